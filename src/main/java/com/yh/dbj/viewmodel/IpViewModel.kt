/*
 * Wraps a single remote fetch in LiveData. A successful fetch is emitted as a success Resource.
 * Any exception becomes an error Resource carrying a localized message, chosen from the exception
 * type or, when the debug setting value is 0, always the connection-failed text.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.IpResponse
import com.yh.dbj.data.remote.source.IpRemoteSource
import app.common.DebugSettings
import app.common.Resource
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.res.ResourceIds2

class IpViewModel(private val ipRemoteSource: IpRemoteSource) : ViewModel() {
    /**
     * Each call builds a new LiveData whose block runs with viewModelScope's context once
     * observed, so the fetch is tied to the ViewModel's lifetime and emits exactly one Resource
     * per run.
     */
    fun getIpResponse(): LiveData<Resource<IpResponse>> = liveData<Resource<IpResponse>>(viewModelScope.coroutineContext) {
        try {
            emit(Resource.success(ipRemoteSource.get()))
        } catch (e: Exception) {
            // When the network state value is 0 (disconnected), every failure shows the generic
            // connection-failed text instead of a per-exception message.
            val showDebugMsg = DebugSettings.getInstance().value == 0
            // Timeouts and refused connections share the connection-failed text, an unresolvable
            // host gets the unknown-host text, and every other exception falls back to the
            // request-failed text.
            emit(
                Resource.error(
                    if (showDebugMsg) {
                        AppBootstrap.context.getString(ResourceIds2.connectionFailed)
                    } else when (e) {
                        is SocketTimeoutException,
                        is ConnectException -> AppBootstrap.context.getString(ResourceIds2.connectionFailed)

                        is UnknownHostException -> AppBootstrap.context.getString(
                            ResourceIds2.unknownHost
                        )

                        else -> AppBootstrap.context.getString(ResourceIds2.requestFailed)
                    }
                )
            )
        }
    }
}
