package com.jallenia.base.net

import com.jallenia.base.util.ToastUtil

/**
 * The outcome of a repository call: its data, or the code and message of what went wrong.
 */
sealed class Result<out T> {

    class Success<out T>(val data: T) : Result<T>()

    class Failure(val code: Int, val message: String) : Result<Nothing>()

    /**
     * Inline, so the lambdas may return from the enclosing function; it returns this, so
     * checkResult can follow.
     */
    inline fun handleResult(
        onSuccess: (T) -> Unit = {},
        onFailure: (Failure) -> Unit = {}
    ): Result<T> {
        when (this) {
            is Success -> onSuccess(data)
            is Failure -> onFailure(this)
        }
        return this
    }

    /** Shows a failure's message to the user; a success passes unchanged. */
    fun checkResult(): Result<T> {
        if (this is Failure) {
            // A Toast needs a thread with a Looper, so call this from the main thread.
            ToastUtil.showShort(message)
        }
        return this
    }

    companion object {
        /** Code of a call that got no answer from the server. */
        const val NETWORK_ERROR = -1
    }
}
