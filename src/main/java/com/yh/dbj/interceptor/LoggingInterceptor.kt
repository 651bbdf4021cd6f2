/*
 * Logs each OkHttp call: request headers, POST bodies and URL, then response timing and body. The
 * response body is read fully, decoded through DataCodec for successful protobuf URLs, and put
 * back as a new body so later readers still get content. URLs matching the exclusion list skip
 * body and timing logs but still get the decoded body.
 */
package com.yh.dbj.interceptor

import app.common.DataCodec

import app.common.Logger
import java.util.Locale
import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LoggingInterceptor(private var platformID: String) : BaseInterceptor() {


    // 網址不含排除清單中的任何字串時回傳 true
    private fun notShowLogList(url: String): Boolean {
        // Returns false when the URL contains any listed substring, which turns off the detailed
        // logs.
        return !listOf("default1234").any { url.contains(it) }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 原始請求
        val request = chain.request()
        val canShowLog = notShowLogList(request.url.toString())
        // The field is overwritten, so an IM label set here stays for later requests through this
        // instance.
        platformID = if (request.url.toString().contains("/Imd/")) {
            "IM"
        } else {
            platformID
        }

        val startTime = System.nanoTime()
        // Headers are logged for every request, even those on the exclusion list.
        for (key in request.headers.names()) {
            logger.i("!! $key: ${request.headers[key]}")
        }
        if (request.method.equals("POST", ignoreCase = true)) {
            val requestBody = request.body
            val headers = request.headers.joinToString("\n") { "${it.first}: ${it.second}" }
            if (canShowLog) {
                logger.i(
                    "!! LoggingInterceptor t1 POST body - : " + String.format(
                        "Sending request [%s] %s, headers: %s, body: %s",
                        platformID,
                        request.url,
                        headers,
                        requestBodyToString(requestBody),
                    )
                )
            }
        } else {
            logger.i("!! LoggingInterceptor t1 - : Sending request " + request.url + "\n")
        }
        val response = chain.proceed(request)
        val responseBody = response.body
        Logger.log("isPandaGzip = ${DataCodec.isProtobufUrl(response.request.url)}")
        val responseBodyString = if (responseBody != null) {
            // string() consumes the one-shot body, which is why every return path below builds a
            // new body from responseBodyString.
            responseBody.string().let {
                if (response.isSuccessful && DataCodec.isProtobufUrl(response.request.url)) DataCodec.decodeField(it, "data") else it
            }
        } else {
            ""
        }

        val endTime = System.nanoTime()
        if (!canShowLog) return responseBody?.let { response.newBuilder().body(responseBodyString.toResponseBody(it.contentType())).build() } ?: response
        // The elapsed nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns prints as
        // 12.3ms.
        logger.i(
            "!! LoggingInterceptor t2 - :" + String.format(
                Locale.TRADITIONAL_CHINESE,
                "Received response for [%s] %s (%.1fms)%n",
                platformID,
                Objects.toString(response.request.url, ""),
                (endTime - startTime) / 1e6
            )
        )
        if (!request.url.toString().contains("aliyuncs")) {
            Logger.printLong(responseBodyString)
        }


        return responseBody?.let { response.newBuilder().body(responseBodyString.toResponseBody(it.contentType())).build() } ?: response
    }
}
