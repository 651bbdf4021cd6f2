/*
 * Holds a SignalR hub connection that authenticates over WebSockets with the token from
 * preferences and skips negotiation. Incoming ReceiveMessage strings are routed by commandType to
 * LiveEventBus. sendMessage and the room subscribe calls go through whichever connection is
 * current. The retry loop, the close callback and the subscribe calls share autoReconnect,
 * needsResubscribe and chatRoomCode, and each connect attempt's outcome is published to
 * connectedFlow.
 */
package app.common

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.response.SendChatRoomData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.common.Logger

/**
 * Keeps one SignalR hub connection per instance. startConnection retries every 3 s until
 * connected, and an unexpected close restarts it while autoReconnect is set. The last chat room
 * code subscribed, unless left since, is re-subscribed after each successful connect.
 */
class ChatRoomHubManager(
    private val preferences: SharedPreferencesManager,
) {

    /**
     * Null until the first startConnection. After that, each call that finds it not CONNECTED
     * replaces it.
     */
    private var connection: HubConnection? = null
    /**
     * Set by startConnection and cleared only by stopConnection; onConnectionClosed reads it to
     * decide whether to restart.
     */
    private var autoReconnect = false
    private var needsResubscribe = false
    private var connectionJob: Job? = null

    /**
     * Last room passed to subscribeChatRoom; empty means there is nothing to re-subscribe after a
     * connect.
     */
    private var chatRoomCode: String = ""

    /**
     * replay = 1 gives late collectors the latest state, and DROP_OLDEST lets tryEmit succeed
     * without suspending.
     */
    private val connectedState = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val connectedFlow: SharedFlow<Boolean> = connectedState.asSharedFlow()

    private fun registerHandlers() {
        connection?.on("ReceiveMessage", ::onReceiveMessage, String::class.java)
    }

    /**
     * Matching is a plain substring test on the JSON text. A message with commandType 1000 is
     * parsed as ReceiveSingleMessage and one with 2000 as ReceiveHistoryMessage; any other is only
     * printed.
     */
    private fun onReceiveMessage(rawMessage: String) {
        System.out.println("ReceiveMessage : $rawMessage")
        if (rawMessage.contains("\"commandType\":1000")) {
            LiveEventBus.get(ReceiveSingleMessage::class.java).post(Gson().fromJson(rawMessage, ReceiveSingleMessage::class.java))
        } else if (rawMessage.contains("\"commandType\":2000")) {
            LiveEventBus.get(ReceiveHistoryMessage::class.java).post(Gson().fromJson(rawMessage, ReceiveHistoryMessage::class.java))
        }
    }

    /**
     * With no connection the call does nothing, and send errors are only logged.
     */
    fun sendMessage(sendChatRoomData:SendChatRoomData) {
        try {
            connection?.send("Chat", sendChatRoomData)
            Logger.debug("!!!sendMessage : $sendChatRoomData")
        }catch (e: Exception) {
            Logger.debug("sendMessage Exception : $e")
        }
    }

    private fun createTokenProvider(token: String): SingleSource<String> {
        return Single.just(token)
    }

    private fun onConnectionClosed(chatUrl: String, error: Exception?) {
        connectedState.tryEmit(false)
        // Reconnects only when the hub reports DISCONNECTED. needsResubscribe is set beforehand,
        // so subscribeChatRoom skips invoking until the retry loop clears it on a successful
        // connect.
        if (connection?.connectionState == HubConnectionState.DISCONNECTED) {
            needsResubscribe = true
            // 若之前是自動重連模式且尚未成功 stop，則重新啟動連線
            if (autoReconnect) {
                startConnection(chatUrl)
            }
        }
    }

    /**
     * 建立與 SignalR Hub 的連線，若連線失敗則自動重試。
     */
    fun startConnection(
        chatUrl: String,
    ) {
        autoReconnect = true

        // Without a stored token nothing is built, though autoReconnect has already been set.
        val token = preferences.getString("key_token")?: return

        // 已連線則不重複建立
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            return
        }

        // A new HubConnection replaces any previous one, which is stopped once replaced.
        val previous = connection
        connection =
            HubConnectionBuilder.create("${chatUrl}/hubs/notification")
                .withAccessTokenProvider((Single.defer {
                    createTokenProvider(token)
                }))
                .withTransport(TransportEnum.WEBSOCKETS)
                .withHandshakeResponseTimeout(10000L)
                .shouldSkipNegotiate(true)
                .build()

        previous?.stop()

        registerHandlers()
        val hub = connection
        // Closes of a replaced connection, including the stop just above, are ignored because hub
        // no longer equals connection.
        connection?.onClosed { error -> if (hub === connection) onConnectionClosed(chatUrl,error)}

        // 啟動一個協程來做「第一次嘗試 & 無限重試」
        connectionJob?.cancel()
        // Any earlier retry loop is cancelled first, so only one loop drives the current
        // connection.
        connectionJob = flow<Any> {
            while (currentCoroutineContext().isActive) {
                try {
                    // blockingAwait holds a GlobalScope worker thread until the start succeeds or
                    // throws.
                    connection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.debug("!!startConnection catch : $e")
                }
                Logger.debug("!!!connectionState : ${connection?.connectionState}")
                // 如果狀態仍然不是 CONNECTED，就稍等再重試
                if (connection?.connectionState == HubConnectionState.CONNECTED) {
                    connectedState.tryEmit(true)
                    Logger.debug("!!!connectionState  CONNECTED : ${connection?.connectionState}")
                    // Clearing the flag before subscribing lets subscribeChatRoom invoke again
                    // after a reconnect.
                    needsResubscribe = false
                    if (!needsResubscribe && chatRoomCode.isNotEmpty()) {
                        subscribeChatRoom(chatRoomCode)
                    }

                    connectionJob?.cancel()
                    break
                }else{
                    connectedState.tryEmit(false)
                    delay(3000)
                }
            }
        }.launchIn(GlobalScope)
        connectionJob?.start()
    }

    // 手動停止（關閉連線，不會再自動重試）
    fun stopConnection() {
        // Clearing autoReconnect before stop keeps the resulting close from starting a new
        // connection.
        autoReconnect = false
        needsResubscribe = false
        connectionJob?.cancel()
        connection?.stop()
    }
    /**
     * 訂閱聊天室
     */
    fun subscribeChatRoom(chatRoomCode:String) {
        // The room is stored even when invoke is skipped or fails, so the next successful connect
        // subscribes to it.
        GlobalScope.launch {
            try {
                this@ChatRoomHubManager.chatRoomCode = chatRoomCode
                if(!needsResubscribe){
                    connection?.invoke("SubscribeChatRoom", chatRoomCode)
                }
            }catch (e: Exception) {

            }
        }
    }
    /**
     * 取消訂閱聊天室
     */
    fun unsubscribeChatRoom(chatRoomCode:String) {
        GlobalScope.launch {
            try {
                // Failures are swallowed silently. The stored chatRoomCode is forgotten when it is
                // this room, so a reconnect doesn't re-subscribe to the room left.
                if (this@ChatRoomHubManager.chatRoomCode == chatRoomCode) this@ChatRoomHubManager.chatRoomCode = ""
                connection?.invoke("UnSubscribeChatRoom", chatRoomCode)
                needsResubscribe = false
            }catch (e: Exception) {

            }
        }
    }



}
