/*
 * Declares the Room database at schema version 1 with the AppInfoEntity table as its only entity,
 * and schema export turned off.
 */
package com.brivodor.everyday.db.daobase

import androidx.room.Database
import androidx.room.RoomDatabase

import com.brivodor.everyday.db.table.AppInfoEntity

@Database(entities = [AppInfoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private val lock = Any()
    }
}
