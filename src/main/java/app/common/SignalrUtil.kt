/*
 * Keeps one SignalR hub connection open for the signed-in user and turns server pushes into in-app
 * events. The connection is built from stored credentials, and a named handler is bound for each
 * server method. A coroutine loop retries the start every 3 s until the state is CONNECTED. A
 * close while a connection is still wanted rebuilds everything through startConnection. Each
 * handler parses the JSON payload with Gson and posts a typed object on LiveEventBus, where the
 * rest of the app listens. publishGoalEvent runs separately: it turns a received match event into
 * a goal pop-up.
 */
package app.common

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.signalr.HttpRequestException
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify
import com.yh.dbj.bean.livedatabus.EnterPriseChannel
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseRechargeStateChanged
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawStateChanged
import com.yh.dbj.bean.livedatabus.EnterPriseWithdrawWaitConfirm
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.livedatabus.RechargeNotify
import com.yh.dbj.bean.livedatabus.WithdrawConfirm
import com.yh.dbj.bean.livedatabus.WithdrawStatusChangeV2
import com.yh.dbj.bean.response.adapter.GoalPushItem
import com.yh.dbj.bean.response.adapter.GoalTeam
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import app.res.ResourceIds2
import floatingvideo.GoalPushDialog
import app.common.Logger
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

/**
 * Created with the preferences store that supplies the token and OSS data. Callers pair
 * startConnection with stopConnection; the fields below hold the state those calls share with the
 * close callback and the retry loop.
 */
class SignalrUtil internal constructor(private val sharedPreferencesManager: SharedPreferencesManager){
    /**
     * Current connection, or null before the first successful createConnection and after
     * stopConnection. It is replaced on every rebuild, and the close callback compares against it
     * by identity.
     */
    private var hubConnection: HubConnection? = null
    /**
     * Set by startConnection and cleared by stopConnection. onConnectionClosed reconnects only
     * while it is true.
     */
    private var wantConnected = false
    /**
     * True once SubscribeMatchEventPushAsync has been invoked on a connected hub, false after an
     * unsubscribe on a connected hub. It lets the already-connected branch of startConnection
     * avoid invoking it twice.
     */
    private var subscribed = false

    /**
     * Builds a new connection into hubConnection and reports true. If the token, the OSS data or
     * its fastest API domain is missing, it returns false and leaves hubConnection as it was.
     */
    private fun createConnection() : Boolean {
        //token
        val token = sharedPreferencesManager.getString("key_token") ?: run {
            return false
        }
        val oss = sharedPreferencesManager.getOssData() ?: run {
            return false
        }

        // The domain is joined to "Hub" with no separator added. The token is captured now, so
        // every later start of this connection sends the same token; a new token needs a new
        // createConnection.
        val domain = oss.apiDomainFastest ?: run {
            return false
        }

        //api
        hubConnection = HubConnectionBuilder.create("${domain}Hub")
            .withAccessTokenProvider(Single.defer { buildAccessToken(token) })
            .withHandshakeResponseTimeout(10_000)
            .build()
        // Handlers are not bound here; startConnection binds them right after this returns true.
        return true
    }

    /**
     * True only for a live connection in the CONNECTED state. It is false while connecting,
     * reconnecting or when there is no connection.
     */
    val isConnected: Boolean
        get() = hubConnection?.connectionState==HubConnectionState.CONNECTED

    /**
     * Retry loop for the current connection. Each rebuild and each stop cancels it first, so at
     * most one loop is started from here at a time.
     */
    private var connectJob: Job? = null

