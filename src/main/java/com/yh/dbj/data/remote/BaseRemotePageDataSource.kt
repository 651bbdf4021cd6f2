/*
 * Applies nearly the same result mapping as BaseRemoteDataSource, supplied as an interface with a
 * default getResult so any implementing class can use it. A successful HttpResult becomes
 * Resource.success, and a failed one is checked against three localized messages that post a
 * RestartTypeLiveEvent. Thrown exceptions become localized errors, and some also post a
 * ChatRoomSignal. It has no -20003 or token_expired check, no HTTP-status restart and no
 * connectivity check.
 */
package com.yh.dbj.data.remote

import app.common.ChatRoomSignal
import app.common.Resource
import app.res.ResourceIds2
import retrofit2.HttpException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.base.BaseLog
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.constant.RestartType
import com.yh.dbj.data.remote.api.HttpResult
import app.common.Logger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

interface BaseRemotePageDataSource {

    companion object {
        private const val MIN_REFRESH_MAIN_DELAY_TIME = 10000L
        /**
         * Shared by every implementer and separate from BaseRemoteDataSource's timestamp, so the
         * two throttle independently.
         */
        private var lastRefreshDomainTime = 0L
    }
    /**
     * Takes HttpResult<T> rather than out T?, and one try covers both the call and the mapping of
     * its result.
     */
    suspend fun <T> getResult(call: suspend () -> HttpResult<T>): Resource<T> {
        try {
            val r = call()
            return if (r.isSuccess) {
                val data=r.data
                if (data is OldRechargeAccount){
                    data.location=r.location?:""
                }
                Resource.success(data , r.errorCode)
            } else {
                Logger.logInfo(r.message)
                if (r.message == AppBootstrap.context.getString(ResourceIds2.another_user_login)) {
                    LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN))
                    return error("")
                }
                if (r.message == AppBootstrap.context.getString(ResourceIds2.session_expired)) {
                    // Here session_expired posts RESTART_DUE_TO_EXPIRED_TOKEN, not the
                    // EXPIRED_TOKEN2 reason.
                    LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN))
                    return error("")
                }
                if (r.message == AppBootstrap.context.getString(ResourceIds2.token_invalid)) {
                    LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_INVALID_TOKEN))
                    return error("")
                }
                error(r.message, r.data, r.errorCode)
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not swallowed as an error Resource.
            if (e is CancellationException) throw e
            Logger.logError(e.message ?: e.toString())
            BaseLog.e("BaseRemoteDataSource", e.message ?: e.toString())
            // HTTP errors are only logged with their status; a 401 or 403 reaches the else branch
            // as request_failed and posts a ChatRoomSignal.
            if (e is HttpException) {
                Logger.logError(e.code().toString() + " 异常")
            }

            return when (e) {
                is SocketTimeoutException -> {
                    postRefreshDomain()
                    error(AppBootstrap.context.getString(ResourceIds2.network_error))
                }
                is UnknownHostException -> {
                    postRefreshDomain()
                    error(AppBootstrap.context.getString(ResourceIds2.unknown_host))
                }
                is CancellationException -> {
                    error("")
                }
                is ConnectException -> {
                    // A refused connection reports network_error without posting a ChatRoomSignal.
                    error(AppBootstrap.context.getString(ResourceIds2.network_error))
                }
                else -> {
                    postRefreshDomain()
                    error(AppBootstrap.context.getString(ResourceIds2.request_failed))
                }
            }
        }
    }

    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(message, data, code)
    }


    private fun postRefreshDomain() {
        val curTime = System.currentTimeMillis()
        val diffTime = curTime - lastRefreshDomainTime
        // Uses the same 10-second throttle, and the timestamp is updated even when the post is
        // skipped.
        val timeDiffGreaterThanMax = diffTime < MIN_REFRESH_MAIN_DELAY_TIME
        lastRefreshDomainTime = curTime
        if (timeDiffGreaterThanMax) {
            return
        }
        LiveEventBus.get(ChatRoomSignal::class.java).post(ChatRoomSignal())
    }


}
