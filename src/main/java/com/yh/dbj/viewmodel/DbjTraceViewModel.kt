/*
 * Looks up an IP address and coordinates from a remote JSON service, then sends them with the
 * device's build details to the trace API and posts the reply into match. A separate call reports
 * an account and posts only the HTTP status code into account. The start method must run first
 * because it launches the lookup. After its retries, the lookup always calls fetchMatch, so the
 * match request is sent even when every lookup failed and the location values are still empty.
 */
package com.yh.dbj.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.yh.dbj.dbjtrace.AccountRequest
import com.yh.dbj.dbjtrace.DbjTraceApiManager
import com.yh.dbj.dbjtrace.MatchRequest
import com.yh.dbj.dbjtrace.bean.MatchResponse
import com.yh.dbj.dbjtrace.repository.DbjTraceApi
import app.common.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URL
import java.nio.charset.Charset
import java.util.Scanner

class DbjTraceViewModel(application: Application) : AndroidViewModel(application) {

    val match = MutableLiveData<MatchResponse>()

    val account = MutableLiveData<Int>()

    /**
     * This field is public and written from the lookup coroutine. It stays empty until a lookup
     * succeeds.
     */
    var ip = ""
    private var latitude: String = ""
    private var longitude: String = ""

    private val api: DbjTraceApi? by lazy {
        DbjTraceApiManager.getInstance().getAPI()
    }

    fun setAccount(request: AccountRequest) {
        request.appKey = DbjTraceApiManager.APP_KEY
        // The API instance is nullable and created lazily, so this throws if the manager returned
        // null.
        val call = api!!.account(request)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Logger.log("account onFailure:" + t.toString())
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Every HTTP response, including error codes, is posted as its status code.
                // Network failures only log and leave account unchanged.
                account.postValue(response.code())
            }
        })
    }

    /*
     *开始设备指纹采集
     */
    lateinit var context: Context
    fun start(context: Context) {
        this.context = context
        fetchIp()
    }

    /*
    * 获取IP地址，重试3
     */
    private fun fetchIp() {
        // This scope is not viewModelScope, so the lookup and the match request continue after the
        // view model is cleared.
        CoroutineScope(Dispatchers.Default).launch {
            // Allows up to three attempts. A success sets the counter to 0 to leave the loop, and
            // each failure decrements it and waits 800 ms, so three failures take about 2.4 s
            // before moving on.
            var repeatTimes = 3
            while (repeatTimes > 0) {
                try {
                    val url = String(
                        android.util.Base64.decode(
                            "aHR0cHM6Ly9wcm8uaXAtYXBpLmNvbS9qc29uP2tleT1MYzhZUE1zZWpGRzVHYUU=",
                            Base64.DEFAULT
                        ),
                        Charset.forName("UTF-8")
                    )
                    val `is` = FirebasePerfUrlConnection.openStream(URL(url))
                    // The \A delimiter matches only the start of input, so next() returns the
                    // whole body as one token.
                    val scanner = Scanner(`is`, "UTF-8").useDelimiter("\\A")
                    val response = scanner.use { it.next() }
                    val jsonObject = JSONObject(response)
                    // A missing key makes the lookup throw, which counts as a failed attempt.
                    // Fields assigned before the throw keep their new values.
                    ip = jsonObject["query"].toString()
                    longitude = jsonObject["lon"].toString()
                    latitude = jsonObject["lat"].toString()
                    repeatTimes = 0
                } catch (e: Exception) {
                    e.printStackTrace()
                    repeatTimes--
                    delay(800)
                }
            }
            fetchMatch()
        }
    }

    /*
    * 获取设备信息
     */
    private fun fetchMatch() {
        val matchRequest = MatchRequest()
        matchRequest.appKey = DbjTraceApiManager.APP_KEY
        matchRequest.ip = ip
        matchRequest.os = "Android"
        matchRequest.deviceName = "" + Build.MODEL
        matchRequest.deviceModel = "" + Build.MODEL
        matchRequest.deviceVersion = "" + Build.VERSION.RELEASE
        matchRequest.deviceManufacturer = "" + Build.MANUFACTURER
        matchRequest.latitude = "" + latitude
        matchRequest.longitude = "" + longitude
        val call = api!!.match(matchRequest)
        call.enqueue(object : Callback<MatchResponse> {
            override fun onFailure(call: Call<MatchResponse>, t: Throwable) {
                Logger.log("match onFailure:" + t.toString())
                // Posting null tells observers that the request ended without a body.
                match.postValue(null)
            }

            override fun onResponse(
                call: Call<MatchResponse>,
                responseData: Response<MatchResponse>,
            ) {
                // body() is null for non-2xx responses, so observers receive null in that case
                // too.
                match.postValue(responseData.body())
            }
        })
    }


}
