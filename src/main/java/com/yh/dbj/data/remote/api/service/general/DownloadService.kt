/*
 * Downloads from any URL as a raw body.
 */
package com.yh.dbj.data.remote.api.service.general

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody
}
