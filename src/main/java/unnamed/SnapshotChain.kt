package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [SnapshotSource] that can be copied and combined with a context element.
 */
interface SnapshotChain<S> : SnapshotSource<S> {
    /**
     * Returns the context resulting from [element].
     */
    public fun getElement(element: CoroutineContext.Element): CoroutineContext?

    /**
     * Returns a copy of this chain.
     */
    public fun copy(): SnapshotChain<S>
}
