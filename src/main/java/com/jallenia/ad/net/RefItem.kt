/*
 * Describes one reflection target: its kind, the member name, and the class path.
 */
package com.jallenia.ad.net

data class RefItem(
    val type: ReflectType, // 反射类型
    val name: String,   // 属性、方法名
    val path: String,//对应反射类的路径
) {

    enum class ReflectType {
        FIELD,
        METHOD,
        REF_PATH,
    }
}
