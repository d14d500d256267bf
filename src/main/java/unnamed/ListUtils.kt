/*
 * Copies varargs or any iterable into a new read-only List.
 */
package unnamed

object ListUtils {
    fun <T> asList(vararg items: T): List<T> = items.toList()

    fun <T> toList(list: Iterable<T>): List<T> = list.toList()
}
