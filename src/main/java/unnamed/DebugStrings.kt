/*
 * Builds debug strings from class names and identity hashes; continuation labels fall back to the
 * class name when toString throws.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun Any.simpleClassName(): String = javaClass.simpleName

internal val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

internal fun Continuation<*>.toDebugString(): String = when (this) {
    is SelfDescribingContinuation -> toString()
    else -> runCatching { "$this@$hexAddress" }.getOrElse { "${this::class.java.name}@$hexAddress" }
}
