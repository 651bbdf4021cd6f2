/*
 * Exposes network connectivity as one process-wide LiveData<Int> holding 1 or 0. The system
 * callback is registered only while the LiveData has an active observer and is unregistered in
 * onInactive, so the last value stays unchanged while nobody observes. The single instance is
 * created on the first getInstance call and seeded with 0.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.yh.dbj.AppBootstrap

/**
 * 网络连接状态：1 表示可用，0 表示断开
 */
class DebugSettings : LiveData<Int>() {
    /**
     * Built with no extra criteria, so the default request is used.
     */
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
    private val connectivityManager: ConnectivityManager =
        AppBootstrap.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback: NetworkCallback = NetworkStatusCallback()

    private class NetworkStatusCallback : NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Uses postValue because connectivity callbacks arrive off the main thread. The nested
            // class reaches the instance through getInstance, since it holds no outer reference.
            getInstance().postValue(1)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            getInstance().postValue(0)
        }
    }

    override fun onActive() {
        super.onActive()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private object SingletonHolder {
        /**
         * Setting value directly requires the main thread, so the first getInstance call must
         * happen there.
         */
        private val liveData: DebugSettings = DebugSettings().also { it.value = 0 }

        fun getLiveData(): DebugSettings {
            return liveData
        }
    }

    companion object {
        fun getInstance(): DebugSettings {
            return SingletonHolder.getLiveData()
        }
    }
}
