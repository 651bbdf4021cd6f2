/*
 * Builds one event's detail page, with the event's bet types in group tabs above a list and the
 * event's chat room beside them. onViewCreated fixes the order of setup. It first resolves the
 * event and platform, then gets the platform's view model, then sets up the lists, the chat room
 * and its observers, the first bet-type load, the donate screen and the header panels. Bet types
 * go from the view model's detail and container calls through applyBetTypeGroups into the two
 * adapters. Chat traffic arrives on the event bus, passes through the activity-scoped
 * ChatroomViewModel and comes back through showChatroomMessages. Helper classes reach the
 * fragment's private state only through the companion's functions, and the companion keeps the
 * last shown bet types for the chat room.
 */
package com.yh.dbj.fragment.eventinfo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import account.select.ActivityEntryPoint
import account.select.RelatedEventDialogFragment
import account.select.ShareOrderListDialogFragment
import android.content.Intent
import androidx.fragment.app.Fragment
import app.binding.GameInfoBinding
import com.yh.dbj.MoreDataAnalyzeActivity
import com.yh.dbj.adapter.DonateDataAdapter
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import app.binding.MainDrawerBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.fragment.inject.HiltSportEventInfoFragment
import app.odds.SportPlatformViewModel
import app.sport.BetOddsView
import app.sport.BetTypeView
import app.sports.ui.BetContainers
import app.sports.ui.BetTypeGroupAdapter
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.adapter.BetTypeContainerListAdapter
import com.yh.dbj.adapter.ChatroomAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.bean.sport.AnchorBundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.ui_bean.DonateCacheInfoData
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * The detail page of one event: its bet types grouped in tabs, and the event's chat room below
 * them. The event and its platform come from the page's arguments, or from the intent of
 * SportProcessActivity, which opens this page without arguments.
 */
class SportEventInfoFragment : HiltSportEventInfoFragment<MainDrawerBinding>(BindingInflater), AnalysisCallback {

    /**
     * Scoped to the activity, so other fragments of the same activity share it, and it outlives
     * this fragment's view.
     */
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    /**
     * Set in onViewCreated from the platform. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sportViewModel: SportPlatformViewModel
    /**
     * Replaced later by the detail load and by a picked related event. The adapter's matchGroup
     * and the chat room request read it only once, at setup.
     */
    private lateinit var event: Event
    /**
     * Comes from the arguments or intent. Otherwise it is the platform the event itself carries.
     */
    private lateinit var sportPlatform: SportPlatform
    private lateinit var betTypeGroupListAdapter: BetTypeGroupAdapter
    private lateinit var betTypeContainerListAdapter: BetTypeContainerListAdapter
    private lateinit var chatroomAdapter: ChatroomAdapter
    /**
     * Assigned only when the share-order list opens, so getOddsBottomSheet before that throws.
     */
    private lateinit var oddsBottomSheet: ShareOrderListDialogFragment
    /**
     * Starts expanded. Each call to setBetTypeContainerList passes it, so a tab switch or reload
     * keeps the user's choice.
     */
    private var isExpandAll = true
    /**
     * A pin sets it, applyBetTypeGroups reads it, and the load callback clears it after the apply.
     */
    private var needScrollToTop = false
    private var showingBullets = false
    /**
     * Set from the room code's chatroomEnabled and changed through setChatroomOpen.
     */
    private var chatroomOpen = false
    /**
     * Null until setDonateCacheInfo is called. It is handed unchanged to the gift dialog.
     */
    private var donateCacheInfo: DonateCacheInfoData? = null

