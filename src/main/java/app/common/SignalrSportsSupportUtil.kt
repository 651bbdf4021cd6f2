/*
 * Keeps one SignalR WebSocket hub connection that receives sports support messages and re-posts
 * them on LiveEventBus as football or basketball data. startConnection builds the hub, registers
 * the receive and close handlers, and starts a coroutine loop that retries every 3 seconds until
 * connected, then sends the stored subscription again. sportType and sourceFrom hold the current
 * subscription and are shared by subscribe, re-subscribe, unsubscribe and reconnect.
 * reconnectEnabled decides whether a close restarts the connection. Each subscribe or unsubscribe
 * runs in GlobalScope and first waits about 500 ms for CONNECTED, returning without a call
 * otherwise.
 */
package app.common

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import app.common.Logger
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SignalrSportsSupportUtil {

    /**
     * Replaced on every startConnection; the close handler compares against it so callbacks from
     * an older hub are ignored.
     */
    private var hubConnection: HubConnection? = null

    /**
     * Set by startConnection and cleared by disconnect; onConnectionClosed reconnects only while
     * this is true and a sport type is stored.
     */
    private var reconnectEnabled = false
    private var connectionClosed = false
    /**
     * The retry loop from startConnection; it is cancelled on disconnect, on restart, or once
     * connected.
     */
    private var connectionJob: Job? = null
    /**
     * Empty means no stored subscription; unSubscribeChatRoom does nothing when both fields are
     * empty.
     */
    private var sportType: String = ""
    private var sourceFrom: String = ""

    /**
     * Routes by exact substring match on the raw JSON: commandType 3000 goes to football, 4000
     * goes to basketball, and anything else is only logged.
     */
    private fun handleSupportInfoMessage(result: String) {
        Logger.log("!!!SubscribeMatchScore onReceiveSupportInfoMessage : $result")
        when {
            result.contains("\"commandType\":3000") -> {
                LiveEventBus.get(ReceiveSupportFootballData::class.java)
                    .post(Gson().fromJson(result, ReceiveSupportFootballData::class.java))
            }
            result.contains("\"commandType\":4000") -> {
                LiveEventBus.get(ReceiveSupportBasketballData::class.java)
                    .post(Gson().fromJson(result, ReceiveSupportBasketballData::class.java))
            }
        }
    }

    /**
     * Single.defer calls this each time the client asks for a token, returning the same fixed
     * value.
     */
    private fun provideAccessToken(sportsSupToken: String): Single<String> {
        return Single.just(sportsSupToken)
    }

    /**
     * Acts only when the hub reports DISCONNECTED, and reconnects with the same url and token.
     */
    private fun onConnectionClosed(
            sportsSupToken: String,
            chatUrl: String,
            e: Exception?
    ) {
        Logger.log("!!!SignalrSportsSupportUtil onClosed:$e")
        if (hubConnection?.connectionState == HubConnectionState.DISCONNECTED) {
            if (reconnectEnabled && sportType.isNotEmpty())
                startConnection(chatUrl, sportsSupToken)
            connectionClosed = true
        }
    }

    /**
     * Checks up to 5 times, 100 ms apart; it returns true when CONNECTED was never seen, after
     * about 500 ms.
     */
    private suspend fun isSubscribeTimeOut(): Boolean {
        var connMaxTry = 0

        while (connMaxTry < 5) { // wait 500ms exit if no return
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                break
            }
            delay(100)
            connMaxTry++
        }

        if (connMaxTry >= 5) {
            return true
        }
        return false
    }

    private fun registerReceiveHandler() {
        hubConnection?.on(
                "ReceiveMessage", Action1<String> {
            handleSupportInfoMessage(it)
        }, String::class.java)
    }

    /**
     * Unsubscribes the stored pair, then subscribes to the new one; each runs in its own coroutine
     * after the connection wait.
     */
    fun reSubscribeSupportInfo(sportType: String, sourceFrom: String) {
        unSubscribeChatRoom(this.sportType, this.sourceFrom)
        GlobalScope.launch {
            // The fields are updated only after the connection is seen, so a timed-out call keeps
            // the previous pair stored.
            if (isSubscribeTimeOut()) return@launch
            this@SignalrSportsSupportUtil.sportType = sportType
            this@SignalrSportsSupportUtil.sourceFrom = sourceFrom
            try {
                if (!connectionClosed) {
                    hubConnection?.invoke("SubscribeMatchScore", sportType, sourceFrom)
                    Logger.log("!!!SubscribeMatchScore invoke $sportType, $sourceFrom")
                }
            } catch (e: Exception) {
                Logger.log("SubscribeMatchScore Exception : $e")
            }
        }
    }

    fun startConnection(
            chatUrl: String,
            sportsSupToken: String = "QW5kaW9yZDpnYmp3cG1xM3d4eWVxZnRlZXA1amRwaGN1YXh0dTV4Zw=="
    ) {
        // This is set before the connected check, so calling while already connected still turns
        // reconnect back on.
        reconnectEnabled = true
        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) return
        // Stops any earlier connect loop and hub before a new HubConnection replaces the one it
        // was starting.
        connectionJob?.cancel()
        hubConnection?.stop()

        // Negotiation is skipped, so the client opens the WebSocket to /hubs/sports directly and
        // waits up to 12 seconds for the handshake.
        hubConnection = HubConnectionBuilder.create("$chatUrl/hubs/sports")
                .withAccessTokenProvider(
                        Single.defer { provideAccessToken(sportsSupToken) })
                .withTransport(TransportEnum.WEBSOCKETS)
                .withHandshakeResponseTimeout(12 * 1000)
                .shouldSkipNegotiate(true)
                .build()

        registerReceiveHandler()

        // Captures this hub so the close callback can tell whether hubConnection has since been
        // replaced.
        val hub = hubConnection
        hubConnection?.onClosed {
            if (hub === hubConnection) onConnectionClosed(
                    sportsSupToken, chatUrl
                    , it
            )
        }

        connectionJob?.cancel()
        // Retries every 3 seconds until the hub is connected or the job is cancelled
        connectionJob = kotlinx.coroutines.flow.flow<Unit> {
            while (true) {
                if (!currentCoroutineContext().isActive) break
                Logger.log("!!!SignalrSportsSupportUtil startConnection")
                try {
                    // blockingAwait holds the coroutine's thread until start finishes or throws; a
                    // failure is logged and retried after the delay.
                    hubConnection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.log("!!SignalrSportsSupportUtil startConnection catch : $e")
                }
                if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                    Logger.log("!!!SignalrSportsSupportUtil connectionState CONNECTED")
                    connectionClosed = false
                    // After the reconnect, the stored subscription is sent again on the new
                    // connection.
                    if (!connectionClosed && sportType.isNotEmpty() && sourceFrom.isNotEmpty())
                        subscribeSupportInfo(sportType, sourceFrom)
                    connectionJob?.cancel()
                    break
                } else delay(3000)
            }
        }.launchIn(GlobalScope)
        connectionJob?.start()
    }

    fun disconnect() {
        // Cleared before stop, so the close that follows does not call startConnection.
        reconnectEnabled = false
        connectionClosed = false
        connectionJob?.cancel()
        hubConnection?.stop()
    }

    fun subscribeSupportInfo(sportType: String, sourceFrom: String) {
        GlobalScope.launch {
            if (isSubscribeTimeOut()) return@launch
            this@SignalrSportsSupportUtil.sportType = sportType
            this@SignalrSportsSupportUtil.sourceFrom = sourceFrom
            try {
                if (!connectionClosed) {
                    hubConnection?.invoke("SubscribeMatchScore", sportType, sourceFrom)
                    Logger.log("!!!SubscribeMatchScore invoke $sportType, $sourceFrom")
                }
            } catch (e: Exception) {
                Logger.log("SubscribeMatchScore Exception : $e")
            }
        }
    }

    fun unsubscribeAndReset() {
        // The old pair is passed as arguments before the fields are cleared, so a later reconnect
        // does not subscribe again.
        unSubscribeChatRoom(sportType, sourceFrom)
        sportType = ""
        sourceFrom = ""
    }

    private fun unSubscribeChatRoom(sportType: String, sourceFrom: String
    ) {
        GlobalScope.launch {
            if (isSubscribeTimeOut()) return@launch
            try {
                if (sportType == "" && sourceFrom == "") return@launch
                Logger.log("!!!UnSubscribeMatchScore invoke $sportType, $sourceFrom")
                hubConnection?.invoke("UnSubscribeMatchScore", sportType, sourceFrom)
                connectionClosed = false
            } catch (e: Exception) {
                Logger.log("!!!UnSubscribeMatchScore Exception : $e")
            }
        }
    }

}
