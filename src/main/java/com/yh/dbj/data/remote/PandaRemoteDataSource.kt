/*
 * Turns a suspend request returning BaseResponse into a Resource, which subclasses get by passing
 * their API call to getResultPanda.
 */
package com.yh.dbj.data.remote

import app.common.Resource
import app.res.ResourceIds
import com.yh.dbj.AppBootstrap
import com.yh.dbj.base.BaseLog
import com.yh.dbj.bean.response.panda.BaseResponse
import java.util.concurrent.CancellationException

/**
 * 熊猫体育异常处理器
 */
abstract class PandaRemoteDataSource {

    private fun <T> error(msg: String, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(msg, data, code)
    }

    //请求数据
    suspend fun <T> getResultPanda(call: suspend () -> BaseResponse<T>): Resource<T> {
        try {
            val response = call()
            //成功码
            if (response.code == "0000000") {
                return Resource.success(response.data, response.code.toInt())
            }
            // Any other code becomes an error that keeps the server message and data; a
            // non-numeric code makes toInt() throw, so it ends in the catch below.
            return error(response.msg, response.data, response.code.toInt())
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of receiving an error
            // Resource.
            if (e is CancellationException) throw e
            BaseLog.e("PandaRemoteDataSource", e.message ?: e.toString())
            // Every other exception is logged and reported only as the generic request_failed
            // text, with no data or code.
            return error(AppBootstrap.context.getString(ResourceIds.request_failed))
        }
    }

}