    /** A tip of the chat room (a donation's result) is shown in a dialog; closing it clears the donation. */
    private val onDonatedArriving: (String) -> Unit = { message ->
        showMessageDialog(this, message, ResetStateAction(chatroomViewModel, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment arguments win over the activity's intent extras. The empty Bundle means a page
        // with neither still reaches the event lookup.
        val args = arguments ?: requireActivity().intent.extras ?: Bundle()
        // Without a KEY_EVENT Event, the bundle must hold KEY_ANCHOR_BUNDLE, because anchorEvent
        // requires it.
        event = args.getSerializable("KEY_EVENT") as? Event ?: anchorEvent(args)
        // This must follow the event line, because the fallback reads event.sportPlatform.
        sportPlatform = args.getSerializable(SportProcessActivity.KEY_SPORT_PLATFORM_TYPE) as? SportPlatform
            ?: event.sportPlatform
        // The view model depends on the platform, so it can only be created once the platform is
        // known.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        // Without a view binding, every step below is skipped, but event, platform and view model
        // are already set.
        val binding = binding ?: return
        // The adapters must exist before loadBetTypes, because its callback writes into both of
        // them.
        initBetTypeList(binding)
        initChatroom(binding)
        initChatRoomObserver()
        // This is the first load. Pins and related-event picks call it again.
        loadBetTypes()
        setBulletScreen()
        initPanels(binding)
    }

    /**
     * The header's entries open the event's panels over the page: the live video and the
     * animation on the stream's routes, the in-event stats (whose second button opens the data
     * centre); the league title picks a related event.
     */
    private fun initPanels(binding: MainDrawerBinding) {
        // The header is attached as container1's first child. showRelatedEvents later rebinds
        // getChildAt(0) and relies on that position.
        val gameInfo = GameInfoBinding.inflate(layoutInflater, binding.container1, true)
        setTeamNames(gameInfo, binding.extraBinding, LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName))
        // false opens the stream panel and true opens the animation panel. Both run showStream's
        // fetch.
        gameInfo.btnVideo.setOnClickListener { showStream(false) }
        gameInfo.btnAnimationImg.setOnClickListener { showStream(true) }
        gameInfo.statsIcon.setOnClickListener {
            // Only basketball gets the basketball panel. Every other sport type opens the football
            // panel, and this fragment is the listener of either.
            val stats = if (event.sportType == SportType.BASKETBALL) basketball.analysis.BasketballAnalysisFragment.newInstance(event, sportPlatform).apply { setListener(this@SportEventInfoFragment) }
            else football.analysis.FootballAnalysisFragment.newInstance(event, sportPlatform).apply { setCallback(this@SportEventInfoFragment) }
            // Any panel already in the container is replaced, so only one panel shows at a time.
            showPanel(stats)
        }
        binding.extraBinding.titleText.setOnClickListener { showRelatedEvents() }
        binding.panelBinding.iconFilter.setOnClickListener { showDonate() }
    }

    /**
     * The routes are fetched each time the button is tapped. The coroutine belongs to the view
     * lifecycle, so it is cancelled when the view is destroyed.
     */
    private fun showStream(animation: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
        // A missing data object or url list gives an empty list. Each url becomes a Live entry
        // whose last field is 1.
        val routes = sportViewModel.getGameLiveUrl(event.id, sportPlatform).data?.urls.orEmpty()
            .mapTo(ArrayList()) { GameLiveDetail.Live(it.type, it.url, it.streamerLogo, 1) }
        // With no route, no panel opens and the tap is silently ignored.
        if (routes.isEmpty()) return@launch
        // This may be null when the room code has not arrived. It is passed on as is.
        val code = chatroomViewModel.getChatroomCodeResponses()
        val panel = if (animation) LiveIFrameFragment.newInstance(event, routes, false, code, sportPlatform)
        else LiveStreamFragment.newInstance(event, routes, false, code, sportPlatform, null)
        panel.renderState(this@SportEventInfoFragment)
        showPanel(panel)
    }

    private fun showPanel(panel: Fragment) {
        // commitNow applies the transaction synchronously, so the panel is attached when this
        // returns.
        childFragmentManager.beginTransaction().replace(binding!!.fragmentContainer1.id, panel).commitNow()
    }

    override fun closeLive(fragment: Fragment) {
        // Removes the panel passed in, which is the one that asked to close.
        childFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /** The stats panel's second button: the match's data centre. */
    override fun toggleOrder() {
        // Passes the event as it stands now, which may be a related event picked after the page
        // opened.
        startActivity(Intent(requireContext(), MoreDataAnalyzeActivity::class.java)
            .putExtra("KEY_EVENT", event).putExtra("KEY_SPORT_PLATFORM", sportPlatform))
    }

    /** The events of the match's group; the one picked becomes the page's event, its teams in the header. */
    private fun showRelatedEvents() = viewLifecycleOwner.lifecycleScope.launch {
        val events = sportViewModel.getEventsWithStaticSize(event.sportType, event.matchGroup, emptyList())
        // Any status but SUCCESS ends here, and no picker or message is shown.
        if (events.status != Resource.Status.SUCCESS) return@launch
        val picker = RelatedEventDialogFragment.newInstance(sportPlatform, event, events.t)
        picker.setOnRelatedEventClickListener(object : RelatedEventDialogFragment.OnRelatedEventClickListener {
            // The parameter shadows the field, so this@SportEventInfoFragment is needed to replace
            // the page's event.
            override fun onRelatedEventClick(event: Event, result: GameLiveResultData) {
                this@SportEventInfoFragment.event = event
                // Rewrites the existing header's names in place instead of inflating a new header.
                binding?.let { setTeamNames(GameInfoBinding.bind(it.container1.getChildAt(0)), it.extraBinding, LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName)) }
                // Reloads the bet types for the new event, which also runs the detail refresh
                // first.
                loadBetTypes()
            }
        })
        picker.show(childFragmentManager, "related")
    }

    /** The room's gift control: the gift dialog, when the room takes gifts. */
    private fun showDonate() {
        // Until the room code has arrived, the gift control does nothing.
        val code = chatroomViewModel.getChatroomCodeResponses() ?: return
        if (!chatroomViewModel.isDonateEnabled()) return
        ActivityEntryPoint.newInstance(code.chatroomCode, code.streamerId, sportPlatform, donateCacheInfo)
            .show(childFragmentManager, "donate")
    }

    /**
     * An anchor's room (SportProcessActivity.createAnchorIntent) carries the anchor's bundle, not
     * an event: its event is the one the bundle names, on the anchor's platform.
     */
    private fun anchorEvent(args: Bundle): Event {
        // The !! fails when the bundle has no anchor bundle. Pages without KEY_EVENT must carry
        // one.
        val anchor = args.getParcelable<AnchorBundle>("KEY_ANCHOR_BUNDLE")!!
        return OtherEventImp().apply {
            // The anchor's eventId is converted to Long. A value that does not convert fails here.
            id = anchor.eventId.toLong()
            sportType = anchor.sportType
            // Null optional fields, such as the match group and scores, keep OtherEventImp's
            // defaults.
            anchor.matchGroup?.let { matchGroup = it }
            sportPeriodType = anchor.sportPeriodType
            eventDate = anchor.startTimestamp
            gameTime = anchor.competitionTime
            // Missing names become empty strings, so the header always has text to show.
            homeTeamName = anchor.homeTeamName ?: ""
            awayTeamName = anchor.awayTeamName ?: ""
            league.name = anchor.leagueName ?: ""
            anchor.homeTeamScore?.let { homeTeamScore = it }
            anchor.awayTeamScore?.let { awayTeamScore = it }
            (args.getSerializable(SportProcessActivity.KEY_SPORT_PLATFORM_TYPE) as? SportPlatform)?.let { sportPlatform = it }
        }
    }

    private fun initBetTypeList(binding: MainDrawerBinding) {
        // A tapped tab orders its containers (pinned ones apply here), shows them with the current
        // expand state and scrolls back to the top.
        betTypeGroupListAdapter = BetTypeGroupAdapter(object : BetTypeGroupAdapter.BetTypeGroupClickListener {
            override fun onGroupSelected(betTypeContainer: ArrayList<BetContainers.BetTypeContainer>) {
                sportViewModel.orderBetTypeContainerList(betTypeContainer)
                betTypeContainerListAdapter.setBetTypeContainerList(betTypeContainer, isExpandAll)
                binding.statedRecyclerView.recyclerView.scrollToPosition(0)
            }
        })
        // The group tabs form a horizontal strip above the bet list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = betTypeGroupListAdapter
        // A pin or unpin reorders the bet types at once, keeping the selected tab.
        val pinListener = object : BetOddsView.OnPinClickListener {
            override fun onPin(s: String) {
                // The same control toggles: a bet type already in the pinned map is unpinned, any
                // other is pinned.
                if (sportViewModel.pinnedBetTypeMap.contains(s)) sportViewModel.removePinnedBetType(s)
                else sportViewModel.addPinnedBetType(s)
                // The flag must be set before the reload, because applyBetTypeGroups checks it.
                needScrollToTop = true
                loadBetTypes()
            }
        }
        // Each list row gets its own BetTypeView. It holds the view model only weakly and sends
        // picked odds to the combo through addCombo.
        betTypeContainerListAdapter = BetTypeContainerListAdapter { context ->
            BetTypeView(
                context, WeakReference(sportViewModel), childFragmentManager, sportPlatform, pinListener,
                event.id.toString(), event.matchGroup
            ) { eventOddsInfo -> sportViewModel.addCombo(eventOddsInfo) }
        }
        // Takes the match group of the event at setup. A related event picked later does not
        // change it.
        betTypeContainerListAdapter.matchGroup = event.matchGroup
        binding.statedRecyclerView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.statedRecyclerView.setAdapter(betTypeContainerListAdapter)
        // ScrollToEndListener gets both the binding and this fragment.
        binding.statedRecyclerView.recyclerView.addOnScrollListener(ScrollToEndListener(binding, this))
        binding.expandAllImageView.setOnClickListener {
            // Flips the state once, then hands the same value to the adapter and to the icon, so
            // the two stay in step.
            isExpandAll = !isExpandAll
            betTypeContainerListAdapter.setExpandAll(isExpandAll)
            rotateExpandIcon(isExpandAll, binding.expandAllImageView)
        }
    }

    private fun loadBetTypes() {
        // Runs on the view's lifecycle scope, so a load still running when the view is destroyed
        // is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            // The detail call refreshes the event's odds; its data replaces the event only when it
            // is an event.
            (sportViewModel.getMatchDetailEvent(event).data as? Event)?.let { event = it }
            // Asks for the containers of the refreshed event, passed both as the event and as a
            // one-item list.
            sportViewModel.getBetTypeContainerList(event, listOf(event)) { containers ->
                binding?.let { applyBetTypeGroups(it, containers) }
                // Cleared after the apply, so a scroll asked for by a pin happens only once.
                needScrollToTop = false
            }
        }
    }

