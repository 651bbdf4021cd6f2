/*
 * Tracks internet connectivity for the whole app. register asks ConnectivityManager for a network
 * with the internet capability, and the callback records each availability or loss and passes it
 * to the listeners. Callbacks arrive off the main thread, so each one is posted to the main looper
 * and the flag is written only there. connected starts as true, so isConnected reports a
 * connection until a loss is seen.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

object NetworkMonitor {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val networkCallback = ConnectionCallback()
    private var connected = true
    private val listeners: MutableList<ConnectStateListener> = ArrayList()

    fun register(context: Context) {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val manager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        try {
            // A failed request is printed and ignored, which leaves the flag at its starting
            // value.
            manager.requestNetwork(request, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    fun isConnected(): Boolean = connected

    fun addListener(connectStateListener: ConnectStateListener) {
        // Adding the same listener twice does nothing, so each listener gets one call per change.
        if (listeners.contains(connectStateListener)) return
        listeners.add(connectStateListener)
    }

    fun removeListener(connectStateListener: ConnectStateListener) {
        listeners.remove(connectStateListener)
    }

    interface ConnectStateListener {
        fun onConnectStateChanged(connected: Boolean)
    }

    class ConnectionCallback : ConnectivityManager.NetworkCallback() {
        private fun notifyConnected() {
            setConnected(true)
            listeners.forEach { it.onConnectStateChanged(true) }
        }

        private fun notifyDisconnected() {
            setConnected(false)
            listeners.forEach { it.onConnectStateChanged(false) }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            mainHandler.post { notifyConnected() }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            mainHandler.post { notifyDisconnected() }
        }
    }
}
