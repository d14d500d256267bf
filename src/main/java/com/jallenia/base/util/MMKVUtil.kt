/*
 * Reads and writes booleans and strings in one private SharedPreferences file named
 * "mmkv_default", found through the application that Utils holds.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.SharedPreferences
import com.didichuxing.doraemonkit.util.Utils

/**
 * The app's key-value store (MMKV in the original library), kept in SharedPreferences.
 */
object MMKVUtil {

    /**
     * Looked up on each access instead of cached; Android returns the same instance for one file
     * name, so this is a map lookup.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)

    fun get(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    /**
     * The elvis only settles Kotlin's platform type; a missing key already gives def.
     */
    fun get(key: String, def: String): String = prefs.getString(key, def) ?: def

    /**
     * apply writes to disk in the background, but the next get sees the new value at once.
     */
    fun save(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
