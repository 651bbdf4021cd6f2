/*
 * Fetches the app's startup data and exposes it to the UI as LiveData: initialize URLs, customer
 * service, default sport settings, agent tally, and a server config loaded from language-specific
 * remote URLs. getOssData tries each config URL in order. It parses the JSON into OssData,
 * decrypts the endpoint fields with AES-CTR and probes apiUrls in parallel to choose the first one
 * that answers. It then saves and emits the result. If every URL fails, it re-probes the saved
 * copy, and it emits null when neither works. A companion flag, shared by all instances, blocks
 * overlapping refreshes.
 */
package com.yh.dbj.viewmodel

import android.content.res.Configuration
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import res.ArrayIds
import res.StringIds
import app.common.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.OssData
import com.yh.dbj.bean.response.AppInit
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.data.repository.InitializeRepository
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class InitializeViewModel(
    private val initializeRepository: InitializeRepository,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val baseSetting: BaseSetting
) : ViewModel() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is checked only after the
         * delay in getOssData, so a call that arrives during a refresh ends without emitting.
         */
        private var ossDataRefreshing = false
    }


    /**
     * Key and IV are the UTF-8 bytes of the two BaseSetting strings, and the input is Base64 text.
     * CTR mode without padding gives plaintext the same length as the ciphertext. A bad Base64
     * string or a wrong key length throws, and getOssData catches that for the current URL.
     */
    private fun decryptOssData(encryptData: String): String {
        val keySpec = SecretKeySpec(baseSetting.ossDecryptKey.toByteArray(StandardCharsets.UTF_8), "AES")
        val ivSpec = IvParameterSpec(baseSetting.ossFecryptIv.toByteArray(StandardCharsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val decodeResult = cipher.doFinal(Base64.decode(encryptData, Base64.DEFAULT))
        return decodeResult.toString(Charsets.UTF_8)
    }

    /**
     * Starts one child coroutine per URL, each calling getValues on "<url>/Values/1". A failed
     * request just ends its child. The first success cancels the whole scope, which stops the
     * sibling requests. For example, with [a, b, c] where b answers first, the result is b. An
     * empty list returns null at once.
     */
    private suspend fun getFastestDomain(apiUrls: List<String>): String? {
        var fastestApiUrl: String? = null
        return try {
            coroutineScope {
                for (apiUrl in apiUrls) {
                    launch {
                        try {
                            communalRepository.getValues("$apiUrl/Values/1")
                            //成功回复后才视为可以使用
                            runBlocking {
                                // The null check means only the first successful response is
                                // recorded.
                                if (fastestApiUrl == null) {
                                    fastestApiUrl = apiUrl
                                    //有一个可用就取消其他路由
                                    this@coroutineScope.cancel(CancellationException())
                                }
                            }
                        } catch (e: Exception) {
                            //请求出错表示不可用
                            return@launch
                        }
                    }
                }
            }
            // Reached only when no child cancelled the scope, meaning no request succeeded, so the
            // value is null.
            fastestApiUrl
        } catch (e: CancellationException) {
            //忽略主动取消的请求，立即返回结果
            fastestApiUrl
        }
    }

    /**
     * Copies the configuration with the app language from AppBootstrap.locale, so the resource
     * follows that language rather than the device locale. It then Base64-decodes the string as
     * UTF-8.
     */
    private fun getOssStringByLocale(): String {
        val config = Configuration(AppBootstrap.context.resources.configuration)
        config.setLocale(Locale(AppBootstrap.locale.appLang))
        val context = AppBootstrap.context.createConfigurationContext(config)
        return context.resources.getString(StringIds.ossDataString).let {
            String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
        }
    }

    /**
     * Uses the same language override for the URL array and decodes each entry in place.
     * getOssData tries the URLs in this order.
     */
    private fun getOssUrlListByLocale(): List<String> {
        val config = Configuration(AppBootstrap.context.resources.configuration)
        config.setLocale(Locale(AppBootstrap.locale.appLang))
        val context = AppBootstrap.context.createConfigurationContext(config)
        return mutableListOf<String>().apply {
            addAll(context.resources.getStringArray(ArrayIds.ossUrlArray).map {
                String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
            })
        }
    }

    /**
     * Runs the repository call on IO and emits its single result. Because it is bound to
     * viewModelScope, it stops with the ViewModel.
     */
    fun downloadTally(agentCode: String) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                initializeRepository.downloadTally(agentCode)
            })
    }

    /**
     * Makes the two calls one after the other. Success needs both statuses to be SUCCESS and both
     * data to be non-null. Otherwise the error message comes from the initialize-URL response if
     * it failed, and from the customer-service response in every other case. For example, if both
     * succeed but customer service data is null, the else branch uses its message.
     */
    fun getAppInit() = flow {
        val initializeUrlResponse = initializeRepository.getInitializeUrl()
        val customerServiceResponse = initializeRepository.getCustomerService()
        val initializeUrl = initializeUrlResponse.data
        val customerService = customerServiceResponse.data
        if (initializeUrlResponse.status == Resource.Status.SUCCESS &&
            customerServiceResponse.status == Resource.Status.SUCCESS &&
            initializeUrl != null && customerService != null
        ) {
            emit(Resource.success(AppInit(initializeUrl, customerService)))
        } else if (initializeUrlResponse.status == Resource.Status.ERROR) {
            emit(Resource.error(initializeUrlResponse.message!!))
        } else {
            emit(Resource.error(customerServiceResponse.message!!))
        }
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope.coroutineContext)

    fun getCustomerService() = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            initializeRepository.getCustomerService()
        })
    }

    fun getDefaultSportSetting() = liveData(viewModelScope.coroutineContext) {
        emit(
                withContext(Dispatchers.IO) {
                    initializeRepository.getDefaultSportSetting()
                }
        )
    }

    /**
     * Unlike its neighbours, this does not switch to IO, so the repository call runs in the
     * viewModelScope context.
     */
    fun getInitializeUrl() = liveData(viewModelScope.coroutineContext) {
        emit(initializeRepository.getInitializeUrl())
    }

    /**
     * Suspend form for coroutine callers that want the Resource itself rather than LiveData.
     */
    suspend fun getInitializeUrlResource() : Resource<InitializeUrl> {
        return withContext(Dispatchers.IO){
            initializeRepository.getInitializeUrl()
        }
    }

    fun getOssData(delay: Long) = liveData(Dispatchers.IO) {
        delay(delay)
        if (ossDataRefreshing) {
            return@liveData
        }
        // Set before the loop and cleared on every exit path, including the finally below.
        ossDataRefreshing = true
        try {
        for (url in getOssUrlListByLocale()) {
            try {
                Logger.log("start ossData:${url}")
                val connection =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
                // The two-second limits bound how long one unreachable URL delays moving on to the
                // next.
                connection.connectTimeout = 2000
                connection.readTimeout = 2000
                connection.connect()
                val `in` = BufferedReader(InputStreamReader(connection.getInputStream()))
                val buf = StringBuilder()
                var line: String?
                try {
                    // readLine drops line breaks, so the lines are joined with no separator, which
                    // still yields valid JSON.
                    while (`in`.readLine().also { line = it } != null) {
                        buf.append(line)
                    }
                } finally {
                    `in`.close()
                }
                val data = Gson().fromJson(buf.toString(), OssData::class.java)
                // Each encrypted field is decrypted in place. imSportApi and imSportApiGlobal get
                // a trailing slash, while chatUrl and flashSportH5Url stay null when they are
                // absent.
                data.apiUrl = decryptOssData(data.apiUrl)
                data.imSportApi = decryptOssData(data.imSportApi) + "/"
                data.imSportApiGlobal = decryptOssData(data.imSportApiGlobal ?: "") + "/"
                data.agentUrl = decryptOssData(data.agentUrl)
                data.h5ClientEndpoint = decryptOssData(data.h5ClientEndpoint)
                data.chatUrl = data.chatUrl?.run { decryptOssData(this) }
                data.flashSportH5Url = data.flashSportH5Url?.run { decryptOssData(this) }
                data.apiUrls = data.apiUrls.map { decryptOssData(it) }
                val fastestDomain = getFastestDomain(data.apiUrls)
                // Falls back to the decrypted apiUrl when no entry in apiUrls answered.
                data.apiUrlFastest = fastestDomain ?: data.apiUrl
                data.apiDomainFastest = data.apiUrlFastest.replace(Regex("""/api$"""), "/")
                data.botionStaticServers = data.botionStaticServers?.map {
                    decryptOssData(it)
                } as ArrayList<String>?
                data.botionApiServers = data.botionApiServers?.map {
                    decryptOssData(it)
                } as ArrayList<String>?
                sharedPreferencesManager.setOssData(data)
                Logger.log("save ossData:${data}")
                // The data is saved before it is emitted, and the return means the remaining URLs
                // are not tried.
                emit(data)
                ossDataRefreshing = false
                return@liveData
            } catch (ex: Exception) {
                // Cancellation is rethrown so that stopping the LiveData is not treated as a URL
                // failure. Other errors are logged, sent to Crashlytics, and the loop moves to the
                // next URL.
                if (ex is CancellationException) throw ex
                Logger.log("error ossData ${ex.message}:${url}")
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        }
        // Fallback once every URL has failed. The saved config is emitted only if one of its
        // apiUrls answers now, and its new apiUrlFastest is saved back.
        val latestData = sharedPreferencesManager.getOssData()
        if (latestData != null) {
            val fastestDomain = getFastestDomain(latestData.apiUrls)
            if (fastestDomain != null) {
                latestData.apiUrlFastest = fastestDomain
                sharedPreferencesManager.setOssData(latestData)
                emit(latestData)
                ossDataRefreshing = false
                return@liveData
            }
        }
        // Null tells observers that neither fresh nor saved config is usable.
        emit(null)
        ossDataRefreshing = false
        } finally {
            // Also clears the flag when an exception or cancellation leaves the block early.
            ossDataRefreshing = false
        }
    }
}
