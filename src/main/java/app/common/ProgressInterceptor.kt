/*
 * Wraps each response body in a ProgressResponseBody with the listener, so reading the body
 * reports progress. A response without a body passes through still without one.
 */
package app.common

import com.yh.dbj.bean.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private var progressListener: ProgressResponseBody.ProgressListener?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(originalResponse.body?.let { ProgressResponseBody(it, progressListener) })
            .build()
    }
}
