/*
 * Holds the state of one chat room screen. fetchChatroomCode asks the remote source for the room's
 * code and settings. applyChatroomCodeData stores them, joins the room at the hub through
 * subscribeSignalr, and pushes the data out to flows and LiveData. Incoming messages live in
 * messageList, which handleSingleMessage and addSystemMessage edit and postMessageList
 * republishes; donate messages are gathered apart for the bullet display. Most UI events go out
 * through shared flows with a one-slot buffer that drops the oldest value, so tryEmit never
 * suspends, while a few replay their latest value to new collectors.
 */
package com.yh.dbj.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import o8.SportStreamUtils
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.chatroom.GiftData
import com.yh.dbj.bean.livedatabus.MessageContent
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.RoleStatus
import com.yh.dbj.bean.response.ShareOrderBestPlanDataResult
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.response.ShareOrderRankDataResult
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import app.common.ChatRoomHubManager
import app.common.Resource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.common.Logger
import app.res.ResourceIds2

class ChatroomViewModel(
    private val streamsRemoteSource: ChatroomStreamsRemoteSource
) : ViewModel() {
    /**
     * Must be assigned before any hub call: getSignalrUtil reads it, and subscribeSignalr,
     * unsubscribeSignalr and onCleared (when subscribed) all go through that, so an unassigned
     * property throws on first use.
     */
    lateinit var signalrChatroomUtil: ChatRoomHubManager

    /**
     * Null until applyChatroomCodeData runs; while it is null, subscribeSignalr does not join
     * anything.
     */
    private var chatroomCode: String? = null

    private var streamerId: Int = 0

    private var donateEnabled: Boolean = false

    private var black: Boolean = false

    private var chatroomEnabled: Boolean = false

    /**
     * True from a subscribeChatRoom call until the next unsubscribeSignalr or
     * resetChatroomConnectionState; it stops subscribeSignalr from joining twice and tells
     * onCleared whether there is a room to leave.
     */
    private var signalrSubscribed: Boolean = false

    private var paused: Boolean = false

    /**
     * Starts true and is only recomputed from the account role in applyChatroomCodeData.
     */
    private var streamer: Boolean = true

    /**
     * Starts null so observers can tell "not yet known" from false. applyChatroomCodeData sets it
     * with value, not postValue, so that call must run on the main thread.
     */
    private var whiteList = MutableLiveData<Boolean?>(null)
    private var loadingLive = MutableLiveData<Boolean>()
    private var chatroomEnabledLive = MutableLiveData<Boolean>()

    private var lastMessage: String = ""

    private var firstLoad: Boolean = true

    private var allowedLive = MutableLiveData<Boolean>()

    /**
     * handleSingleMessage (on delete) and setMessageList swap in a new list rather than editing
     * this one, so a reference taken earlier from getMessageList can go stale.
     */
    private var messageList = ArrayList<MessageData>()

    private var chatroomCodeResponses: ChatroomCodeDataResponses? = null

    private var noticeLive = MutableLiveData<Int>()

    /**
     * With no replay, a collector that starts after a fetch misses that result. The extra slot
     * with DROP_OLDEST lets tryEmit always succeed and keeps only the newest undelivered value.
     */
    private val _chatroomCodeInput = MutableSharedFlow<Resource<ChatroomCodeDataResponses>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val chatroomCodeOutput = _chatroomCodeInput.asSharedFlow()

    /**
     * Replay 1 hands the latest list to each new collector at once; with DROP_OLDEST, emit in
     * postMessageList never suspends.
     */
    private val _messageListInput = MutableSharedFlow<ArrayList<MessageData>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val messageListOutput: SharedFlow<ArrayList<MessageData>> = _messageListInput.asSharedFlow()

    private val _donateIndexInput = MutableSharedFlow<Int>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )
    private val donateIndexOutput = _donateIndexInput.asSharedFlow()

    /**
     * Neither the error flow nor the tip flow replays, so a message sent while nothing collects is
     * lost.
     */
    private val _errorInput = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val _tipInput = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val errorOutput = _errorInput.asSharedFlow()
    private val tipOutput = _tipInput.asSharedFlow()

    private val _orderRefreshInput = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val orderRefreshOutput: SharedFlow<Unit> = _orderRefreshInput.asSharedFlow()

    private val _shareOrderInput = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val shareOrderOutput: SharedFlow<Unit> = _shareOrderInput.asSharedFlow()

    /**
     * Replays the last room data passed to emitChatroomCode to any later collector.
     */
    private val _chatroomCodeEventInput =
        MutableSharedFlow<ChatroomCodeDataResponses>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val chatroomCodeEventOutput: SharedFlow<ChatroomCodeDataResponses> =
        _chatroomCodeEventInput.asSharedFlow()

    private val _shareOrderResultInput =
        MutableSharedFlow<Resource<String>>(
            replay = 0,
            1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val shareOrderResultOutput = _shareOrderResultInput.asSharedFlow()

    private val _bestPlanInput =
        MutableSharedFlow<Resource<ShareOrderBestPlanDataResult>>(
            replay = 0,
            1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val bestPlanOutput = _bestPlanInput.asSharedFlow()

    private val _rankInput =
        MutableSharedFlow<Resource<List<ShareOrderRankDataResult>>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    private val rankOutput = _rankInput.asSharedFlow()

    /**
     * Carries the successful result of sendDonate; replay 1 keeps the last one for late
     * collectors.
     */
    private val _whiteListInput =
        MutableSharedFlow<Resource<Boolean>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private val whiteListOutput = _whiteListInput.asSharedFlow()

    fun getChatroomCodeResultFlow(): SharedFlow<Resource<ChatroomCodeDataResponses>> {
        return chatroomCodeOutput
    }

    fun getMessageListFlow(): SharedFlow<ArrayList<MessageData>> {
        return messageListOutput
    }

    fun getTipFlow(): SharedFlow<String> {
        return tipOutput
    }

    fun getErrorFlow(): SharedFlow<String> {
        return errorOutput
    }

    fun getDonateListFlow(): Flow<Resource<List<DonateDataResponse>>> {
        //返回kotlin的flow
        return donateListFlow
    }

    /**
     * On its first subscriber, the upstream makes one getDonateList call: success is emitted, an
     * error message goes to the error flow with nothing emitted, and any thrown exception's
     * message also goes there through catch. WhileSubscribed stops sharing when the last
     * subscriber leaves, and the next subscriber starts a new call. The replayed old value is
     * kept, so that subscriber first sees the cached list; distinctUntilChanged then drops the
     * refetched result if it equals the cached one.
     */
    private val donateListFlow: Flow<Resource<List<DonateDataResponse>>> = flow {
        val result = streamsRemoteSource.getDonateList()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                emit(result)
            }
            Resource.Status.ERROR -> {
                result.message?.let { _errorInput.tryEmit(it) }
            }
            else -> {
            }
        }
    }.catch { e: Throwable ->
        e.message?.let { _errorInput.tryEmit(it) }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    ).distinctUntilChanged()

    private val _giftInput = MutableSharedFlow<GiftData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _donateCacheInput =
        MutableSharedFlow<DonateCacheInfoData>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    private var donateIndex: Int = -1

    private val giftOutput = _giftInput.asSharedFlow()

    private val donateCacheOutput = _donateCacheInput.asSharedFlow()

    /**
     * The ArrayList constructor copies the history data, so later edits to the returned list leave
     * the message object unchanged.
     */
    fun toMessageList(receiveHistoryMessage: ReceiveHistoryMessage): ArrayList<MessageData> {
        return ArrayList(receiveHistoryMessage.data)
    }

    fun getMessageList(): ArrayList<MessageData> {
        return messageList
    }

    /**
     * Each call builds a new paging flow with its own cache, so callers should keep the returned
     * flow rather than call this again on every collect.
     */
    fun getShareOrderPaging(
        sourceFrom: Int,
        chatroomCode: String
    ): Flow<PagingData<ShareOrderItem>> {
        return streamsRemoteSource.getShareOrderListPaging(sourceFrom, chatroomCode)
            .cachedIn(viewModelScope) // ← 重要：把分頁快取在 VM 生命週期
    }

    /**
     * Returns a view of the last maxBulletCount items. Example: 10 messages and max 3 give
     * subList(7, 10); 2 messages and max 3 start at 0 and give both. maxBulletCount must not be
     * negative, since the start would then pass the size and subList throws.
     */
    fun takeBulletMessages(
        bulletMessages: List<MessageData>,
        maxBulletCount: Int
    ): List<MessageData> =
        bulletMessages.subList(
            if (bulletMessages.size - maxBulletCount >= 0) bulletMessages.size - maxBulletCount else 0,
            bulletMessages.size
        )

    private fun getSignalrUtil(): ChatRoomHubManager {
        return signalrChatroomUtil
    }

    fun getLastMessage(): String {
        return lastMessage
    }

    fun getStreamerId(): Int {
        return streamerId
    }

    fun applyChatroomCodeData(chatroomCodeData: ChatroomCodeDataResponses) {
        chatroomCodeResponses = chatroomCodeData
        chatroomEnabled = chatroomCodeData.chatroomEnabled
        // Another room's code (the event picker's) leaves the room held, so subscribeSignalr below
        // joins the new one; the same room's code again keeps it (no leave racing the join).
        if (signalrSubscribed && chatroomCode != chatroomCodeData.chatroomCode) unsubscribeSignalr()
        // The new code must be stored before subscribeSignalr below, which joins whatever
        // chatroomCode holds.
        chatroomCode = chatroomCodeData.chatroomCode
        streamerId = chatroomCodeData.streamerId
        streamer = isStreamerRole(chatroomCodeData.accountRole)
        donateEnabled = chatroomCodeData.donateEnabled
        black = chatroomCodeData.isBlack
        subscribeSignalr()
        emitChatroomCode(chatroomCodeData)
        // The event flow above gets the data before the LiveData updates, and chatroomEnabledLive
        // is posted, so its observers may run after this method returns.
        whiteList.value = chatroomCodeData.isWhiteList
        chatroomEnabledLive.postValue(chatroomCodeData.chatroomEnabled)
    }

    fun isBlack(): Boolean {
        return black
    }

    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun getLoadingLive(): MutableLiveData<Boolean> {
        return loadingLive
    }

    fun isChatroomEnabled(): Boolean {
        return chatroomEnabled
    }

    fun getAllowedLive(): MutableLiveData<Boolean> {
        return allowedLive
    }

    fun getChatroomEnabledLive(): MutableLiveData<Boolean> {
        return chatroomEnabledLive
    }

    fun isPaused(): Boolean {
        return paused
    }

    fun isStreamer(): Boolean {
        return streamer
    }

    /**
     * Only the Streamers role counts as streamer; CommonUser and any other value give false.
     */
    fun isStreamerRole(accountRole: Int): Boolean {
        if (accountRole == RoleStatus.CommonUser.type) return false
        return accountRole == RoleStatus.Streamers.type
    }

    fun getWhiteListLive(): MutableLiveData<Boolean?> {
        return whiteList
    }

    fun requestRefresh() {
        _orderRefreshInput.tryEmit(Unit)
    }

    fun logHistoryMessages(message: ReceiveHistoryMessage) {
        Logger.log("聊天室歷史訊息 ===================================")
        for (data in message.data)
            Logger.log("聊天室歷史訊息 = ${data.content.toString()}, timeStamp = ${data.timeStamp}")
        Logger.log("聊天室歷史訊息 ===================================")

    }

    fun requestChatroomCode(chatroomType: Int, sourceMatchIdOnlyForChatroom: String, languageType: Int) {
        val chatRoomCodeRequest =
            ChatRoomCodeRequest(
                chatroomType,
                sourceMatchIdOnlyForChatroom,
                languageType
            )
        fetchChatroomCode(chatRoomCodeRequest)
    }

    /**
     * The balance check applies only when donateId is not 0. Example: donateId 5, expectedAmount
     * 50 and balance 30 show the insufficient-balance tip and send no request. On success the
     * result goes to the whitelist flow. A failure whose message matches donateErrorMatchText
     * ignoring case shows the replacement text instead; any other message is shown as is, and a
     * null message shows nothing.
     */
    fun sendDonate(sendDonateRequest: SendDonateRequest, balance: Double) {
        viewModelScope.launch {
            if (sendDonateRequest.donateId != 0 && sendDonateRequest.expectedAmount > balance) {
                _tipInput.tryEmit(AppBootstrap.context.getString(ResourceIds2.insufficientBalanceText))
                return@launch
            }
            val result = streamsRemoteSource.sendDonate(sendDonateRequest)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    _whiteListInput.tryEmit(result)
                }
                else -> {
                    result.message?.let {
                        _tipInput.tryEmit(
                            if (it.uppercase() == AppBootstrap.context.getString(
                                    ResourceIds2.donateErrorMatchText
                                ).uppercase()
                            ) AppBootstrap.context.getString(ResourceIds2.donateErrorReplacementText) else it
                        )
                    }
                }
            }
        }

    }

    fun setBlack(b: Boolean) {
        black = b
    }

    fun setFirstLoad(b: Boolean) {
        firstLoad = b
    }

    fun notifyOrderRefresh() {
        _shareOrderInput.tryEmit(Unit)
    }

    /**
     * Appends a system block entry with no timestamp set here; nothing is published until
     * postMessageList runs, as onMessageReceived does.
     */
    fun addSystemMessage(messages: String) {
        messageList.add(
            MessageData(
                content = MessageContent(
                    ChatroomContentOperation.SystemBlockMessage.type,
                    messages
                )
            )
        )
    }

    fun emitChatroomCode(chatroomCodeData: ChatroomCodeDataResponses) {
        _chatroomCodeEventInput.tryEmit(chatroomCodeData)
    }

    /**
     * A delete operation drops every stored message whose timeStamp equals the incoming one,
     * giving a new list. Any other operation is appended only when init is false. Neither case
     * publishes the list.
     */
    fun handleSingleMessage(init: Boolean, receiveSingleMessage: ReceiveSingleMessage) {
        if (receiveSingleMessage.data.content.operation == ChatroomContentOperation.DeleteMessage.type) {
            messageList = removeMessageByTimestamp(receiveSingleMessage)
        } else if (!init) {
            messageList.add(receiveSingleMessage.data)
        }
    }

    /**
     * Emits the list instance itself, so later adds to messageList also change what collectors
     * already hold.
     */
    fun postMessageList(messageData: ArrayList<MessageData>) {
        viewModelScope.launch {
            _messageListInput.emit(messageData)
        }
    }

    /**
     * Only DonateMessage operations are kept; they stay in donateMessages until
     * clearDonateMessages and are read by getLatestBullets.
     */
    fun isDonateMessage(receiveSingleMessage: ReceiveSingleMessage) {
        if (receiveSingleMessage.data.content.operation == ChatroomContentOperation.DonateMessage.type) collectDonateMessage(
            receiveSingleMessage
        )
    }

    private var donateMessages = ArrayList<MessageData>()
    private fun collectDonateMessage(messageData: ReceiveSingleMessage) {
        donateMessages.add(messageData.data)
    }

    fun setChatroomEnabled(boolean: Boolean) {
        chatroomEnabled = boolean
    }

    fun addShareOrderBet(shareOrderBetRequest: ShareOrderBetRequest) {
        viewModelScope.launch {
            streamsRemoteSource.addShareOrderBet(shareOrderBetRequest)
        }
    }

    fun emitGift(giftData: GiftData) {
        _giftInput.tryEmit(giftData)
    }

    fun clearDonateMessages() {
        donateMessages.clear()
    }

    fun setDonateIndex(index: Int) {
        donateIndex = index
    }

    /**
     * The notice shows only once room data is loaded with chatEnabled set and the user is not
     * black; in every other case, including before any room data, the text goes to the toast
     * LiveData. Both use value, so the call must be on the main thread.
     */
    fun showStatusMessage(messages: String) {
        when (chatroomCodeResponses != null && chatroomCodeResponses!!.chatEnabled && !black) {
            true -> {
                noticeLive.value = ResourceIds2.chatroomNoticeText
            }
            else -> {
                toastLive.value = messages
            }
        }
    }

    fun getNoticeLive(): MutableLiveData<Int> {
        return noticeLive
    }

    private var toastLive = MutableLiveData<String>()

    fun getToastLive(): MutableLiveData<String> {
        return toastLive
    }

    fun emitDonateCache(donateCacheInfo: DonateCacheInfoData) {
        _donateCacheInput.tryEmit(donateCacheInfo)
    }

    /**
     * The text from getConditionText is both stored as the last message and passed through
     * onMessageReceived.
     */
    fun loadChatroomMessage(context: Context, chatRoomCodeOrigin: Int, condition: String) {
        SportStreamUtils.getConditionText(context, chatRoomCodeOrigin, condition).let {
            setLastMessage(it)
            onMessageReceived(it)
        }
    }

    /**
     * Success goes to the share-result flow; any other status with a message goes to the error
     * flow, prefixed with the endpoint's path label. A null message sends nothing.
     */
    fun shareOrder(shareOrderShareRequest: ShareOrderShareRequest) {
        viewModelScope.launch {
            val result = streamsRemoteSource.shareOrderShare(shareOrderShareRequest)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    _shareOrderResultInput.tryEmit(result)
                }
                Resource.Status.ERROR -> {
                    result.message?.let { _errorInput.tryEmit("api/v1/rec/chatroom/share-order/share 這支API=" + it) }
                }
                else -> {
                    result.message?.let { _errorInput.tryEmit("api/v1/rec/chatroom/share-order/share 這支API=" + it) }
                }
            }
        }
    }

    /**
     * Keeps every message whose timeStamp differs, so all entries sharing the deleted message's
     * timestamp are removed together.
     */
    private fun removeMessageByTimestamp(receiveSingleMessage: ReceiveSingleMessage): ArrayList<MessageData> {
        return ArrayList(messageList.filter { receiveSingleMessage.data.timeStamp != it.timeStamp })
    }

    fun setMessageList(messageList: ArrayList<MessageData>) {
        this.messageList = messageList
    }

    /**
     * Keeps every message except SystemDisplayMessage and DonateMessage operations.
     */
    fun filterBulletMessages(bulletScreenReceiveMessages: ArrayList<MessageData>): List<MessageData> =
        bulletScreenReceiveMessages.filter { it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type && it.content.operation != ChatroomContentOperation.DonateMessage.type }

    fun setPaused(boolean: Boolean) {
        paused = boolean
    }

    fun setLastMessage(messages: String) {
        lastMessage = messages
    }

    fun getChatroomCode(): String? {
        return chatroomCode
    }

    /**
     * Order: append the system entry, clear firstLoad, pick notice or toast, then publish the
     * updated list.
     */
    fun onMessageReceived(messages: String) {
        addSystemMessage(messages)
        setFirstLoad(false)
        showStatusMessage(messages)
        postMessageList(getMessageList())
    }

    /**
     * On success the data, when present, is applied before the whole result is emitted, so a
     * result with null data is still emitted but changes no state. An error message goes to the
     * error flow; other statuses do nothing.
     */
    fun fetchChatroomCode(chatRoomCodeRequest: ChatRoomCodeRequest) {
        viewModelScope.launch {
            val result = streamsRemoteSource.chatroomCode(chatRoomCodeRequest)
            Logger.log("code:" + result)

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    result.data?.apply {
                        applyChatroomCodeData(this)
                    }
                    _chatroomCodeInput.tryEmit(result)
                }
                Resource.Status.ERROR -> {
                    result.message?.let { _errorInput.tryEmit(it) }
                }
                else -> {
                    result.message
                }
            }
        }
    }

    /**
     * Does nothing while already subscribed or before a code is known, so repeated calls join the
     * room once.
     */
    fun subscribeSignalr() {
        if (!signalrSubscribed && chatroomCode != null) {
            getSignalrUtil().subscribeChatRoom(
                chatroomCode.toString()
            )
            signalrSubscribed = true
        }
    }

    fun getChatroomCodeResponses(): ChatroomCodeDataResponses? {
        return chatroomCodeResponses
    }

    /**
     * Leaves without checking signalrSubscribed; applyChatroomCodeData and onCleared check it
     * before calling.
     */
    fun unsubscribeSignalr() {
        getSignalrUtil().unsubscribeChatRoom(chatroomCode.toString())
        signalrSubscribed = false
    }

    /** The room's page is closed: the app leaves the room it joined at the hub. */
    override fun onCleared() {
        if (signalrSubscribed) unsubscribeSignalr()
    }

    fun isDonateEnabled(): Boolean {
        return donateEnabled
    }

    fun getGiftFlow(): SharedFlow<GiftData> {
        return giftOutput
    }

    fun getDonateCacheFlow(): SharedFlow<DonateCacheInfoData> {
        return donateCacheOutput
    }

    /**
     * Returns the flow fed by requestRefresh.
     */
    fun getDonateEventFlow(): SharedFlow<Unit> {
        return orderRefreshOutput
    }

    /**
     * Returns the flow fed by notifyOrderRefresh.
     */
    fun getOrderRefreshOutput(): SharedFlow<Unit> {
        return shareOrderOutput
    }

    fun getChatroomCodeEventOutput(): SharedFlow<ChatroomCodeDataResponses> {
        return chatroomCodeEventOutput
    }

    /**
     * Same tail window as takeBulletMessages, taken over donateMessages. The returned view must be
     * used before donateMessages changes structurally, since the backing ArrayList then makes the
     * view throw on use.
     */
    fun getLatestBullets(maxBulletCount: Int): List<MessageData> {
        return donateMessages.subList(
            if (donateMessages.size - maxBulletCount >= 0) donateMessages.size - maxBulletCount else 0,
            donateMessages.size
        )
    }

    fun getDonateIndex(): Int {
        return donateIndex
    }

    /** Forgets the room's subscription, so the next connect subscribes again. */
    fun resetChatroomConnectionState() {
        signalrSubscribed = false
    }

}