    private fun initChatroom(binding: MainDrawerBinding) {
        // The odds type is read once, when the adapter is created.
        chatroomAdapter = ChatroomAdapter(
            requireContext(), sportViewModel.getOddsType(), sharedPreferencesManager,
            // A tapped name becomes the reply's tag, sent with the next message.
            { nickName, isVip ->
                draftMessage = nickName
                // Shows a reply hint for the tapped name and its VIP mark.
                binding.showReplyHint(nickName, isVip)
            },
            { eventOddsInfo -> sportViewModel.addCombo(eventOddsInfo) }
        )
        binding.navBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.navBinding.recyclerView.adapter = chatroomAdapter
        val panel = binding.panelBinding
        panel.ivSendMessage.setOnClickListener {
            // Sends whatever text the field holds, as a Chat operation.
            sendChatRoomData(panel, ChatroomContentOperation.Chat, panel.etSendMessage.text.toString())
        }
        panel.iconMore.setOnClickListener { showShareOrderList(binding) }
        chatroomViewModel.getWhiteListLive().observe(viewLifecycleOwner, Observer(BetVisibilityHandler(chatroomViewModel, this)))
        // Asks for this event's room by source number, event id as text and sport id. The answer
        // comes back on the code result flow.
        chatroomViewModel.requestChatroomCode(sportPlatform.namiSourceNumber, event.id.toString(), event.sportType.sportId)
        val owner = viewLifecycleOwner
        // These three launchers start together on the view lifecycle. Each is given the STARTED
        // state.
        owner.lifecycleScope.launch { ChatRoomLifecycleLauncher(this@SportEventInfoFragment, Lifecycle.State.STARTED, chatroomViewModel, this@SportEventInfoFragment).launch() }
        owner.lifecycleScope.launch { ChatRoomMessagesLauncher(this@SportEventInfoFragment, Lifecycle.State.STARTED, chatroomViewModel, this@SportEventInfoFragment).launch() }
        owner.lifecycleScope.launch { SendMessageFlowLauncher(this@SportEventInfoFragment, Lifecycle.State.STARTED, binding, this@SportEventInfoFragment).launch() }
        // ChatroomCodeCollector applies the code through applyChatroomCode. initChatRoomObserver
        // also collects this flow, but only for failures.
        launchAndRepeatWithViewLifecycle { chatroomViewModel.getChatroomCodeResultFlow().collect(ChatroomCodeCollector(this@SportEventInfoFragment)) }
        observeChatroomHub(binding)
    }

