/*
 * Plays a sporting event's live stream in ExoPlayer and overlays a score bar, a chooser for the
 * stream route and a short feed of chat messages. newInstance packs the event, the route list and
 * the chat-room data into fragment arguments. onViewCreated reads those arguments back, sets up
 * the views, listeners and observers, and builds the player. onResume then plays the route at
 * liveRouteIndex. Score pushes from LiveEventBus are written to SportCacheManager and read back by
 * refreshScore. Chat messages are collected in messageList, filtered, and trimmed to the newest
 * few. The host receives order toggles and close requests through the AnalysisCallback it passes
 * in with renderState.
 */
package com.yh.dbj.fragment.eventinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import app.fragment.inject.BindingFragment
import com.yh.dbj.fragment.eventinfo.LeagueTeamIds
import com.yh.dbj.fragment.eventinfo.LeagueTeamNames
import com.yh.dbj.fragment.eventinfo.LiveFragmentViewHelper
import cast.CastSessionManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.FullScreenLiveActivity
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
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail.Live
import com.yh.dbj.viewmodel.ChatroomViewModel
import app.common.ChatRoomHubManager
import app.common.GridSpacingItemDecoration
import app.common.ImageLoader
import app.common.SharedPreferencesManager
import app.common.SportCacheManager
import app.common.getStatusText
import app.binding.VideoPlayerBinding
import floatingvideo.GoalPushDialog
import kotlin.math.max
import app.common.Logger
import app.odds.SportPlatformViewModel
import com.yh.dbj.R
import app.sports.ui.LiveUrlAdapter

/**
 * The binding is inflated with attachToParent set to false, so the parent container is only used
 * for layout params.
 */
