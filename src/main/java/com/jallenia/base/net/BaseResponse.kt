package com.jallenia.base.net

/**
 * The server's answer to every call, as Gson reads it: {"code": 200, "msg": "...", "data": ...}.
 */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    companion object {
        /**
         * Only this code counts as success in BaseRepository.request; any other becomes a Failure.
         */
        const val SUCCESS = 200
    }
}
