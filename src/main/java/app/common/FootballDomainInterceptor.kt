/*
 * OkHttp interceptor that moves each request to the origin stored under KEY_FB_SPORT_DOMAIN. The
 * preference is read anew on every request, and an unparseable value is treated like a missing
 * one.
 */
package app.common

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class FootballDomainInterceptor(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 从 SharedPreferences 获取域名
        val domain = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")
        val baseUrl = domain?.toHttpUrlOrNull()
        // 如果域名存在，动态替换请求的域名
        return if (baseUrl != null) {
            val newUrl = request.url.newBuilder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.host)
                .port(baseUrl.port)
                .build()

            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
            chain.proceed(newRequest)
        } else {
            // 如果域名不存在，使用默认的请求
            chain.proceed(request)
        }
    }
}
