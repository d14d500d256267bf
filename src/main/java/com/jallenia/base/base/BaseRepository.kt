package com.jallenia.base.base

import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import kotlin.coroutines.cancellation.CancellationException

interface BaseRepository {

    /**
     * Runs one server call: a response with the success code gives its data, any other code its
     * message, and a call that fails (no network, unreadable answer) gives a failure too.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> {
        return try {
            val response = block()
            if (response.code == BaseResponse.SUCCESS) {
                // The cast is unchecked, so a success response without data still gives a Success.
                Result.Success(response.data as T)
            } else {
                Result.Failure(response.code, response.msg.orEmpty())
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller; the catch below would otherwise turn it
            // into a NETWORK_ERROR failure.
            throw e
        } catch (e: Exception) {
            Result.Failure(Result.NETWORK_ERROR, e.message ?: e.javaClass.simpleName)
        }
    }
}