    /**
     * The hub posts the room's history and each new message on the event bus: the view model keeps
     * the list and hands it on to the message collector; opening and closing the room show or hide
     * the chat panel.
     */
    private fun observeChatroomHub(binding: MainDrawerBinding) {
        // One handler serves both the open and the close operation.
        val operationHandler = ChatroomOperationHandler(binding, this)
        LiveEventBus.get(ReceiveHistoryMessage::class.java).observe(viewLifecycleOwner) { history ->
            chatroomViewModel.logHistoryMessages(history)
            // History replaces the whole message list and is not merged into it. The list is then
            // posted for display.
            chatroomViewModel.setMessageList(chatroomViewModel.toMessageList(history))
            chatroomViewModel.postMessageList(chatroomViewModel.getMessageList())
        }
        LiveEventBus.get(ReceiveSingleMessage::class.java).observe(viewLifecycleOwner) { message ->
            when (message.data.content.operation) {
                ChatroomContentOperation.OpenChatRoom.type -> operationHandler(ChatroomContentOperation.OpenChatRoom)
                ChatroomContentOperation.CloseChatroom.type -> operationHandler(ChatroomContentOperation.CloseChatroom)
                else -> {
                    chatroomViewModel.isDonateMessage(message)
                    // The donate screen shows at most MAX_DONATES of the latest bullets. It gets a
                    // new list each time.
                    donateAdapter.submitList(ArrayList(chatroomViewModel.getLatestBullets(MAX_DONATES)))
                    // The message is added to the view model's list, and the full list is posted
                    // again.
                    chatroomViewModel.handleSingleMessage(false, message)
                    chatroomViewModel.postMessageList(chatroomViewModel.getMessageList())
                }
            }
        }
    }

