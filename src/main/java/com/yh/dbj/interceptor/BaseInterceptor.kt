/*
 * Passes requests through unchanged and gives subclasses a shared logger and a helper that turns a
 * request body into UTF-8 text.
 */
package com.yh.dbj.interceptor

import com.yh.dbj.base.BaseLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

open class BaseInterceptor : Interceptor {
    val logger = BaseLog("BaseLog")
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    @Throws(IOException::class)
    fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        // A null body writes nothing, so the result is an empty string.
        requestBody?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
