package com.jallenia.base.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class that [subclass] gives for type parameter [index] of its superclass [base], following
 * type variables through the classes in between; null when no class is given there.
 */
internal fun typeArgument(subclass: Class<*>, base: Class<*>, index: Int): Class<*>? {
    // Maps each type variable to what a subclass gave for it, so a variable passed up through
    // intermediate generic classes resolves to a class.
    val given = HashMap<Type, Type>()
    var current: Class<*>? = subclass
    while (current != null && current != base) {
        val superType = current.genericSuperclass
        if (superType is ParameterizedType) {
            val parameters = (superType.rawType as Class<*>).typeParameters
            // A variable handed on from a lower class, visited earlier, is replaced by what that
            // class resolved it to.
            superType.actualTypeArguments.forEachIndexed { i, argument ->
                given[parameters[i]] = given[argument] ?: argument
            }
        }
        current = current.superclass
    }
    // A variable still unresolved, a wildcard or an array type gives null.
    return when (val type = given[base.typeParameters[index]]) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> null
    }
}
