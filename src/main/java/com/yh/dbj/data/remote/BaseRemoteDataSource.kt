/*
 * Turns the outcome of a suspend network call into a Resource: getResult and getGoResult run the
 * call, pass a completed HttpResult to getTryHttpResult, and send any thrown exception to
 * getCatchHttpResult. A failed response whose message or code marks a lost session posts a
 * RestartTypeLiveEvent and comes back as an error. Thrown exceptions become localized error text,
 * and some of them also post a ChatRoomSignal through postRefreshDomain. The throttle timestamp
 * lives in the companion object, so every subclass instance shares it.
 */
package com.yh.dbj.data.remote

import app.common.ChatRoomSignal
import app.common.NetworkMonitor
import app.common.Resource
import app.res.ResourceIds2
import retrofit2.HttpException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.base.BaseLog
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.constant.RestartType
import com.yh.dbj.data.remote.api.GoHttpResult
import com.yh.dbj.data.remote.api.HttpResult
import app.common.Logger
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

@Suppress("BlockingMethodInNonBlockingContext")
abstract class BaseRemoteDataSource {

    companion object {

        private const val MIN_REFRESH_MAIN_DELAY_TIME = 10000L
        /**
         * Set by every postRefreshDomain call, whether it posts or not; starting at 0 lets the
         * first call post.
         */
        private var lastRefreshDomainTime = 0L
    }

    /**
     * 这个地方处理返回access_token失效
     */
    fun <T> getTryHttpResult(response: HttpResult<out T?>): Resource<T> {
        // A success wraps the data with the response's errorCode. A failure is checked in order
        // against another_user_login, session_expired, code -20003, token_expired and
        // token_invalid, and the first match posts its restart reason and returns early.
        return if (response.isSuccess) {
            val data=response.data
            // OldRechargeAccount payloads get the response's location copied in, and a null
            // location is replaced by "".
            if (data is OldRechargeAccount){
                data.location=response.location?:""
            }
            Resource.success(data , response.errorCode)
        } else {
            Logger.logInfo(response.message)
            /**
             * 适用于另一用户登录的情况
             */
            if (response.message == AppBootstrap.context.getString(ResourceIds2.another_user_login)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN))
                return error("")
            }
            if (response.message == AppBootstrap.context.getString(ResourceIds2.session_expired)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                return error("")
            }
            // Matched by errorCode rather than message, and posts the same restart reason as
            // session_expired.
            if (response.errorCode==-20003){
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                return error("")
            }
            if (response.message == AppBootstrap.context.getString(ResourceIds2.token_expired)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN))
                return error("")
            }
            if (response.message == AppBootstrap.context.getString(ResourceIds2.token_invalid)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_INVALID_TOKEN))
                return error("")
            }
            // When no restart case matches, the server's data and code stay on the error for
            // callers to inspect.
            error(response.message, response.data, response.errorCode)
        }
    }


    suspend fun <T> getGoResult(call: suspend () -> GoHttpResult<T>): Resource<T> {
        return try {
            // Reads goSportData out of the GoHttpResult and applies the same checks as getResult;
            // an exception from the call or from reading the field goes to getCatchHttpResult.
            getTryHttpResult(call().goSportData)
        } catch (e: Exception) {
            getCatchHttpResult(e)
        }
    }


    open suspend fun <T> getResult(call: suspend () -> HttpResult<out T?>): Resource<T> {
        return try {
            getTryHttpResult(call())
        } catch (e: Exception) {
            getCatchHttpResult(e)
        }
    }

    private fun <T> getCatchHttpResult(e: Exception): Resource<T> {
        // Rethrown so coroutine cancellation keeps propagating instead of turning into an error
        // Resource.
        if (e is CancellationException) throw e
        Logger.logError(e.message ?: e.toString())
        BaseLog.e("BaseRemoteDataSource", e.message ?: e.toString())
        /**
         * 先判断网络
         */
        if (!NetworkMonitor.isConnected()) {
            return error(AppBootstrap.context.getString(ResourceIds2.network_error))
        }
        if (e is HttpException) {
            Logger.logError(e.code().toString() + " 异常")
            // 401, 403 and 430 post the same restart reason as session_expired; other HTTP codes
            // fall through to the else branch below.
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED || e.code() == HttpURLConnection.HTTP_FORBIDDEN || e.code() == 430) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                return error("")
            }
        }
        // Timeouts, unknown hosts and unclassified failures post a ChatRoomSignal;
        // ConnectException does not.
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
                error(AppBootstrap.context.getString(ResourceIds2.network_error))
            }
            else -> {
                postRefreshDomain()
                error(AppBootstrap.context.getString(ResourceIds2.request_failed))
            }
        }
    }


    private fun postRefreshDomain() {
        val curTime = System.currentTimeMillis()
        val diffTime = curTime - lastRefreshDomainTime
        // Posts only when at least MIN_REFRESH_MAIN_DELAY_TIME has passed since the previous call,
        // but the time is stamped on every call, so calls at 0 s, 6 s and 12 s post only the
        // first, because each gap is 6 s.
        val timeDiffGreaterThanMax = diffTime < MIN_REFRESH_MAIN_DELAY_TIME
        lastRefreshDomainTime = curTime
        if (timeDiffGreaterThanMax) {
            return
        }
        LiveEventBus.get(ChatRoomSignal::class.java).post(ChatRoomSignal())
    }


    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(message, data, code)
    }
}
