/*
 * Parses strings such as "#RRGGBB"; Color.parseColor throws on malformed input.
 */
package unnamed

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)

fun parse(colorHex: String): Int = colorHex.toColor()
