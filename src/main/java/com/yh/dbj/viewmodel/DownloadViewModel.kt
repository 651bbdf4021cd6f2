/*
 * Downloads a file from a given URL through Retrofit, using a base domain read from shared
 * preferences, and exposes the response body as LiveData. Byte progress reaches the caller's
 * listener through a network interceptor. Observers receive null when no domain is stored or the
 * request throws.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.ProgressInterceptor
import com.yh.dbj.bean.ProgressResponseBody
import com.yh.dbj.data.remote.api.service.general.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class DownloadViewModel(
    private val interceptor: Interceptor,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    fun download(url: String, progressListener: ProgressResponseBody.ProgressListener?): LiveData<ResponseBody?> {
        // A fresh client is built on each call so the progress interceptor carries this call's
        // listener.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor(ProgressInterceptor(progressListener))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(100L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .build()

        // The block runs once the LiveData is observed, using viewModelScope's context.
        return liveData(viewModelScope.coroutineContext) {

            // A null OSS data object yields a null domain here, which the check below handles.
            sharedPreferencesManager.getOssData()?.apiDomainFastest.let { domain ->

                if (domain.isNullOrEmpty()) {
                    emit(null)
                    return@liveData
                }

                val downloadApi = Retrofit.Builder()
                    .baseUrl(domain)
                    .client(client)
                    .build()
                    .create(DownloadService::class.java)

                try {
                    emit(
                        withContext(Dispatchers.IO) {
                            downloadApi.downloadFile(url)
                        }
                    )
                } catch (t: Exception) {
                    // Failures emit null, the same value observers get when the domain is missing.
                    emit(null)
                    t.printStackTrace()
                }

            }

        }
    }
}
