/*
 * Runs an undelivered-element callback and turns its failure into an UndeliveredElementException,
 * which is either returned for chaining or reported to the coroutine context's exception handling.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * Returns a handler that passes [element] to [block] and reports a failure of [block] to [context].
 */
internal fun <E> onUndeliveredElement(block: (E) -> Unit, element: E, context: CoroutineContext): (Throwable) -> Unit = {
    callUndeliveredElement(block, element, context)
}

/**
 * Nothing is reported when block returns normally.
 */
internal fun <E> callUndeliveredElement(block: (E) -> Unit, element: E, context: CoroutineContext) {
    callUndeliveredElementCatchingException(block, element)?.let {
        handleCoroutineException(context, it)
    }
}

/**
 * Returns undeliveredException unchanged on success; on failure it makes a new exception when none
 * was passed or when the thrown one is already its cause.
 */
internal fun <E> callUndeliveredElementCatchingException(
    block: (E) -> Unit,
    element: E,
    undeliveredException: UndeliveredElementException? = null
): UndeliveredElementException? =
    try {
        block(element)
        undeliveredException
    } catch (ex: Throwable) {
        // 如果 undeliveredException 非空，说明已经处于异常状态，新异常作为被抑制的异常附加上去
        if (undeliveredException == null || undeliveredException.cause === ex) UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else{
            undeliveredException.addSuppressed(ex)
            undeliveredException
        }
    }
