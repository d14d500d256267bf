package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A [ThreadContextElement] that can be copied and combined with a context element.
 */
interface SnapshotChain<S> : ThreadContextElement<S> {
    /**
     * Returns the context resulting from [element].
     */
    public fun getElement(element: CoroutineContext.Element): CoroutineContext?

    /**
     * Returns a copy of this chain.
     */
    public fun copy(): SnapshotChain<S>
}
