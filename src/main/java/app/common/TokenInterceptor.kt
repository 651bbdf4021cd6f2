/*
 * Adds bearer-token, language and JSON content-type headers to each outgoing request. When a
 * domain is saved, it also sends the request to that domain's scheme, host and port. Both values
 * are read from preferences on every call, so a changed token or domain applies from the next
 * request.
 */
package app.common

import com.yh.dbj.AppBootstrap
import okhttp3.Interceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response

class TokenInterceptor(
    private val preferences: SharedPreferencesManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing token still sends the header, as "Bearer " with nothing after it.
        val token = preferences.getString("KEY_GO_SPORT_TOKEN") ?: ""
        // A saved value that does not parse as an HTTP URL gives null, and the request address is
        // left as it is.
        val domain = preferences.getString("KEY_GO_SPORT_DOMAIN")?.toHttpUrlOrNull()
        return if (domain != null) {
            // 用保存的域名替换请求地址的协议、主机和端口
            val url = request.url.newBuilder()
                .scheme(domain.scheme)
                .host(domain.host)
                .port(domain.port)
                .build()
            val builder = request.newBuilder()
            builder.header("Authorization", "Bearer $token")
            builder.header("accept-language", AppBootstrap.locale.serverLang)
            builder.header("Content-Type", "application/json")
            chain.proceed(builder.url(url).build())
        } else {
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .header("accept-language", AppBootstrap.locale.serverLang)
                .header("Content-Type", "application/json")
                .build())
        }
    }
}
