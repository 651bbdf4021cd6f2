/*
 * Rewrites each outgoing OkHttp request onto the stored fastest API domain when that value parses
 * as a URL. The path and query are kept. It then adds a culture header and a bearer token read
 * from preferences. On a 401 or 403 the first response is closed and the request is sent once
 * more, either with a token stored meanwhile by another caller or with one obtained by a blocking
 * refresh.
 */
package app.common

import com.yh.dbj.AppBootstrap
import kotlinx.coroutines.runBlocking
import app.common.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val preferences: SharedPreferencesManager,
    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val ossData= preferences.getOssData()
        val httpUrl= ossData?.apiDomainFastest?.toHttpUrlOrNull()
        if(httpUrl!=null){
            val changeUrl = originalRequest.url.newBuilder()
                .scheme(httpUrl.scheme)
                .host(httpUrl.host)
                .port(httpUrl.port)
                .build()
            requestBuilder.url(changeUrl)
        }


        requestBuilder.addHeader("culture", AppBootstrap.locale.serverLang)
        val token = preferences.getString("key_token")
        addAuthHeader(requestBuilder, token)

        var response = chain.proceed(requestBuilder.build())

        // The token read before sending shows whether another request already replaced it; a
        // refresh runs here only when it is unchanged.
        if (response.code == 401 || response.code == 403) {
            Logger.debug("refreshToken refreshToken")
            response.close()
            runBlocking {
                val newToken = preferences.getString("key_token")
                if(token!=newToken){
                    addAuthHeader(requestBuilder, newToken)
                }else{
                    AppBootstrap.refreshTokenUtil.refreshToken()
                    addAuthHeader(requestBuilder, preferences.getString("key_token"))
                }
            }
            response = chain.proceed(requestBuilder.build())
        }
        return response
    }

    private fun addAuthHeader(builder: Request.Builder, token: String?) {
        // Removing first keeps a single Authorization header when the same builder is reused for
        // the retry.
        builder.removeHeader("Authorization")
        builder.addHeader("Authorization", "Bearer $token")
    }
}
