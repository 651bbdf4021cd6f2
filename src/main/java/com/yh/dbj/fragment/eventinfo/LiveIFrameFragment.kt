/*
 * Hosts a live stream in a WebView, with a footer overlay for team logos, names, scores and game
 * time, and a header list of recent chatroom messages. newInstance packs the arguments into a
 * Bundle, and onViewCreated reads them back before it sets up views, the WebView, click handling
 * and observers. Score pushes from LiveEventBus are written into SportCacheManager, and
 * refreshScores then reads that cache to redraw the footer. Chat messages from ChatroomViewModel
 * and from the bus are merged into one shared list, filtered and cut to the newest few before they
 * reach the adapter. The AnalysisCallback must be supplied through renderState before the order or
 * close buttons are tapped.
 */
package com.yh.dbj.fragment.eventinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.adapter.BulletScreenAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.bean.livedatabus.ReceiveHistoryMessage
import com.yh.dbj.bean.livedatabus.ReceiveSingleMessage
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.viewmodel.ChatroomViewModel
import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import app.fragment.inject.HiltLiveIFrameFragment
import com.yh.dbj.fragment.eventinfo.EventInfoCallback
import com.yh.dbj.fragment.eventinfo.LeagueTeamIds
import com.yh.dbj.fragment.eventinfo.LeagueTeamNames
import com.yh.dbj.fragment.eventinfo.LiveFragmentViewHelper
import app.res.DrawableIds
import app.odds.SportPlatformViewModel
import app.common.GridSpacingItemDecoration
import app.common.ImageLoader
import app.common.SportCacheManager
import app.binding.MatchDetailBinding3
import app.binding.WebViewBinding2
import app.web.WebSslErrorClient

/**
 * Live video display fragment.
 *
 * Shows the live stream of the selected event via WebView together with live
 * information such as scores and game time, and a chatroom bullet screen.
 */