    /** The share-order list of the chat room; a picked order is sent to the room by ShareOrderHandler. */
    private fun showShareOrderList(binding: MainDrawerBinding) {
        val code = chatroomViewModel.getChatroomCodeResponses() ?: return
        // Each opening builds a new sheet and overwrites the field, so getOddsBottomSheet returns
        // the newest one.
        oddsBottomSheet = ShareOrderListDialogFragment.newInstance(code, sportPlatform, sportViewModel.getOddsType())
        oddsBottomSheet.setOnShareOrderClickListener(ShareOrderHandler(this, binding.panelBinding))
        oddsBottomSheet.show(childFragmentManager, "")
    }

    /** Shows the chat room's messages, the newest at the bottom. */
    fun showChatroomMessages(messages: List<MessageData>) {
        val recyclerView = binding?.navBinding?.recyclerView ?: return
        // The adapter gets a fresh ArrayList rather than the caller's list. The scroll runs once
        // the new list is committed.
        chatroomAdapter.submitList(ArrayList(messages)) {
            // An empty list is never scrolled. With 5 messages, the list scrolls to position 4,
            // the newest.
            if (messages.isNotEmpty()) recyclerView.scrollToPosition(messages.size - 1)
        }
    }

    private fun onBetTypeContainersUpdated() {
        binding?.statedRecyclerView?.showContent()
    }

