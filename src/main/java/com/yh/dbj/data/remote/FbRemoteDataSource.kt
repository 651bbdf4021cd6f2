/*
 * Maps BaseResponse objects to Resource, either by running a suspend call or, through the
 * extension getResult, by converting a response already in hand. The success flag picks
 * Resource.success with the response code; otherwise the result is Resource.error with the server
 * message, data and code. No restart events or signals are posted here.
 */
package com.yh.dbj.data.remote

import app.common.Resource
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.base.BaseLog
import com.yh.dbj.bean.response.fb.BaseResponse
import java.util.concurrent.CancellationException

abstract class FbRemoteDataSource {

    suspend fun <T> getResult(call: suspend () -> BaseResponse<T>): Resource<T> {
        try {
            val response = call()
            if (response.success) {
                val data = response.data
                return Resource.success(data, response.code)
            }
            return error(response.message, response.data, response.code)
        } catch (e: Exception) {
            // Cancellation is rethrown, and every other exception, whatever its type, becomes
            // request_failed.
            if (e is CancellationException) throw e
            BaseLog.e("FbRemoteDataSource", e.message ?: e.toString())
            return error(AppBootstrap.context.getString(ResourceIds2.request_failed))
        }
    }

    fun <T> BaseResponse<T>.getResult(): Resource<T> {
        // No call runs here, so the catch only sees exceptions thrown while reading the response's
        // properties, and it does not rethrow CancellationException.
        try {
            return if (this.success) {
                val data = this.data
                Resource.success(data, this.code)
            } else {
                error(this.message, this.data, this.code)
            }
        } catch (e: Exception) {
            BaseLog.e("ObRemoteDataSource", e.message ?: e.toString())
            return error(AppBootstrap.context.getString(ResourceIds2.request_failed))
        }
    }


    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(message, data, code)
    }
}
