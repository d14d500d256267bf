/*
 * Gives the IO dispatcher as the context for background coroutine work.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object AppDispatchers {
    fun dispatcher(): CoroutineContext = Dispatchers.IO
}