class LiveIFrameFragment : HiltLiveIFrameFragment<WebViewBinding2>({ inflater, container -> WebViewBinding2.inflate(inflater, container, false) }),
    EventInfoCallback {

    // Event data
    private lateinit var event: Event
    // Stream entries for the event; only the first one is ever loaded, in onResume.
    private lateinit var urlList: ArrayList<GameLiveDetail.Live>
    // Starting state of the order toggle icon, applied through setInputEnabled during
    // initViewState.
    private var isShowOrder = false
    // Nullable because the caller may pass null, and getParcelable then returns null.
    private var chatroomCodeDataResponses: ChatroomCodeDataResponses? = null

    // Callback interface
    private lateinit var mediaFragmentCallBack: AnalysisCallback

    // View model
    private val chatroomViewModel: ChatroomViewModel by activityViewModels()
    // Replaced in readArguments by the platform passed in the arguments; it is the key for every
    // SportCacheManager score read and write here.
    private var sportPlatform = DEFAULT_SPORT_PLATFORM
    private lateinit var sportViewModel: SportPlatformViewModel
    private lateinit var liveFragmentViewHelper: LiveFragmentViewHelper

    // Data management
    private val messages = ArrayList<MessageData>()
    // Main-thread handler whose pending callbacks are all cleared each time the footer visibility
    // is toggled.
    private val handler = Handler(Looper.getMainLooper())
    private val bulletScreenAdapter = BulletScreenAdapter()
    // Number of chat messages shown at once; also passed to the list's item decoration.
    private val maxShowCount = 5
    // Runs after onViewCreated has filled urlList, and reloads the first URL on every resume, so a
    // stream blanked by stopLive starts again when the fragment resumes.
    override fun onResume() {
        super.onResume()
        if (urlList.size > 0) {
            binding?.webView?.loadUrl(urlList[0].url)
        }
    }

    // One listener for all footer controls; onControlClick tells them apart by comparing view
    // references.
    private val clickListener = View.OnClickListener { onControlClick(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        liveFragmentViewHelper = LiveFragmentViewHelper(requireContext())

        // Must run first, because refreshScores inside initViewState reads event and
        // sportPlatform, and bindEvent reads sportViewModel.
        readArguments()
        initViewState()
        setupWebView()
        bindClickListeners()
        observeLiveData()

        // Initialize UI visibility
        binding?.let {
            // Flips the footer away from its inflated visibility, so a footer that is visible in
            // the layout starts hidden until the first touch on the WebView.
            toggleRootVisibility(it.footerInclude.rootContainer)
            it.footerInclude.hiddenIcon.isInvisible = true
        }

        // Bind team information
        val leagueTeamIds: LeagueTeamIds =
            LeagueTeamIds(
                event.league.id,
                event.homeTeamId,
                event.awayTeamId
            )
        val leagueTeamNames: LeagueTeamNames =
            LeagueTeamNames(
                event.league.name,
                event.homeTeamName,
                event.awayTeamName
            )
        // Binds the fragment's own event; scores show "-" here unless the event's matchGroup is
        // ROLLING_BALL.
        bindEvent(event, leagueTeamIds, leagueTeamNames)

        // Setup bullet screen for chatroom
        setBulletScreen()
    }

    // Used for non-soccer events: hides the half-time and corner groups and gives the score block
    // weight 0.31 against 1 for the period/time block, the reverse balance of updateScoreboard.
    private fun resetScoreViews() {
        val binding = binding ?: return
        binding.footerInclude.run {
            halfGroup.visibility = View.GONE
            cornerGroup.visibility = View.GONE
            setViewWeight(matchTimeScoreInfoLayout, 0.31f)
            setViewWeight(periodGameTimeLinearLayout, 1f)
            halfScoreTextView.text = ""
            cornerTextView.text = ""
        }
    }

    // ==================== Initialization helpers ====================

    /**
     * Reads and stores arguments passed to this fragment.
     */
    private fun readArguments() {
        // Keys must match those written in newInstance; a missing or wrong-typed entry makes the
        // cast throw, so the fragment has to be built through newInstance.
        event = arguments?.getSerializable("KEY_EVENT") as Event
        // The !! throws if the list was not put into the arguments.
        urlList = arguments?.getParcelableArrayList("KEY_URL_LIST")!!
        isShowOrder = arguments?.getBoolean("KEY_IS_SHOW_ORDER")!!
        chatroomCodeDataResponses = arguments?.getParcelable("KEY_CHATROOM_CODE_RSP")

        val currentSportType = arguments?.getSerializable("KEY_CURRENT_SPORT_TYPE") as SportPlatform
        sportPlatform = currentSportType
        // The view model comes from a factory keyed by platform; bindEvent uses its sportPlatform
        // for the logo lookups.
        sportViewModel = SportViewModelImplFactory.getViewModel(
            this@LiveIFrameFragment,
            sportPlatform
        )
    }

    /**
     * Binds click listeners to control buttons.
     */
    private fun bindClickListeners() = binding?.footerInclude?.run {
        showOrderImageView.setOnClickListener(clickListener)
        closeImageView.setOnClickListener(clickListener)
        topPanel.setOnClickListener(clickListener)
    }

    /**
     * Observes LiveData changes from ViewModels.
     */
    private fun observeLiveData() {
        // A null flag counts as off: it selects the off icon and hides the message list.
        chatroomViewModel.getAllowedLive().observe(viewLifecycleOwner) {
            binding?.run {
                footerInclude.rightIcon.setImageResource(
                    if (it == true) DrawableIds.chatroomOnIcon else DrawableIds.chatroomOffIcon
                )
                headerInclude.recyclerView.isVisible = it == true
            }
        }

        // If no view lifecycle owner is available yet, the method returns here, and none of the
        // four bus observers below are registered.
        val owner = viewLifecycleOwnerLiveData.value ?: return

        // Observe football support changes
        LiveEventBus.get(ReceiveSupportFootballData::class.java)
            .observe(owner) { handleFootballSupport(it) }

        // Observe basketball support changes
        LiveEventBus.get(ReceiveSupportBasketballData::class.java)
            .observe(owner) { handleBasketballSupport(it) }

        // Observe message history
        LiveEventBus.get(ReceiveHistoryMessage::class.java)
            .observe(viewLifecycleOwner) { handleHistoryMessage(it) }

        // Observe single message
        LiveEventBus.get(ReceiveSingleMessage::class.java)
            .observe(viewLifecycleOwner) { handleSingleMessage(it) }
    }

    /**
     * Handles incoming football support data update.
     */
    private fun handleFootballSupport(data: ReceiveSupportFootballData) {
        data.data.let {
            // This return leaves handleFootballSupport itself, since let is inline; pushes without
            // a gameId are ignored.
            if (it.gameId == null) return
            val isEventId = event.id.toString()
            // The event id is compared as a string, so pushes for any other game are dropped.
            if (it.gameId == isEventId) {
                // The cache is written first because refreshScores reads the score back from the
                // cache instead of from this push.
                SportCacheManager.updateFootballScore(event, sportPlatform, it)
                refreshScores()
            }
        }
    }

    /**
     * Handles incoming basketball support data update.
     */
    private fun handleBasketballSupport(data: ReceiveSupportBasketballData) {
        data.data.let {
            if (it.gameId == null) return
            val isEventId = event.id.toString()
            if (it.gameId == isEventId) {
                SportCacheManager.updateBasketballScore(event, sportPlatform, it)
                refreshScores()
            }
        }
    }

    /**
     * Handles incoming message history.
     */
    private fun handleHistoryMessage(message: ReceiveHistoryMessage) {
        appendMessages(message.data)
    }

    /**
     * Handles single incoming message.
     */
    private fun handleSingleMessage(message: ReceiveSingleMessage) {
        // Matching is by timeStamp only, so a message repeated with the same timeStamp is not
        // added again.
        val isMessage = messages.any { message.timeStamp == it.timeStamp }
        if (!isMessage) {
            messages.add(message.data)
        }
        // System display and donate messages are kept in messages but never shown in the bullet
        // list.
        val sourceList = ArrayList<MessageData>().apply {
            messages.map {
                if (it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type &&
                    it.content.operation != ChatroomContentOperation.DonateMessage.type
                ) {
                    add(it)
                }
            }
        }
        // With 8 visible messages, showCount is 3 and items 3..7 are shown, the newest five; with
        // 2 messages it is -3, startIndex becomes 0 and both are shown.
        val showCount = sourceList.size - maxShowCount
        val startIndex = if (showCount >= 0) showCount else 0
        val showList = sourceList.subList(startIndex, sourceList.size)

        // subList is a view over sourceList, so toList hands the adapter its own copy; the commit
        // callback scrolls only after the diff has been applied.
        bulletScreenAdapter.submitList(showList.toList()) {
            scrollToLatestAfterSubmit(showList)
        }
    }

    /**
     * Initializes view states with default values.
     */
    private fun initViewState() = binding?.footerInclude?.run {
        showOrderImageView.isVisible = true
        closeImageView.isVisible = true

        // Setup control buttons
        updateControlButtons(this)
        // Sets the "show"/"hide" tag that onControlClick later reads to flip the order icon.
        setInputEnabled(isShowOrder)
        // refreshScores already needs event and sportPlatform, which readArguments has set.
        refreshScores()
    }

    /**
     * Configures WebView settings and client.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding?.webView?.run {
        settings.run {
            setSupportZoom(false)
            displayZoomControls = false
            javaScriptEnabled = true
        }

        webViewClient = object : WebSslErrorClient() {
            // about:blank, loaded by stopLive, is skipped here so a blanked stream does not make
            // the WebView visible; real pages do.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (url != "about:blank") {
                    view.visibility = View.VISIBLE
                }
            }
        }

        // Returns false so the WebView still handles the touch itself; the footer toggle is posted
        // and runs only on ACTION_DOWN.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.webView?.post {
                    toggleControlsDelayed()
                }
            }
            false
        }
    }

    // ==================== UI methods ====================

    /**
     * Toggles the controls' visibility.
     */
    private fun toggleControlsDelayed() {
        val binding = binding ?: return
        binding.footerInclude.run { toggleRootVisibility(rootContainer) }
    }

    /**
     * Handles control button clicks.
     */
    private fun onControlClick(v: View) {
        val binding = binding ?: return
        when (v) {
            binding.footerInclude.closeImageView -> {
                // Close button - stop live
                stopLive()
            }

            // The callback is lateinit, so this branch throws if renderState has not been called
            // yet.
            binding.footerInclude.showOrderImageView -> {
                // Toggle show/hide state
                mediaFragmentCallBack.toggleOrder()

                val tag = binding.footerInclude.showOrderImageView.tag
                // Any tag other than "show" or "hide", including null, leaves the icon unchanged,
                // although toggleOrder has already been called.
                when (tag) {
                    "show" -> {
                        binding.footerInclude.showOrderImageView.tag = "hide"
                        binding.footerInclude.showOrderImageView.setImageResource(DrawableIds.orderHideIcon)
                    }
                    "hide" -> {
                        binding.footerInclude.showOrderImageView.tag = "show"
                        binding.footerInclude.showOrderImageView.setImageResource(DrawableIds.orderShowIcon)
                    }
                }
            }

            binding.footerInclude.topPanel -> {
                // Toggle bullet screen
                if (binding.footerInclude.topPanel.visibility == View.VISIBLE) {
                    chatroomViewModel.getAllowedLive().value = !(chatroomViewModel.getAllowedLive().value == true)
                }
            }
        }
    }

    /**
     * Sets up the bullet screen RecyclerView.
     */
    private fun setBulletScreen() {
        // Vertical scrolling is disabled for the user, and stackFromEnd keeps the newest messages
        // against the bottom edge.
        val layoutManager = object : LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        ) {
            override fun canScrollVertically() = false
        }.apply {
            stackFromEnd = true
        }
        binding?.run {
            headerInclude.recyclerView.run {
                adapter = bulletScreenAdapter
                this.layoutManager = layoutManager
                // Uses maxShowCount for the decoration so spacing matches the number of visible
                // rows.
                addItemDecoration(GridSpacingItemDecoration(maxShowCount))
            }
        }
        // Load initial messages
        appendMessages(chatroomViewModel.getMessageList())
    }

    private fun scrollToLatestAfterSubmit(showList: List<MessageData>) {
        binding?.headerInclude?.recyclerView?.scrollToPosition(showList.size - 1)
    }

    /**
     * Updates score display for football events.
     */
    private fun updateScoreboard(football: ScoreFootball) {
        val binding = binding ?: return
        // Each side of the score may be null; a group is shown only when both the home and away
        // values for it exist.
        val corner = football.home?.corner
        val visitorCorner = football.away?.corner
        val scoreHalf = football.home?.scoreHalf
        val visitorScoreHalf = football.away?.scoreHalf
        binding.footerInclude.run {
            cornerGroup.visibility = if (corner != null && visitorCorner != null) View.VISIBLE else View.GONE
            halfGroup.visibility = if (scoreHalf == null || visitorScoreHalf == null) View.GONE else View.VISIBLE

            // Soccer gives the score block weight 1 against 0.45 for the period/time block, so the
            // extra half-time and corner figures have room.
            setViewWeight(matchTimeScoreInfoLayout, 1f)
            setViewWeight(periodGameTimeLinearLayout, 0.45f)

            halfScoreTextView.text = "$scoreHalf-$visitorScoreHalf"
            cornerTextView.text = "$corner-$visitorCorner"
        }
    }

    // ==================== Actions ====================

    /**
     * Stops the live stream and notifies the callback.
     */
    fun stopLive() {
        // Loading about:blank stops playback without tearing down the WebView; onResume loads the
        // stream again.
        binding?.webView?.loadUrl("about:blank")
        mediaFragmentCallBack.closeLive(this)
    }

    // Resets the chat controls to off: the off icon, and a hidden message list until the
    // allowed-live observer shows it.
    fun updateControlButtons(controls: MatchDetailBinding3?) {
        controls?.rightIcon?.setImageResource(DrawableIds.chatroomOffIcon)
        controls?.topPanel?.visibility =
            if (chatroomViewModel.getWhiteListLive().value == true || chatroomViewModel.isChatroomEnabled()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding?.headerInclude?.recyclerView?.visibility = View.GONE
    }

    fun toggleRootVisibility(layout: ConstraintLayout) {
        // Clears every pending callback and message on the shared handler before the flip.
        handler.removeCallbacksAndMessages(null)
        layout.visibility = if (layout.visibility == View.VISIBLE)
            View.GONE else
            View.VISIBLE
    }

    // Each incoming item is checked against messages after earlier items were added, so duplicates
    // inside the incoming list are also dropped; it then filters, keeps the last five and submits
    // them just as handleSingleMessage does.
    fun appendMessages(list: List<MessageData>) {
        list.map { new ->
            val isMessage = messages.any { new.timeStamp == it.timeStamp }
            if (!isMessage) {
                messages.add(new)
            }
        }
        val sourceList = ArrayList<MessageData>().apply {
            messages.map {
                if (it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type &&
                    it.content.operation != ChatroomContentOperation.DonateMessage.type
                ) {
                    add(it)
                }
            }
        }
        val showCount = sourceList.size - maxShowCount
        val startIndex = if (showCount >= 0) showCount else 0
        val showList = sourceList.subList(startIndex, sourceList.size)

        bulletScreenAdapter.submitList(showList.toList()) {
            scrollToLatest(showList)
        }
    }

    private fun scrollToLatest(showList: List<MessageData>) {
        binding?.headerInclude?.recyclerView?.scrollToPosition(showList.size - 1)
    }

    // Sets the constraint weight of a view inside a ConstraintLayout chain
    fun setViewWeight(view: View, weight: Float) {
        view.run {
            // The cast throws unless the view sits directly inside a ConstraintLayout;
            // horizontalWeight only acts when the view is part of a horizontal chain.
            val param = layoutParams as ConstraintLayout.LayoutParams
            param.horizontalWeight = weight
            requestLayout()
        }
    }

    // ==================== Score helpers ====================

    /**
     * Refreshes score display based on sport type.
     */
    fun refreshScores() {
        val binding = binding ?: return

        // Only soccer has a detailed scoreboard; every other sport gets the reduced layout.
        if (event.sportType.sportId != SportType.SOCCER.sportId) {
            resetScoreViews()
        } else {
            val cached = SportCacheManager.getFootballScore(sportPlatform, event.id)
            // With no cached entry, an all-zero group is used for both sides, so the half-time and
            // corner groups are shown as "0-0".
            val score = if (cached == null) {
                val emptyGroup = ScoreGroupFootball(0, 0, 0, 0, 0)
                ScoreFootball(emptyGroup, emptyGroup)
            } else {
                ScoreFootball(cached.home, cached.away)
            }
            updateScoreboard(score)
        }

        // Runs for every sport after either branch, so the main score always comes from event, not
        // from the cache.
        binding.footerInclude.homeScoreTextView.text = event.homeTeamScore
        binding.footerInclude.awayScoreTextView.text = event.awayTeamScore
    }

    override fun bindEvent(
        event: Event,
        teamID: LeagueTeamIds,
        teamName: LeagueTeamNames
    ) {
        val positive = binding ?: return
        // Logos are looked up by the view model's platform and the team ids, not by the names.
        val host = SportCacheManager.getTeamLogo(sportViewModel.sportPlatform, teamID.homeTeamId)
        val visitingUrl = SportCacheManager.getTeamLogo(sportViewModel.sportPlatform, teamID.awayTeamId)
        ImageLoader.loadLogo(positive.footerInclude.homeLogoImageView, host)
        ImageLoader.loadLogo(positive.footerInclude.awayLogoImageView, visitingUrl)
        positive.footerInclude.homeNameTextView.text = teamName.homeTeamName.trim()
        positive.footerInclude.awayNameTextView.text = teamName.awayTeamName.trim()
        // Scores are shown only for ROLLING_BALL events; any other match group shows "-" until
        // refreshScores writes them.
        positive.footerInclude.homeScoreTextView.text = if (event.matchGroup == MatchGroup.ROLLING_BALL) event.homeTeamScore else "-"
        positive.footerInclude.awayScoreTextView.text = if (event.matchGroup == MatchGroup.ROLLING_BALL) event.awayTeamScore else "-"
        val gameTimeTextView = positive.footerInclude.gameTimeTextView
        val periodTextView = positive.footerInclude.periodTextView
        liveFragmentViewHelper.showGameTime(event, gameTimeTextView, periodTextView, false)
    }

    override fun setInputEnabled(it: Boolean) {
        val binding = binding ?: return
        // The tag is the state onControlClick reads to decide which icon comes next.
        binding.footerInclude.showOrderImageView.tag = if (it) "show" else "hide"
        binding.footerInclude.showOrderImageView.setImageResource(
            if (it) DrawableIds.orderShowIcon else DrawableIds.orderHideIcon
        )
    }

    override fun renderState(mediaFragmentCallBack: AnalysisCallback) {
        // Must be called before the close or order buttons are used, since mediaFragmentCallBack
        // is lateinit.
        this.mediaFragmentCallBack = mediaFragmentCallBack
    }

    companion object {
        /**
         * Creates a new LiveIFrameFragment instance with required arguments.
         */
        fun newInstance(
            event: Event,
            urlList: ArrayList<GameLiveDetail.Live>,
            isShowOrder: Boolean,
            chatroomCodeDataResponses: ChatroomCodeDataResponses?,
            currentSportPlatform: SportPlatform
        ) = LiveIFrameFragment().apply {
            // These keys are the ones readArguments reads back; the platform goes under
            // KEY_CURRENT_SPORT_TYPE and is read as a SportPlatform.
            arguments = Bundle().apply {
                putSerializable("KEY_EVENT", event)
                putParcelableArrayList("KEY_URL_LIST", urlList)
                putBoolean("KEY_IS_SHOW_ORDER", isShowOrder)
                putParcelable("KEY_CHATROOM_CODE_RSP", chatroomCodeDataResponses)
                putSerializable("KEY_CURRENT_SPORT_TYPE", currentSportPlatform)
            }
        }
    }
}
