package unnamed

import kotlin.coroutines.Continuation

// The types that the Kotlin and kotlinx internals in this package name where the served stdlib and
// kotlinx-coroutines keep theirs internal: the smallest type that fits their use.

/** A continuation whose toString describes itself. */
interface SelfDescribingContinuation : Continuation<Any?>

/**
 * The cause is kept, so the first failure stays in the stack trace.
 */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
