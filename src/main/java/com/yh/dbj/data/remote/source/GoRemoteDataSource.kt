/*
 * Subclasses run suspend calls through getResult, which turns each BaseResponse into a Resource,
 * logging and converting thrown exceptions into a fixed error message.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.base.BaseLog
import com.yh.dbj.bean.response.go.BaseResponse
import app.common.Resource
import java.util.concurrent.CancellationException

abstract class GoRemoteDataSource {

    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        // A null message drops the data and code, giving an error with an empty message.
        return message?.let { Resource.error(it, data, code) } ?: Resource.error("")
    }

    suspend fun <T> getResult(call: suspend () -> BaseResponse<T>): Resource<T> {
        try {
            val response = call()
            return try {
                if (response.code == 200) {
                    Resource.success(response.data, response.code)
                } else error(response.message, response.data, response.code)
            } catch (e: Exception) {
                BaseLog.e("GoRemoteDataSource", "${e.message ?: e.toString()}")
                return error("系统错误")
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming an error result.
            if (e is CancellationException) throw e
            BaseLog.e("GoRemoteDataSource", "${e.message ?: e.toString()}")
        }
        return error("系统错误")
    }
}
