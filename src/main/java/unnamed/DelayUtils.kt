/*
 * Suspends the calling coroutine for ms milliseconds without blocking its thread.
 */
package unnamed

object DelayUtils {
    suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)
}