    private fun setShowingBullets(showing: Boolean) {
        showingBullets = showing
    }

    private fun launchAndRepeatWithViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
        // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it when
        // the view drops below. Collectors therefore restart after the page returns to the
        // foreground.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    private fun logi(vararg messages: Any?) {
        // Joins the arguments with spaces. For example, logi("code", 7, null) logs "code 7 null".
        Timber.i(messages.joinToString(" "))
    }

    private fun logw(message: String) {
        Timber.w(message)
    }

    private fun initChatRoomObserver() {
        chatroomViewModel.apply {
            launchAndRepeatWithViewLifecycle {
                // Only a connected signal acts, and it subscribes to the room. A disconnect is
                // only logged.
                signalrChatroomUtil.connectedFlow.collect { isConnectChatRoom ->
                    if (isConnectChatRoom) {
                        logi("the chatroom have been connected, try to enter chatroom if need")
                        subscribeSignalr()
                    } else {
                        logi("the chatroom is disconnected, clear screen for next time showing")
                    }
                }
            }
            launchAndRepeatWithViewLifecycle {
                getChatroomCodeResultFlow().collect { joinChatroomResult ->
                    logi("handle the chatroom code result from the chatroom", "the result is $joinChatroomResult")
                    // Only a failed join is handled here. A successful code is left to
                    // ChatroomCodeCollector.
                    if (joinChatroomResult.status != Resource.Status.SUCCESS) {
                        logi("join the chatroom fail with error code ${joinChatroomResult.code}")
                        logi("join the chatroom fail with ErrorCode enum ${joinChatroomResult.status}")
                        logi("join the chatroom fail with error message ${joinChatroomResult.message}")
                        // A failed join clears the connection state, so the next connected signal
                        // from signalrChatroomUtil subscribes again.
                        resetChatroomConnectionState()
                    }
                }
            }
            launchAndRepeatWithViewLifecycle {
                // The view model's errors are plain texts with no error code: each disables the
                // chatroom and is shown as a toast.
                getErrorFlow().collect(ErrorMessageCollector(chatroomViewModel, this@SportEventInfoFragment))
            }
            launchAndRepeatWithViewLifecycle {
                // Each tip from the room opens the message dialog through onDonatedArriving.
                getTipFlow().collect { chatroomMessage ->
                    onDonatedArriving.invoke(chatroomMessage)
                }
            }
        }
    }

    private fun setBulletScreen() {
        // Both screens are driven programmatically, so user scrolling is disabled
        val bulletScreenLayoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val donateScreenLayoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A new adapter is made each time this runs, and the hub's single-message observer fills
        // it.
        donateAdapter = DonateDataAdapter()
        // Without a binding, the donate screen is never attached, though its adapter still exists.
        binding?.headerBinding?.recyclerView?.apply {
            layoutManager = donateScreenLayoutManager
            adapter = donateAdapter
        }
    }

    private suspend fun applyBetTypeGroups(
        binding: MainDrawerBinding,
        betTypeContainers: List<BetContainers.BetTypeContainer>
    ) {
        // Stored in the companion, so the chat room can read it through betTypeContainers() after
        // this page's view is gone.
        currentBetTypeContainers = betTypeContainers
        logi("########## BetTypes: $betTypeContainers ##########")
        // 先把 betTypeGroup 分組
        val betTypeGroupListMap = sportViewModel.getBetTypeGroupListMap(betTypeContainers, event.sportType)
        betTypeGroupListAdapter.setGroups(betTypeGroupListMap)
        // A selected tab missing from the new groups falls back to an empty list. The list then
        // clears and the filter row hides.
        val betTypeGroups = betTypeGroupListMap[betTypeGroupListAdapter.selectedGroup] ?: ArrayList()
        sportViewModel.orderBetTypeContainerList(betTypeGroups)
        betTypeContainerListAdapter.setBetTypeContainerList(betTypeGroups, isExpandAll)
        rotateExpandIcon(isExpandAll, binding.expandAllImageView)
        // With no bet type in the selected group, the filter row is hidden.
        binding.filterLeagueLayout.visibility = if (betTypeGroups.size == 0) View.GONE else View.VISIBLE
        onBetTypeContainersUpdated()
        // Only a reload caused by a pin scrolls to the top. Other reloads keep the list where it
        // is.
        if (needScrollToTop) {
            binding.statedRecyclerView.recyclerView.scrollToPosition(0)
        }
        setShowingBullets(false)
    }

    companion object {
        /** The donations the donate screen shows at most. */
        private const val MAX_DONATES = 3

        /** The bet types of the event page last shown; the chat room looks shared orders up in them. */
        private var currentBetTypeContainers: List<BetContainers.BetTypeContainer>? = null

        /**
         * Returns null until some event page has applied its bet types.
         */
        fun betTypeContainers(): List<BetContainers.BetTypeContainer>? = currentBetTypeContainers

        /** The room's code came: the chat panel shows when the room is open (the open state the room's operations start from), and greets once; the gift control when it takes gifts. */
        fun applyChatroomCode(fragment: SportEventInfoFragment, data: ChatroomCodeDataResponses) {
            val binding = fragment.binding ?: return
            binding.panelBinding.root.visibility = if (data.chatroomEnabled) View.VISIBLE else View.GONE
            // This is the open state that getChatroomLayoutState and updateChatroomLayout start
            // from.
            fragment.chatroomOpen = data.chatroomEnabled
            // The gift control's visibility follows donateEnabled whether or not the room is
            // enabled.
            binding.panelBinding.iconFilter.visibility = if (data.donateEnabled) View.VISIBLE else View.GONE
            // The greeting is sent only when the room is enabled.
            if (data.chatroomEnabled) fragment.sendWelcomeMessage(binding.panelBinding)
        }

        /**
         * Reads the same flag that applyChatroomCode and setChatroomOpen write.
         */
        fun getChatroomLayoutState(fragment: SportEventInfoFragment): Boolean = fragment.chatroomOpen

        fun setChatroomOpen(fragment: SportEventInfoFragment, open: Boolean) {
            fragment.chatroomOpen = open
        }

        /** Shows or hides the chat room's view when its open state changes; the bet FAB gives way to it. */
        fun updateChatroomLayout(fragment: SportEventInfoFragment, viewId: Int, wasOpen: Boolean, open: Boolean) {
            val binding = fragment.binding ?: return
            // An unchanged state changes no view.
            if (wasOpen == open) return
            binding.root.findViewById<View>(viewId)?.visibility = if (open) View.VISIBLE else View.GONE
            // The FAB shows only when the room is closed and combo bets exist. Closed with bets
            // shows it, while open with bets hides it.
            binding.sportBetFab.visibility = if (open || !binding.sportBetFab.hasComboBets()) View.GONE else View.VISIBLE
        }

        fun setDonateCacheInfo(fragment: SportEventInfoFragment, data: DonateCacheInfoData?) {
            fragment.donateCacheInfo = data
        }

        fun showMessageDialog(fragment: SportEventInfoFragment, message: String, onClose: () -> Unit) {
            // A fragment that is no longer attached shows no dialog, and onClose is then never
            // called.
            val context = fragment.context ?: return
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { onClose() }
                .show()
        }

        /** The list settled at its top: the header folds back once the layout allows it. */
        fun collapseOnScrollStop(fragment: SportEventInfoFragment, motionLayout: MotionLayout) {
            val binding = fragment.binding ?: return
            // Posting defers the collapse until the MotionLayout's current layout pass is done.
            motionLayout.post { SheetCollapseAction(binding).invoke() }
        }

        /**
         * Throws if the share-order list has never been opened on this page.
         */
        fun getOddsBottomSheet(fragment: SportEventInfoFragment): ShareOrderListDialogFragment = fragment.oddsBottomSheet

        fun showErrorToast(fragment: SportEventInfoFragment, message: String) {
            val context = fragment.context ?: return
            // The text is wrapped into an ErrorMessage before being shown as a toast.
            ToastHelper.showToast(context, ErrorMessage.fromText(message))
        }
    }

}