class LiveStreamFragment :
        BindingFragment<VideoPlayerBinding>({ inflater, parent ->
            VideoPlayerBinding.inflate(inflater, parent, false)
        }) {
    // The factory stores every input in the arguments Bundle so the values survive fragment
    // recreation, and each key must match the one readArguments reads back.
    companion object Factory {
        /**
         * Sets how many chat messages the bullet screen shows at once: with 8 messages left after
         * filtering, appendMessages starts at index 8 - 5 = 3 and shows indices 3 to 7.
         */
        private const val MAX_MESSAGES = 5
        /**
         * Under the key KEY_CURRENT_SPORT_TYPE, the value stored is a SportPlatform, and
         * readArguments casts it back to that type.
         */
        fun newInstance(
                event: Event,
                urlList: ArrayList<Live>,
                isShowOrder: Boolean,
                chatroomCodeDataResponses: ChatroomCodeDataResponses?,
                currentSportPlatform: SportPlatform,
                anchorBundle: AnchorBundle?
        ): LiveStreamFragment {
            val fragment = LiveStreamFragment()
            val args = Bundle()
            args.putSerializable("KEY_EVENT", event)
            args.putParcelableArrayList("KEY_URL_LIST", urlList)
            args.putBoolean("KEY_IS_SHOW_ORDER", isShowOrder)
            args.putParcelable("KEY_CHATROOM_CODE_RSP", chatroomCodeDataResponses)
            args.putSerializable("KEY_CURRENT_SPORT_TYPE", currentSportPlatform)
            args.putParcelable("KEY_ANCHOR_BUNDLE", anchorBundle)
            fragment.arguments = args
            return fragment
        }
    }

    // The player is created in initPlayer and released in initPlayer, stopLive and onDestroy, and
    // every use is null-safe, so calls made before initPlayer do nothing.
    private var player: SimpleExoPlayer? = null

    private lateinit var liveRouteListAdapter: LiveUrlAdapter

    // Holds the index in urlList of the route that is playing. It starts at 0, so the first
    // onResume plays the first route. Route taps and the full-screen result change it, and
    // onResume reads it to replay that route.
    private var liveRouteIndex = 0

    lateinit var signalrChatroomUtil: ChatRoomHubManager

    @JvmField var playerListenerDefaults: SharedPreferencesManager? = null

    // Is set in onViewCreated to the streamer view's bottom margin, or to 0 when that view's
    // layout params are not margin params.
    private var streamerBottomMargin: Int = 0

    private lateinit var sportViewModel: SportPlatformViewModel

    // Stays null until renderState runs, and until then the order toggle and close calls are
    // silently skipped.
    private var mediaFragmentCallback: AnalysisCallback? = null

    private lateinit var event: Event
    private lateinit var urlList: ArrayList<Live>
    private var isShowOrder = false
    private var chatroomCodeDataResponses: ChatroomCodeDataResponses? = null
    private var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    private var anchorBundle: AnchorBundle? = null
    private lateinit var liveFragmentViewHelper: LiveFragmentViewHelper
    // This handler posts to the main thread, and its queue is cleared by toggleRouteList and
    // onDestroy.
    private val handler = Handler(Looper.getMainLooper())

    // The view model is scoped to the activity, so its allowed-live flag is shared with everything
    // else in that activity that uses ChatroomViewModel.
    private val viewModel: ChatroomViewModel by viewModels(
            ownerProducer = { requireActivity() },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private fun getChatroomViewModel() = viewModel

    // For sports other than soccer, this undoes updateScoreViews: it hides the half and corner
    // groups, sets the weights back to 0.31 and 1, and clears both score texts.
    private fun resetScoreViews() {
        val seekBar = binding?.seekBar ?: return
        seekBar.halfGroup.visibility = View.GONE
        seekBar.cornerGroup.visibility = View.GONE
        seekBar.matchTimeScoreInfoLayout.setLayoutWeight(0.31f)
        seekBar.periodGameTimeLinearLayout.setLayoutWeight(1f)
        seekBar.primaryText.text = ""
        seekBar.durationText.text = ""
    }

    // Keeps every distinct chat message received while the fragment exists. Duplicates are
    // detected with equals through contains, and the list is never trimmed.
    private val messageList: MutableList<MessageData> = ArrayList()
    // Must run before initViews and bindEvent, because both read event and urlList. The non-null
    // assertions throw if the fragment was not created through newInstance. The chat room is
    // subscribed only when a chatroom code is present.
    private fun readArguments() {
        event = arguments?.getSerializable("KEY_EVENT") as Event
        urlList = arguments?.getParcelableArrayList<Live>("KEY_URL_LIST")!!
        isShowOrder = arguments?.getBoolean("KEY_IS_SHOW_ORDER")!!
        chatroomCodeDataResponses =
                arguments?.getParcelable("KEY_CHATROOM_CODE_RSP")
        sportPlatform = arguments?.getSerializable("KEY_CURRENT_SPORT_TYPE") as SportPlatform
        anchorBundle = arguments?.getParcelable("KEY_ANCHOR_BUNDLE")
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        // signalrChatroomUtil is injected by the fragment component when the fragment attaches.
        chatroomCodeDataResponses?.chatroomCode?.let { signalrChatroomUtil.subscribeChatRoom(it) }
    }

    // All five seek-bar views share one listener, and handleClick tells them apart by identity.
    private fun bindClickListeners() {
        binding?.apply {
            seekBar.topIcon.setOnClickListener(clickListener)
            seekBar.caption1.setOnClickListener(clickListener)
            seekBar.badgeImage.setOnClickListener(clickListener)
            seekBar.leftContainer.setOnClickListener(clickListener)
            seekBar.bottomIcon.setOnClickListener(clickListener)
        }

        // Score observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // and they are skipped if no view owner exists yet.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportFootballData::class.java)
                    .observe(owner) { event1 -> onFootballSupport(event1) }
            LiveEventBus.get(ReceiveSupportBasketballData::class.java)
                    .observe(owner) { event1 -> onBasketballSupport(event1) }
        }
    }

    // Only pushes for this event apply: the id is compared as a string, so an event id of 123
    // matches a gameId of "123". The cache is updated first, because refreshScore reads the score
    // back from SportCacheManager.
    private fun onFootballSupport(event: ReceiveSupportFootballData) {
        if (event.data.gameId != null && event.data.gameId == this.event.id.toString()) {
            SportCacheManager.updateFootballScore(this.event, sportPlatform, event.data)
            refreshScore()
        }
    }

    // This works the same way as the football handler. refreshScore then resets the score views
    // for any sport that is not soccer, so the basketball data only reaches the cache here.
    private fun onBasketballSupport(event: ReceiveSupportBasketballData) {
        if (event.data.gameId != null && event.data.gameId == this.event.id.toString()) {
            SportCacheManager.updateBasketballScore(this.event, sportPlatform, event.data)
            refreshScore()
        }
    }

    // A true value turns the bullet-screen icon on and shows both the message list and the
    // overlay, while false or null hides them.
    private fun observeChatroomSetting() {
        getChatroomViewModel().getAllowedLive().observe(viewLifecycleOwner) {
            binding?.apply {
                seekBar.rightIcon.setImageResource(
                        if (it == true) R.drawable.ic_bullet_screen_on else R.drawable.ic_bullet_screen_off
                )
                controls.recyclerView.visibility = if (it == true) View.VISIBLE else View.GONE
                overlay.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    // The listener only logs. It neither retries playback nor changes the UI.
    private val playerListener: Player.Listener = object : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_IDLE) {
                Logger.log("The player does not have any media to play.")
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerError(error: ExoPlaybackException) {
            // Builds a log line for each error type, and any other type produces an empty string.
            val errorMessage: String =
                    when (error.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {
                            val message =
                                    "ExoPlaybackException.TYPE_SOURCE: " +
                                            error.sourceException +
                                            "\n" +
                                            "Detail Message:" +
                                            error.sourceException.message +
                                            "\n" +
                                            "Retry Playing..."

                            val ise = error.sourceException
                            // For HTTP data-source failures, the exception's own message is also
                            // logged on a separate line.
                            if (ise is HttpDataSource.HttpDataSourceException) {
                                val httpError = error.sourceException
                                Logger.log(httpError.message.toString())
                            }

                            message
                        }
                        ExoPlaybackException.TYPE_RENDERER -> {
                            "ExoPlaybackException.TYPE_RENDERER: " + error.rendererException
                        }
                        ExoPlaybackException.TYPE_UNEXPECTED -> {
                            "ExoPlaybackException.TYPE_UNEXPECTED: " + error.unexpectedException
                        }
                        ExoPlaybackException.TYPE_REMOTE -> {
                            "ExoPlaybackException.TYPE_REMOTE: " + error.message
                        }
                        else -> ""
                    }
            Logger.log(errorMessage)
        }
    }

    // A new player is built on every call and attached to playerView, and playback starts only
    // when playUrl gives it a media item.
    private fun initPlayer() {
        // Releases any earlier player before replacing it, so a recreated view gets a fresh one.
        player?.release()
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding?.apply {
            playerView.setPlayer(player)
            playerView.controllerAutoShow = false
            // The built-in controller is turned off, so a tap on the video surface reaches
            // onVideoSurfaceClick and toggles the route overlay.
            playerView.setUseController(false)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            playerView.videoSurfaceView?.setOnClickListener { onVideoSurfaceClick(it) }
        }
        // With playWhenReady set, playback begins automatically as soon as prepare in playUrl
        // finishes buffering.
        player?.playWhenReady = true
        player?.addListener(playerListener)
    }

    private fun onVideoSurfaceClick(view: View) {
        toggleRouteList()
    }

    // Replaces whatever item is loaded and prepares the new one, and nothing happens if the player
    // has not been created.
    private fun playUrl(url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    // Handles clicks from the seek-bar controls by comparing the clicked view with each bound
    // view, and returns early when there is no binding.
    private fun handleClick(view: View) {
        val seekBar = binding?.seekBar ?: return
        when (view) {
            seekBar.topIcon -> stopLive()
            // Tapping the route caption shows or hides the route list.
            seekBar.caption1 -> {
                if (seekBar.recyclerList.visibility == View.GONE) seekBar.recyclerList.visibility = View.VISIBLE
                else seekBar.recyclerList.visibility = View.GONE
            }
            // Pauses local playback and the goal-push items, then opens the full-screen player
            // with the current route index and chat setting. The outcome comes back through
            // activityResultLauncher to onLiveRouteResult.
            seekBar.badgeImage -> {
                binding?.playerView?.player?.pause()
                GoalPushDialog.pauseItems()
                val intent = Intent(activity, FullScreenLiveActivity()::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("KEY_EVENT", this.event)
                intent.putExtra("KEY_SPORT_PLATFORM", sportViewModel.sportPlatform)
                intent.putExtra("KEY_INDEX_LIVE_ROUTE", liveRouteIndex)
                intent.putExtra("KEY_URL_LIST", urlList)
                intent.putExtra("CHAT_ROOM_CODE", chatroomCodeDataResponses)
                intent.putExtra("ANCHOR_BUNDLE", anchorBundle)
                intent.putExtra("CHAT_ROOM_SETTING", getChatroomViewModel().getAllowedLive().value)
                activityResultLauncher.launch(intent)
            }
            // The host toggles the order panel on every tap, but the icon changes only when the
            // tag is exactly "show" or "hide", which setInputEnabled sets at start-up.
            seekBar.bottomIcon -> {
                mediaFragmentCallback?.toggleOrder()
                val tag = seekBar.bottomIcon.tag
                if ("show" == tag) {
                    seekBar.bottomIcon.tag = "hide"
                    seekBar.bottomIcon.setImageResource(R.drawable.ic_order_hide)
                } else if ("hide" == tag) {
                    seekBar.bottomIcon.tag = "show"
                    seekBar.bottomIcon.setImageResource(R.drawable.ic_order_show)
                }
            }
            seekBar.leftContainer -> {
                // Flips the shared allowed-live flag, and a null value counts as off, so it
                // becomes true.
                getChatroomViewModel().getAllowedLive().value = getChatroomViewModel().getAllowedLive().value != true
            }
            binding?.overlay -> {
                toggleRouteList()
            }
        }
    }

    private val clickListener =
            View.OnClickListener { v: View ->
                handleClick(v)
            }

    // When a route is tapped, its index is stored for onResume and the full-screen intent, its
    // stream plays, the caption shows the route name, and the list closes.
    private val routeSelectListener: LiveUrlAdapter.OnRouteClickListener =
            object : LiveUrlAdapter.OnRouteClickListener {
                override fun onRouteClick(position: Int, routeName: String, url: Live) {
                    liveRouteIndex = position
                    playUrl(url.url)
                    binding?.apply {
                        seekBar.caption1.text = routeName
                        seekBar.recyclerList.visibility = View.GONE
                    }
                }
            }

    // The chat setting always comes back from the result, and when there is no result data the
    // flag becomes null, which the observer treats as hidden. A code of 11 resumes playback and
    // switches route if the index changed: a returned 2 while on 0 plays urlList[2] and highlights
    // it in the adapter. A code of 22 stops everything, and any other code just resumes.
    private fun onLiveRouteResult(result: ActivityResult) {
        val bool = result.data?.getBooleanExtra("CHAT_ROOM_SETTING", false)
        getChatroomViewModel().getAllowedLive().value = bool

        if (result.resultCode == 11) {
            binding?.playerView?.player?.play()
            val routeIndex = result.data?.getIntExtra("KEY_INDEX_LIVE_ROUTE", 0) ?: 0
            if (routeIndex != liveRouteIndex) {
                liveRouteIndex = routeIndex
                playUrl(urlList[liveRouteIndex].url)
                binding?.seekBar?.caption1?.text = routeIndex.getStatusText()
                liveRouteListAdapter.replaceUrls(liveRouteIndex, urlList)
            }
        } else if (result.resultCode == 22) {
            // 關閉所有串流
            stopLive()
        } else {
            binding?.playerView?.player?.play()
        }
    }

    // Scrolling is turned off in the layout manager, so the bullet screen moves only through
    // scrollToLatest. The adapter is local and captured by both bus observers.
    private fun setBulletScreen() {
        val bulletScreenAdapter = BulletScreenAdapter()
        val layoutManager =
                object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

        binding?.apply {
            controls.recyclerView.apply {
                adapter = bulletScreenAdapter
                this.layoutManager = layoutManager
                addItemDecoration(GridSpacingItemDecoration(5))
            }
        }

        LiveEventBus.get(ReceiveHistoryMessage::class.java)
                .observe(viewLifecycleOwner) { event ->
                    onHistoryMessage(bulletScreenAdapter, event)
                }

        LiveEventBus.get(ReceiveSingleMessage::class.java)
                .observe(viewLifecycleOwner) { event ->
                    onSingleMessage(bulletScreenAdapter, event)
                }
    }

    // The history batch goes through the same deduplication and trimming as single messages.
    private fun onHistoryMessage(
            bulletScreenAdapter: BulletScreenAdapter,
            event: ReceiveHistoryMessage
    ) {
        appendMessages(event.data, bulletScreenAdapter)
    }

    // Wraps the single message in a list so it shares appendMessages with history batches.
    private fun onSingleMessage(
            bulletScreenAdapter: BulletScreenAdapter,
            event: ReceiveSingleMessage
    ) {
        appendMessages(listOf(event.data), bulletScreenAdapter)
    }

    // Shows each group only when both of its home and away values are present, and gives the score
    // block weight 1 against 0.45 for the period block.
    private fun updateScoreViews(score: ScoreFootball) {
        val seekBar = binding?.seekBar ?: return

        // 提取比分與角球資料
        val homeCorner = score.home?.corner
        val awayCorner = score.away?.corner
        val homeScore = score.home?.scoreHalf
        val awayScore = score.away?.scoreHalf

        // 更新控制列顯示狀態
        seekBar.cornerGroup.visibility =
                if (homeCorner != null && awayCorner != null) View.VISIBLE else View.GONE
        seekBar.halfGroup.visibility =
                if (homeScore != null && awayScore != null) View.VISIBLE else View.GONE

        // 設定 layout 權重
        seekBar.matchTimeScoreInfoLayout.setLayoutWeight(1f)
        seekBar.periodGameTimeLinearLayout.setLayoutWeight(0.45f)

        // 更新文字內容
        seekBar.primaryText.text = "$homeScore-$awayScore"
        seekBar.durationText.text = "$homeCorner-$awayCorner"
    }

    // Scrolls to the last index of the list shown, so with 5 messages it scrolls to position 4.
    private fun scrollToLatest(showList: List<MessageData>) {
        binding?.controls?.recyclerView?.scrollToPosition(showList.size - 1)
    }

    // The cast expects the view to sit in a ConstraintLayout chain, where horizontalWeight splits
    // the width, and requestLayout applies the change.
    private fun View.setLayoutWeight(weight: Float) {
        (layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = weight
        requestLayout()
    }

    // Example: the stored messages are a, b and c, and b is a donation. With a and d as new input,
    // only d is added, b is filtered out, and a, c and d are shown. The scroll runs in the
    // submitList callback, after the adapter has applied the list.
    fun appendMessages(list: List<MessageData>, bulletScreenAdapter: BulletScreenAdapter) {
        for (messageData in list) {
            if (!messageList.contains(messageData)) messageList.add(messageData)
        }
        val filteredList =
                messageList.filter {
                    it.content.operation != ChatroomContentOperation.SystemDisplayMessage.type &&
                            it.content.operation != ChatroomContentOperation.DonateMessage.type
                }

        // Only the latest messages are shown on the bullet screen
        val startIndex = max(filteredList.size - MAX_MESSAGES, 0)
        val showList = filteredList.subList(startIndex, filteredList.size)
        bulletScreenAdapter.submitList(showList.toMutableList()) { scrollToLatest(showList) }
    }

    // Registered as a property initializer, so registration happens while the fragment is being
    // created, before it is started, as the Activity Result API requires.
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLiveRouteResult)

    // Clears pending handler work, then flips overlayLayout between visible and gone.
    // onViewCreated calls it once, so the starting state is the opposite of the layout file's.
    fun toggleRouteList() {
        handler.removeCallbacksAndMessages(null)
        val isVisible = binding?.seekBar?.overlayLayout?.visibility ?: return
        binding?.seekBar?.overlayLayout?.visibility =
                if (isVisible == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Looks up the logo URL in SportCacheManager for the current sport platform and team id.
    fun loadTeamLogo(imageView: ImageView, teamId: Long) {
        val logoUrl = SportCacheManager.getTeamLogo(sportViewModel.sportPlatform, teamId)
        ImageLoader.loadLogo(imageView, logoUrl)
    }

    // Uses the cached football score for this event when there is one. Otherwise it builds a score
    // whose home and away sides share one all-zero group.
    fun refreshScore() {
        if (event.sportType.sportId != SportType.SOCCER.sportId) resetScoreViews()
        else {
            val score =
                    SportCacheManager.getFootballScore(sportPlatform, event.id)?.let {
                        ScoreFootball(it.home, it.away)
                    }
                            ?: ScoreGroupFootball(0, 0, 0, 0, 0).let { emptyScore ->
                                ScoreFootball(emptyScore, emptyScore)
                            }
            updateScoreViews(score)
        }
    }

    // Releases the player and asks the host to close this fragment.
    fun stopLive() {
        player?.release()
        mediaFragmentCallback?.closeLive(this)
    }

    // The route chooser appears only when more than one URL exists. With a single route, the
    // caption, container and list are hidden and the adapter gets no data.
    fun initViews() {
        val seekBar = binding?.seekBar ?: return
        if (urlList.size > 1) {
            seekBar.listContainer.visibility = View.VISIBLE
            seekBar.caption1.visibility = View.VISIBLE
            seekBar.caption1.text = requireContext().getString(R.string.live_route)
            liveRouteListAdapter.updateData(urlList)
        } else {
            seekBar.listContainer.visibility = View.GONE
            seekBar.caption1.visibility = View.GONE
            seekBar.recyclerList.visibility = View.GONE
        }
        seekBar.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        seekBar.recyclerList.adapter = liveRouteListAdapter
        seekBar.rightIcon.setImageResource(R.drawable.ic_bullet_screen_off)

        // The chat toggle is shown when the live whitelist flag is true or the chat room is
        // enabled.
        val isChatRoomEnabled =
                getChatroomViewModel().getWhiteListLive().value == true ||
                        getChatroomViewModel().isChatroomEnabled()

        seekBar.leftContainer.visibility = if (isChatRoomEnabled) View.VISIBLE else View.GONE

        // The bullet screen and overlay start hidden, and observeChatroomSetting shows them once
        // the allowed-live flag is true.
        binding?.controls?.recyclerView?.visibility = View.GONE

        binding?.overlay?.visibility = View.GONE

        setInputEnabled(isShowOrder)
        binding?.apply {
            posterImage.visibility = View.GONE
            muteIcon.visibility = View.GONE
            timeText.visibility = View.GONE
        }

        refreshScore()
    }

    // Releases the player and drops any queued handler callbacks when the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        handler.removeCallbacksAndMessages(null)
    }

    // Pauses the cast session only when there is at least one route, which mirrors the guard in
    // onResume.
    override fun onPause() {
        if (urlList.size > 0) {
            val castManager = CastSessionManager.getInstance()
            castManager.pause()
        }
        super.onPause()
    }

    // Replays the current route on every resume and binds the cast route button to the same URL,
    // so the local and cast streams match.
    override fun onResume() {
        super.onResume()
        if (urlList.size > 0) {
            val url = urlList[liveRouteIndex].url
            playUrl(url)
            CastSessionManager.getInstance().run {
                binding?.let { bindRouteButton(it.seekBar.mediaRouteButton, url) }
                resume()
            }
        }
    }

    // The order of these steps matters. The route adapter must exist before initViews hands it to
    // the list, and readArguments must run before initViews and bindEvent use event and urlList.
    // The player is built here, but playback starts in onResume, which runs after this.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            streamerBottomMargin =
                    (it.streamerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }
        liveRouteListAdapter = LiveUrlAdapter(routeSelectListener)
        liveFragmentViewHelper = LiveFragmentViewHelper(requireContext())
        readArguments()

        toggleRouteList()
        initViews()
        bindClickListeners()
        observeChatroomSetting()
        initPlayer()

        // Collects the league and team ids and names from the event, which bindEvent uses to fill
        // in logos and team labels.
        val leagueTeamIds =
                LeagueTeamIds(
                        event.league.id,
                        event.homeTeamId,
                        event.awayTeamId
                )
        val leagueTeamNames =
                LeagueTeamNames(
                        event.league.name,
                        event.homeTeamName,
                        event.awayTeamName
                )
        bindEvent(event, leagueTeamIds, leagueTeamNames)

        // The promotion poster is shown only when its URL is not empty.
        chatroomCodeDataResponses?.let { response ->
            binding?.apply {
                if (response.streamerPromotionUrl.isEmpty()) posterImage.visibility = View.GONE
                else posterImage.visibility = View.VISIBLE
                Glide.with(root.context)
                        .load(response.streamerPromotionUrl)
                        .into(posterImage)
            }
        }
        // The bullet screen is set up last, once the chat view model observer and the views are in
        // place.
        setBulletScreen()
    }

    // Fills the score bar from the event: team logos through the sport cache, trimmed team names,
    // the current scores, and the game time and period from LiveFragmentViewHelper.
    override fun bindEvent(event: Event, teamID: LeagueTeamIds, teamName: LeagueTeamNames) {
        binding?.apply {
            loadTeamLogo(seekBar.homeLogoImageView, teamID.homeTeamId)
            loadTeamLogo(seekBar.awayLogoImageView, teamID.awayTeamId)
            seekBar.caption3.text = teamName.homeTeamName.trim()
            seekBar.caption5.text = teamName.awayTeamName.trim()
            seekBar.caption2.text = event.homeTeamScore
            seekBar.caption4.text = event.awayTeamScore

            liveFragmentViewHelper.showGameTime(
                    event,
                    seekBar.gameTimeTextView,
                    seekBar.periodTextView,
                    false
            )
        }
    }

    // Stores the order state as the tag "show" or "hide", which handleClick reads to flip the icon
    // on later taps.
    override fun setInputEnabled(isEnabled: Boolean) {
        val seekBar = binding?.seekBar ?: return
        seekBar.bottomIcon.tag = if (isEnabled) "show" else "hide"
        seekBar.bottomIcon.setImageResource(if (isEnabled) R.drawable.ic_order_show else R.drawable.ic_order_hide)
    }

    // Stores the host callback that handleClick and stopLive use for order toggles and closing.
    override fun renderState(mediaFragmentCallBack: AnalysisCallback) {
        this.mediaFragmentCallback = mediaFragmentCallBack
    }
}
