package unnamed

import com.jallenia.base.net.Result

inline fun <T> Result<T>.processSuccess(block: (T) -> Unit): Result<T> = handleResult(onSuccess = block)

/** Runs [block] on a failure; without one, the failure's message is shown as checkResult does. */
inline fun <T> Result<T>.processFailure(block: (Result.Failure) -> Unit = { checkResult() }): Result<T> =
    handleResult(onFailure = block)
