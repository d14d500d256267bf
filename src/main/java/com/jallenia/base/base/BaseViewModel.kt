package com.jallenia.base.base

import android.view.View
import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

/**
 * Each instance builds its own repository by reflection, so R must be a concrete class with a
 * no-argument constructor, or construction throws.
 */
open class BaseViewModel<R : BaseRepository> : ViewModel() {

    /**
     * An instance of the repository class named by the type argument; a plain BaseRepository
     * when the subclass names none.
     */
    @Suppress("UNCHECKED_CAST")
    protected val repository: R = (typeArgument(javaClass, BaseViewModel::class.java, 0)
        ?.takeIf { !it.isInterface && !Modifier.isAbstract(it.modifiers) }
        ?.getDeclaredConstructor()?.newInstance()
        ?: object : BaseRepository {}) as R

    /** Feed-ad views already rendered, kept across list rebinds. */
    val adMap: MutableMap<String, View> = mutableMapOf()
}