    /**
     * Handlers hold no connection state, so they live here and can be shared by every connection
     * that is rebuilt.
     */
    companion object {
        /**
         * The same token is emitted each time the provider is subscribed.
         */
        private fun buildAccessToken(token : String) : Single<String> {
            return Single.just(token)
        }

        /**
         * Parses the push and reposts it unchanged under its own class on the bus.
         */
        private fun onChangeAccountNotify(s: String) {
            Logger.log("ChangeAccountNotify : $s")
            val response = Gson().fromJson(s, ChangeAccountNotify::class.java)
            LiveEventBus.get(ChangeAccountNotify::class.java).post(response)
        }

        /**
         * Maps one channel message onto several bus events. For deposits, success and failure
         * become an EnterPriseNotify with the flag set true or false, and any other action becomes
         * a plain recharge-state refresh. For withdrawals, every action posts
         * EnterPriseWithdrawStateChanged with that action. A wait-confirm action also posts the
         * confirm prompt first. A type that is neither deposit nor withdraw posts nothing.
         */
        private fun onEnterPriseChannel(s: String) {
            Logger.log("EnterPriseChannel : $s")
            val channel = Gson().fromJson(s, EnterPriseChannel::class.java)
            when(channel.type) {
                EnterPriseChannel.TYPE_DEPOSIT -> {
                    when(channel.action) {
                        EnterPriseChannel.ACTION_RECHARGE_SUCCESS -> {
                            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(channel.type, channel.action, true, channel.msg, channel.title))
                        }
                        EnterPriseChannel.ACTION_RECHARGE_FAIL -> {
                            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(channel.type, channel.action, false, channel.msg, channel.title))
                        }
                        else -> {
                            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
                        }
                    }
                }
                EnterPriseChannel.TYPE_WITHDRAW -> {
                    when(channel.action) {
                        EnterPriseChannel.ACTION_WITHDRAW_SUCCESS -> {
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java).post(EnterPriseWithdrawStateChanged(channel.action))
                        }
                        EnterPriseChannel.ACTION_WITHDRAW_FAIL -> {
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java).post(EnterPriseWithdrawStateChanged(channel.action))
                        }
                        // Two posts in this order: the prompt with the server's message and title,
                        // then the state change for listeners that refresh lists.
                        EnterPriseChannel.ACTION_WITHDRAW_WAIT_CONFIRM -> {
                            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java).post(EnterPriseWithdrawWaitConfirm(channel.msg, channel.title))
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java).post(EnterPriseWithdrawStateChanged(channel.action))
                        }
                        EnterPriseChannel.ACTION_WITHDRAW_WAIT_CONFIRM_REFRESH -> {
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java).post(EnterPriseWithdrawStateChanged(channel.action))
                        }
                        else -> {
                            // Unknown withdraw actions are still forwarded with their raw action
                            // value.
                            LiveEventBus.get(EnterPriseWithdrawStateChanged::class.java).post(EnterPriseWithdrawStateChanged(channel.action))
                        }
                    }
                }
            }
        }

        /**
         * Goal pop-ups are not raised here. Listeners added through addRawMatchEventObserver get
         * the raw item and may pass it to publishGoalEvent.
         */
        private fun onMatchEventPush(s: String) {
            Logger.log("MatchEventPush : $s")
            LiveEventBus.get(RawMatchEventPushItem::class.java).post(Gson().fromJson(s, RawMatchEventPushItem::class.java))
        }

        /**
         * This handler and the V2, V3, Wx and Zfb match handlers ignore the payload apart from
         * logging it. Each only asks listeners to refresh recharge state.
         */
        private fun onRechargeMatchNotify(s: String) {
            Logger.log("rechargeMatchNotify : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeMatchNotifyV2(s: String) {
            Logger.log("rechargeMatchNotifyV2 : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeMatchNotifyV3(s: String) {
            Logger.log("rechargeMatchNotifyV3 : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeMatchNotifyWx(s: String) {
            Logger.log("rechargeMatchNotifyWx : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeMatchNotifyZfb(s: String) {
            Logger.log("rechargeMatchNotifyZfb : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        /**
         * This handler and its V2, V3, Wx and Zfb twins turn a recharge result into the same
         * EnterPriseNotify a deposit channel message produces. The title comes from local
         * resources instead of the payload. For example, isSuccess false gives
         * ACTION_RECHARGE_FAIL, false and the failed title.
         */
        private fun onRechargeNotify(s: String) {
            Logger.log("rechargeNotify : $s")
            val r = Gson().fromJson(s, RechargeNotify::class.java)
            val title = if (r.isSuccess) AppBootstrap.context.getString(ResourceIds2.rechargeSuccessTitle) else AppBootstrap.context.getString(ResourceIds2.rechargeFailedTitle)
            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(EnterPriseChannel.TYPE_DEPOSIT, if (r.isSuccess) EnterPriseChannel.ACTION_RECHARGE_SUCCESS else EnterPriseChannel.ACTION_RECHARGE_FAIL, r.isSuccess, r.msg, title))
        }

        private fun onRechargeNotifyV2(s: String) {
            Logger.log("rechargeNotifyV2 : $s")
            val r = Gson().fromJson(s, RechargeNotify::class.java)
            val title = if (r.isSuccess) AppBootstrap.context.getString(ResourceIds2.rechargeSuccessTitle) else AppBootstrap.context.getString(ResourceIds2.rechargeFailedTitle)
            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(EnterPriseChannel.TYPE_DEPOSIT, if (r.isSuccess) EnterPriseChannel.ACTION_RECHARGE_SUCCESS else EnterPriseChannel.ACTION_RECHARGE_FAIL, r.isSuccess, r.msg, title))
        }

        private fun onRechargeNotifyV3(s: String) {
            Logger.log("rechargeNotifyV3 : $s")
            val r = Gson().fromJson(s, RechargeNotify::class.java)
            val title = if (r.isSuccess) AppBootstrap.context.getString(ResourceIds2.rechargeSuccessTitle) else AppBootstrap.context.getString(ResourceIds2.rechargeFailedTitle)
            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(EnterPriseChannel.TYPE_DEPOSIT, if (r.isSuccess) EnterPriseChannel.ACTION_RECHARGE_SUCCESS else EnterPriseChannel.ACTION_RECHARGE_FAIL, r.isSuccess, r.msg, title))
        }

        private fun onRechargeNotifyWx(s: String) {
            Logger.log("rechargeNotifyWx : $s")
            val r = Gson().fromJson(s, RechargeNotify::class.java)
            val title = if (r.isSuccess) AppBootstrap.context.getString(ResourceIds2.rechargeSuccessTitle) else AppBootstrap.context.getString(ResourceIds2.rechargeFailedTitle)
            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(EnterPriseChannel.TYPE_DEPOSIT, if (r.isSuccess) EnterPriseChannel.ACTION_RECHARGE_SUCCESS else EnterPriseChannel.ACTION_RECHARGE_FAIL, r.isSuccess, r.msg, title))
        }

        private fun onRechargeNotifyZfb(s: String) {
            Logger.log("rechargeNotifyZfb : $s")
            val r = Gson().fromJson(s, RechargeNotify::class.java)
            val title = if (r.isSuccess) AppBootstrap.context.getString(ResourceIds2.rechargeSuccessTitle) else AppBootstrap.context.getString(ResourceIds2.rechargeFailedTitle)
            LiveEventBus.get(EnterPriseNotify::class.java).post(EnterPriseNotify(EnterPriseChannel.TYPE_DEPOSIT, if (r.isSuccess) EnterPriseChannel.ACTION_RECHARGE_SUCCESS else EnterPriseChannel.ACTION_RECHARGE_FAIL, r.isSuccess, r.msg, title))
        }

        /**
         * Review pushes, like match pushes, only trigger a recharge-state refresh; the payload is
         * logged and not parsed.
         */
        private fun onRechargeReviewNotifyV2(s: String) {
            Logger.log("rechargeReviewNotifyV2 : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeReviewNotifyV3(s: String) {
            Logger.log("rechargeReviewNotifyV3 : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeReviewNotifyWx(s: String) {
            Logger.log("rechargeReviewNotifyWx : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        private fun onRechargeReviewNotifyZfb(s: String) {
            Logger.log("rechargeReviewNotifyZfb : $s")
            LiveEventBus.get(EnterPriseRechargeStateChanged::class.java).post(EnterPriseRechargeStateChanged())
        }

        /**
         * Shown as a wait-confirm prompt with the server message and a fixed local title; V2 below
         * does the same.
         */
        private fun onWithdrawConfirm(s: String) {
            Logger.log("WithdrawConfirm : $s")
            val r = Gson().fromJson(s, WithdrawConfirm::class.java)
            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java).post(EnterPriseWithdrawWaitConfirm(r.msg, AppBootstrap.context.getString(ResourceIds2.withdrawConfirmTitle)))
        }

        private fun onWithdrawConfirmV2(s: String) {
            Logger.log("WithdrawConfirmV2 : $s")
            val r = Gson().fromJson(s, WithdrawConfirm::class.java)
            LiveEventBus.get(EnterPriseWithdrawWaitConfirm::class.java).post(EnterPriseWithdrawWaitConfirm(r.msg, AppBootstrap.context.getString(ResourceIds2.withdrawConfirmTitle)))
        }

        /**
         * Parsed and reposted unchanged under its own class.
         */
        private fun onWithdrawStatusChangeV2(s: String) {
            Logger.log("WithdrawStatusChangeV2 : $s")
            LiveEventBus.get(WithdrawStatusChangeV2::class.java).post(Gson().fromJson(s, WithdrawStatusChangeV2::class.java))
        }
    }

    /**
     * Each bind method registers one server method name with one handler, expecting a single
     * String argument. They do nothing while hubConnection is null, so they must run after
     * createConnection has succeeded and before start.
     */
    private fun bindChangeAccountNotify() {
        hubConnection?.on("ChangeAccountNotify", { s -> onChangeAccountNotify(s) }, String::class.java)
    }

    private fun bindEnterPriseChannel() {
        hubConnection?.on("EnterPriseChannel", { s -> onEnterPriseChannel(s) }, String::class.java)
    }

    private fun bindMatchEventPush() {
        hubConnection?.on("MatchEventPush", { s -> onMatchEventPush(s) }, String::class.java)
    }

    private fun bindRechargeMatchNotify() {
        hubConnection?.on("rechargeMatchNotify",  { s -> onRechargeMatchNotify(s) }, String::class.java)
    }

    private fun bindRechargeMatchNotifyV2() {
        hubConnection?.on("rechargeMatchNotifyV2", { s -> onRechargeMatchNotifyV2(s) }, String::class.java)
    }

    private fun bindRechargeMatchNotifyV3() {
        hubConnection?.on("rechargeMatchNotifyV3", { s -> onRechargeMatchNotifyV3(s) }, String::class.java)
    }

    private fun bindRechargeMatchNotifyWx() {
        hubConnection?.on("rechargeMatchNotifyWx", { s -> onRechargeMatchNotifyWx(s) }, String::class.java)
    }

    private fun bindRechargeMatchNotifyZfb() {
        hubConnection?.on("rechargeMatchNotifyZfb", { s -> onRechargeMatchNotifyZfb(s) }, String::class.java)
    }

    private fun bindRechargeNotify() {
        hubConnection?.on("rechargeNotify",  { s -> onRechargeNotify(s) }, String::class.java)
    }

    private fun bindRechargeNotifyV2() {
        hubConnection?.on("rechargeNotifyV2", { s -> onRechargeNotifyV2(s) }, String::class.java)
    }

    private fun bindRechargeNotifyV3() {
        hubConnection?.on("rechargeNotifyV3",{ s -> onRechargeNotifyV3(s) }, String::class.java)
    }

    private fun bindRechargeNotifyWx() {
        hubConnection?.on("rechargeNotifyWx",  { s -> onRechargeNotifyWx(s) }, String::class.java)
    }

    private fun bindRechargeNotifyZfb() {
        hubConnection?.on("rechargeNotifyZfb",  { s -> onRechargeNotifyZfb(s) }, String::class.java)
    }

    private fun bindRechargeReviewNotifyV2() {
        hubConnection?.on("rechargeReviewNotifyV2", { s -> onRechargeReviewNotifyV2(s) }, String::class.java)
    }

    private fun bindRechargeReviewNotifyV3() {
        hubConnection?.on("rechargeReviewNotifyV3",  { s -> onRechargeReviewNotifyV3(s) }, String::class.java)
    }

    private fun bindRechargeReviewNotifyWx() {
        hubConnection?.on("rechargeReviewNotifyWx",  { s -> onRechargeReviewNotifyWx(s) }, String::class.java)
    }

    private fun bindRechargeReviewNotifyZfb() {
        hubConnection?.on("rechargeReviewNotifyZfb",  { s -> onRechargeReviewNotifyZfb(s) }, String::class.java)
    }

    private fun bindWithdrawConfirm() {
        hubConnection?.on("WithdrawConfirm", { s -> onWithdrawConfirm(s) }, String::class.java)
    }

    private fun bindWithdrawConfirmV2() {
        hubConnection?.on("WithdrawConfirmV2",  { s -> onWithdrawConfirmV2(s) }, String::class.java)
    }

    private fun bindWithdrawStatusChangeV2() {
        hubConnection?.on("WithdrawStatusChangeV2",{ s -> onWithdrawStatusChangeV2(s) }, String::class.java)
    }

    /**
     * Asks for a live connection. If one is already connected, it only makes sure the match-event
     * subscription was sent. Otherwise it cancels any running loop, builds a fresh connection,
     * stops the old one, binds every handler, hooks the close callback and launches the retry
     * loop.
     */
    fun startConnection() {
        wantConnected = true
        // Being connected is the only case that keeps the current connection; a connecting or
        // reconnecting one is rebuilt.
        if (hubConnection?.connectionState==HubConnectionState.CONNECTED) {
            if (!subscribed) {
                subscribeMatchEventPush()
            }

            return
        }
        // Cancelled before building, so an old loop cannot start or inspect the connection that is
        // about to be replaced.
        connectJob?.cancel()
        val replaced = hubConnection
        // Returning here leaves the previous connection in hubConnection and no retry loop
        // running, with wantConnected still true. A later startConnection call is needed.
        if (!createConnection()) return
        // The replaced connection may still be connecting: it is stopped (once its start has
        // ended) so that it does not stay open beside the new one, and its close is ignored.
        replaced?.stop()

        // All handlers must be bound before start; pushes that arrive for a name with no handler
        // are not delivered to this code.
        bindRechargeNotify()
        bindRechargeMatchNotify()
        bindWithdrawConfirm()

        bindRechargeNotifyV2()
        bindRechargeMatchNotifyV2()
        bindWithdrawConfirmV2()
        bindWithdrawStatusChangeV2()
        bindRechargeReviewNotifyV2()
        bindMatchEventPush()

        bindRechargeNotifyV3()
        bindRechargeMatchNotifyV3()
        bindRechargeReviewNotifyV3()

        bindRechargeNotifyWx()
        bindRechargeMatchNotifyWx()
        bindRechargeReviewNotifyWx()

        bindRechargeNotifyZfb()
        bindRechargeMatchNotifyZfb()
        bindRechargeReviewNotifyZfb()

        bindEnterPriseChannel()
        bindChangeAccountNotify()

        // A close while wantConnected is true starts the whole setup over with a new connection.
        // After stopConnection the close is ignored, also when a later start has set
        // wantConnected again: only the close of the current connection counts.
        val connection = hubConnection
        hubConnection?.onClosed {
            if (connection === hubConnection) onConnectionClosed(it)
        }

        // Launched in GlobalScope, so the loop runs on Dispatchers.Default and lives until it
        // breaks or connectJob is cancelled, independent of any screen.
        connectJob?.cancel()
        connectJob = flow<Any> {
            while (currentCoroutineContext().isActive) {
                Logger.log("startConnection")
                try {
                    // blockingAwait holds this coroutine's thread until the start finishes or
                    // fails, and failures come back as exceptions. The loop reads hubConnection on
                    // each pass, so it works on whatever connection is current.
                    hubConnection?.start()?.blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.log("startConnection catch : $e")

                    var shouldUpdateToken = false
                    when(e) {
                        is HttpRequestException -> {
                            // Only HTTP 401 and 403 count as token problems; any other failure
                            // falls through to the state check and a plain 3 s retry.
                            shouldUpdateToken = (e.statusCode==401 || e.statusCode==403)
                        }
                    }

                    //recreate connection if statusCode 401 or 403
                    if (shouldUpdateToken) {
                        // After the usual 3 s wait, startConnection builds a new connection with
                        // its handlers and runs its own retry loop, so this loop ends. Without a
                        // token, OSS data or domain it does nothing.
                        delay(3000)
                        if (currentCoroutineContext().isActive) startConnection()
                        break
                    }
                }
                Logger.log("connectionState : ${hubConnection?.connectionState}")
                // For example, a start that fails with status 500 is logged and the state is not
                // CONNECTED, so the loop waits 3 s and tries again with the same token.
                if (hubConnection?.connectionState==HubConnectionState.CONNECTED) {
                    //success
                    try {
                        subscribeMatchEventPush()
                        // The loop cancels its own job after subscribing, and the break below ends
                        // it in any case. A throw from subscribing is logged so it cannot end the
                        // flow with an exception.
                        connectJob?.cancel()
                    }catch (e: Exception) {
                        Logger.logException(e)
                    }

                    break
                }
                //wait 3000 and retry
                delay(3000)
            }
        }.launchIn(GlobalScope)
        connectJob?.start()
    }

    /**
     * Runs from the close callback only for the current connection. It reconnects through the full
     * startConnection path, which builds a brand-new connection instead of restarting the closed
     * one.
     */
    private fun onConnectionClosed(exception: Exception?) {
        Logger.log("onClosed:$exception")
        if (wantConnected) {
            connectJob?.cancel()
            startConnection()
        }
    }

    /**
     * Order matters here. Unsubscribing first still sees a connected hub, so the invoke is sent.
     * Clearing wantConnected before stop keeps the close from starting a reconnect. Nulling
     * hubConnection makes later close callbacks fail the identity check.
     */
    fun stopConnection() {
        unsubscribeMatchEventPush()
        wantConnected = false
        connectJob?.cancel()
        hubConnection?.stop()
        hubConnection = null
    }

    /**
     * Sent only when connected; otherwise nothing happens and subscribed keeps its old value. The
     * returned call is not awaited, so a server-side failure is not seen here.
     */
    fun subscribeMatchEventPush() {
        if (isConnected) {
            subscribed = true
            hubConnection?.invoke("SubscribeMatchEventPushAsync")
        }
    }

    /**
     * Same rule as subscribing: when not connected, neither the invoke nor the flag change takes
     * place.
     */
    fun unsubscribeMatchEventPush() {
        if (isConnected) {
            subscribed = false
            hubConnection?.invoke("UnSubscribeMatchEventPushAsync")
        }
    }

    /**
     * observeForever ignores lifecycles, so each observer added here stays registered until it is
     * passed to removeRawMatchEventObserver.
     */
    fun addRawMatchEventObserver(rawMatchEventPushItemObserver : Observer<RawMatchEventPushItem>) {
        LiveEventBus.get(RawMatchEventPushItem::class.java).observeForever(rawMatchEventPushItemObserver)
    }

    /**
     * Takes the same observer instance that was added.
     */
    fun removeRawMatchEventObserver(rawMatchEventPushItemObserver : Observer<RawMatchEventPushItem>) {
        LiveEventBus.get(RawMatchEventPushItem::class.java).removeObserver(rawMatchEventPushItemObserver)
    }

    /**
     * Shows a goal pop-up for goal events only; other event types are ignored. Team names are
     * taken from the platform's own team list first and from the other list as a fallback, in the
     * current locale.
     */
    fun publishGoalEvent(sportPlatform: SportPlatform, rawMatchEventPushItem: RawMatchEventPushItem) {
        if (rawMatchEventPushItem.type==DeviceInfo.MatchPush.EventType.GoalPushEvent.type) {
            //event
            val goal = rawMatchEventPushItem.event
            // Position 1 is home, 2 is away; any other value, such as 0, counts as neutral.
            val goalTeam = when(goal.position) {
                1 -> GoalTeam.HomeTeamGoal
                2 -> GoalTeam.AwayTeamGoal
                else -> GoalTeam.NeutralTeamGoal
            }
            // Null and empty names both fall back to the localized default name.
            val playerName = when(goal.playerName) {
                null -> AppBootstrap.context.getString(ResourceIds2.defaultPlayerName)
                "" -> AppBootstrap.context.getString(ResourceIds2.defaultPlayerName)
                else -> goal.playerName
            }
            val teamList = mutableListOf(
                rawMatchEventPushItem.fbTeams,
                rawMatchEventPushItem.obTeams,
            )
            // FB prefers fbTeams, PANDA prefers obTeams, and any other platform prefers fbTeams.
            val prioritizedTeamList = when(sportPlatform) {
                SportPlatform.FB -> {
                    teamList[0]
                }
                SportPlatform.PANDA -> {
                    teamList[1]
                }
                else -> {
                    teamList[0]
                }
            }
            // Moves the preferred list to the front. For PANDA, [fb, ob] becomes [fb], then [ob,
            // fb].
            teamList.remove(prioritizedTeamList)
            teamList.add(0, prioritizedTeamList)
            // Home and away are looked up separately, so they can come from different lists. For
            // example, if ob has a home name but no away name, the away side is taken from fb.
            val teamHome = teamList.find {
                when(AppBootstrap.locale) {
                    SupportedLocale.ZH -> it.home!=null
                    else -> it.homeEn!=null
                }
            }
            val teamAway = teamList.find {
                when(AppBootstrap.locale) {
                    SupportedLocale.ZH -> it.away!=null
                    else -> it.awayEn!=null
                }
            }
            // In Chinese a missing name becomes an empty string later. In other locales a missing
            // English name ends the method without showing anything.
            val homeTeam = when(AppBootstrap.locale) {
                SupportedLocale.ZH -> teamHome?.home
                else -> teamHome?.homeEn ?: return
            }
            val awayTeam = when(AppBootstrap.locale) {
                SupportedLocale.ZH -> teamAway?.away
                else -> teamAway?.awayEn ?: return
            }
            // Each logo comes from the same list entry that supplied that side's name, or an empty
            // string when there is none.
            val homeTeamLogo = teamHome?.homeLogo ?: ""
            val awayTeamLogo = teamAway?.awayLogo ?: ""
            // Both scores come straight from the event. The item is shown through the shared
            // dialog instance.
            val item = GoalPushItem(goal.time, goalTeam, playerName, homeTeam ?: "", goal.homeScore, homeTeamLogo, awayTeam ?: "", goal.awayScore, awayTeamLogo)
            GoalPushDialog.instance.showGoalPush(item)
        }
    }
}
