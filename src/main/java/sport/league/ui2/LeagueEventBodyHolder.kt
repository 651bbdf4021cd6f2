/*
 * Binds one league-event row of a RecyclerView, covering team names, logos, scores, cards,
 * corners, the match clock and its progress divider, the live-stream indicator, the odds columns
 * and the favourite icon. Every value is read from SportCacheManager and SportPlatformViewModel
 * under the holder's current sportPlatform. The adapter calls bindWithPayloads: with no payloads
 * it stores the LeagueEvent and match group, restores horizontal scroll and runs bindEvent, which
 * calls every bind step in turn; with payloads it reruns only the steps that each string key
 * names. Taps on odds, the live icon, the row and the favourite icon leave through the listener
 * interfaces passed in.
 */
package sport.league.ui2

import app.sports.ui.LeagueEventAdapter
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailPanelBinding2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.sport.SportOddsView
import app.common.ImageLoader
import app.common.SportCacheManager
import app.common.joinNonEmpty
import ext.click
import floatingvideo.FloatingVideoManager
import app.sport.ui.SportFragment
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import app.common.Logger
import app.ui.MatchPushManager
import com.yh.dbj.R
import app.odds.SportPlatformViewModel

/**
 * sportPlatform, sportViewModel, eventId and matchGroup are vars so a recycled holder can be
 * repointed at other data. The lifecycle owner is held weakly, so toggleFavorite silently does
 * nothing once it has been collected. The scroll listener is not stored; it is only attached in
 * init.
 */
class LeagueEventBodyHolder(
    private val viewBinding: DetailPanelBinding2,
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportPlatformViewModel,
    private val viewLifecycleOwner: WeakReference<LifecycleOwner>,
    private var eventId: Long,
    onScrollChangeListener: View.OnScrollChangeListener,
    private val onSuspendWindowListener: LeagueEventAdapter.OnSuspendWindowListener,
    private val onBodyItemClickListener: LeagueEventAdapter.OnBodyItemClickListener,
    private var matchGroup: MatchGroup
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Assigned only on the full-bind path of bindWithPayloads. bindEvent, isLiveHostVideo and
     * toggleFavorite read it, so a full bind must have run before any of them.
     */
    private lateinit var leagueEvent: LeagueEventAdapter.LeagueEvent

    /**
     * Millisecond timestamp of the previous live-icon tap; only checkRapidClick reads and writes
     * it.
     */
    private var lastClickTime: Long = 0

    init {
        // Each scroll change of the odds pane goes to the caller's listener; bindWithPayloads
        // later pushes a caller-supplied scrollX back onto this same view.
        viewBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener)
    }

    fun getFootballScore(eventID: Long): ScoreFootball? {
        // Cached football score for eventID on the current platform; the result may be null, and
        // every caller here treats null as no live data.
        return SportCacheManager.getFootballScore(sportPlatform, eventID)
    }

    fun getBasketballScore(eventID: Long): ScoreBasketball? {
        // Same lookup as getFootballScore, but for basketball scores.
        return SportCacheManager.getBasketballScore(sportPlatform, eventID)
    }

    /**
     * Clears every score view to '-' or hidden first, so a recycled row never shows a previous
     * event's score. Nothing more is drawn until the event has kicked off. Event text is the
     * default score; when showLiveStreaming is true, soccer and basketball switch to the cached
     * live score instead.
     */
    private fun bindScore(event: Event, showLiveStreaming: Boolean) {
        viewBinding.apply {
            contentLabel.text = "-"
            leftLabel.text = "-"
            trailingText.visibility = View.GONE
            contentBadge.visibility = View.GONE
            middleIcon.visibility = View.GONE

            if (event.isKickOffAndGameStart) {
                val scoreFootball: ScoreFootball? = getFootballScore(event.id)
                val scoreBasketball: ScoreBasketball? = getBasketballScore(event.id)

                // Both sides must be non-empty; with either one missing, the '-' placeholders
                // stay.
                if (event.homeTeamScore.isNotEmpty() && event.awayTeamScore.isNotEmpty()) {
                    contentLabel.text = event.homeTeamScore
                    leftLabel.text = event.awayTeamScore
                }

                // Soccer takes the cached score per side and falls back to the event text when the
                // team or its score is missing from the cache.
                if (showLiveStreaming && event.sportType.sportId == SportType.SOCCER.sportId) {
                    contentLabel.text =
                        scoreFootball?.home?.score?.toString() ?: event.homeTeamScore.toString()
                    leftLabel.text =
                        scoreFootball?.away?.score?.toString() ?: event.awayTeamScore.toString()
                } else if (showLiveStreaming && event.sportType.sportId == SportType.BASKETBALL.sportId) {

                    // The total is four periods plus overtime, with each null counted as 0; for
                    // example, 20+25+null+30+null gives 75. With no cached home entry, the label
                    // keeps whatever value was set above.
                    scoreBasketball?.home?.apply {
                        val r1 = round1 ?: 0
                        val r2 = round2 ?: 0
                        val r3 = round3 ?: 0
                        val r4 = round4 ?: 0
                        val r5 = ot ?: 0
                        val sum = r1 + r2 + r3 + r4 + r5
                        contentLabel.text = "$sum"
                    }
                    scoreBasketball?.away?.apply {
                        val r1 = round1 ?: 0
                        val r2 = round2 ?: 0
                        val r3 = round3 ?: 0
                        val r4 = round4 ?: 0
                        val r5 = ot ?: 0

                        val sum = r1 + r2 + r3 + r4 + r5
                        leftLabel.text = "$sum"
                    }
                }

                // Sub-scores render as pairs: odd positions append bare, even positions append
                // '-item '. For example, ['2','1','3','0'] builds '2' → '2-1 ' → '2-1 3' → '2-1
                // 3-0 '. An odd-length list leaves the last value unpaired.
                trailingText.text = ""
                val scoreGroup = event.subScoreGroup
                if (!scoreGroup.isNullOrEmpty()) {
                    // 奇数位追加比分，偶数位以 "-" 连接
                    var index = 1
                    for (item in scoreGroup) {
                        if (index % 2 == 0) {
                            trailingText.text = StringBuilder("${trailingText.text}-$item ")
                        } else {
                            trailingText.text = StringBuilder("${trailingText.text}$item")
                        }
                        index++
                    }
                    trailingText.visibility = View.VISIBLE
                }

                // getServiceSide is called once per badge. A result of 1 shows contentBadge, 2
                // shows middleIcon, and any other value leaves both hidden.
                var contentBadgeVisibility =
                    if (sportViewModel.getServiceSide(event) == 1) View.VISIBLE else View.GONE
                var middleIconVisibility =
                    if (sportViewModel.getServiceSide(event) == 2) View.VISIBLE else View.GONE

                contentBadge.visibility = contentBadgeVisibility
                middleIcon.visibility = middleIconVisibility
            }
        }
    }

    // 判断是否是直播主视频
    private fun isLiveHostVideo(): Boolean {
        // Reads the stored leagueEvent, so it needs a prior full bind. A null event, missing
        // streaming info or any other live type yields false.
        val streamingInfo: StreamingInfo? = leagueEvent.event?.let {
            SportCacheManager.getStreamingInfo(
                sportPlatform = sportPlatform,
                eventId = it.id
            )
        }
        return streamingInfo != null && streamingInfo.gameLiveType == LiveStreamingType.LIVE_HOST_VIDEO.id
    }

    /**
     * Maps a payload key to one odds cell. Keys without _PAGE_2 target leftPane and keys with it
     * target rightPane; INCREASE or DECREASE picks the fluctuation. Unknown keys do nothing. These
     * keys must stay in step with the key list in bindWithPayloads, which is the only caller.
     */
    private fun setValueTextFluctuation(odd: String) {
        viewBinding.apply {
            when (odd) {
                "HOME_HANDICAP_INCREASE" -> {
                    leftPane.homeHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "HOME_HANDICAP_DECREASE_PAGE_2" -> {
                    rightPane.homeHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "AWAY_HANDICAP_DECREASE" -> {
                    leftPane.awayHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "HOME_HANDICAP_DECREASE" -> {
                    leftPane.homeHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "UNDER_INCREASE_PAGE_2" -> {
                    rightPane.underOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "OVER_INCREASE" -> {
                    leftPane.overOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "OVER_INCREASE_PAGE_2" -> {
                    rightPane.overOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "OVER_DECREASE" -> {
                    leftPane.overOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "UNDER_DECREASE_PAGE_2" -> {
                    rightPane.underOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "AWAY_HANDICAP_INCREASE_PAGE_2" -> {
                    rightPane.awayHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "OVER_DECREASE_PAGE_2" -> {
                    rightPane.overOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "HOME_HANDICAP_INCREASE_PAGE_2" -> {
                    rightPane.homeHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "UNDER_INCREASE" -> {
                    leftPane.underOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }

                "AWAY_HANDICAP_DECREASE_PAGE_2" -> {
                    rightPane.awayHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "UNDER_DECREASE" -> {
                    leftPane.underOdd.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
                }

                "AWAY_HANDICAP_INCREASE" -> {
                    leftPane.awayHandicapOdd.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                }
            }
        }
    }

    /**
     * 绑定第一行的赔率显示
     */
    fun bindOddsRowOne(
        oddsInfoList: List<EventOddsInfo>
    ) {
        // Each handicap cell is reset and locked before any data is applied. Only a cell whose
        // recommendation is non-null gets setOdds, so a missing market keeps the reset, locked
        // state.
        viewBinding.apply {
            leftPane.homeHandicapOdd.reset()
            leftPane.awayHandicapOdd.reset()

            rightPane.homeHandicapOdd.reset()
            rightPane.awayHandicapOdd.reset()

            leftPane.homeHandicapOdd.setLock(true)
            leftPane.awayHandicapOdd.setLock(true)
            rightPane.homeHandicapOdd.setLock(true)
            rightPane.awayHandicapOdd.setLock(true)

            val recommendHome1: EventOddsInfo? = sportViewModel.getRecommendHome1(oddsInfoList)
            val recommendAway1: EventOddsInfo? = sportViewModel.getRecommendAway1(oddsInfoList)
            // On the right pane, row one takes getRecommendHome1PageTwo and
            // getRecommendHome2PageTwo. bindOddClickListeners and bindOddSelection use the same
            // cell-to-getter pairing, so changing one mapping means changing all three.
            val recommendHome1PageTwo: EventOddsInfo? =
                sportViewModel.getRecommendHome1PageTwo(oddsInfoList)
            val recommendHome2PageTwo: EventOddsInfo? =
                sportViewModel.getRecommendHome2PageTwo(oddsInfoList)

            if (recommendHome1 != null) {
                leftPane.homeHandicapOdd.setOdds(recommendHome1)
            }
            if (recommendAway1 != null) {
                leftPane.awayHandicapOdd.setOdds(recommendAway1)
            }

            if (recommendHome1PageTwo != null) {
                rightPane.homeHandicapOdd.setOdds(recommendHome1PageTwo)
            }

            if (recommendHome2PageTwo != null) {
                rightPane.awayHandicapOdd.setOdds(recommendHome2PageTwo)
            }
        }
    }

    /**
     * Switches the live indicator to a static drawable. It also cancels the animation so that
     * nothing keeps running behind the hidden container.
     */
    fun showLiveImage(imgId: Int) {
        viewBinding.apply {
            liveImageView.visibility = View.VISIBLE
            clLiveLottie.visibility = View.GONE
            animationView.cancelAnimation()
            liveImageView.setImageResource(imgId)
        }
    }

    /**
     * The early return means repeated binds do not restart a running animation. A different rawId
     * is then ignored until showLiveImage or hideLiveView cancels the current one.
     */
    fun showLiveAnimation(rawId: Int) {
        viewBinding.apply {
            //动画正在播放时不重新设置动画
            if (animationView.isAnimating) {
                return
            }

            liveImageView.visibility = View.GONE
            clLiveLottie.visibility = View.VISIBLE
            animationView.setAnimation(rawId)
            animationView.playAnimation()
        }
    }

    /**
     * Hides both indicator variants and stops any running animation.
     */
    fun hideLiveView() {
        viewBinding.apply {
            liveImageView.visibility = View.GONE
            clLiveLottie.visibility = View.GONE
            animationView.cancelAnimation()
        }
    }

    /**
     * Loads both team logos, then chooses the live indicator from cached streaming info. VIDEO and
     * IFRAME get fixed icons. LIVE_HOST_VIDEO animates only while liveStreaming is true and
     * otherwise shows a static host icon. Missing info or any other type hides the indicator.
     */
    fun bindTeamLogos(e: Event) {
        val homeLogo = SportCacheManager.getTeamLogo(
            sportPlatform = sportPlatform,
            teamId = e.homeTeamId
        )
        val awayLogo = SportCacheManager.getTeamLogo(
            sportPlatform = sportPlatform,
            teamId = e.awayTeamId
        )
        ImageLoader.loadLogo(viewBinding.homeImageView, homeLogo)
        ImageLoader.loadLogo(viewBinding.awayImageView, awayLogo)
        val gameLiveType: StreamingInfo? = SportCacheManager.getStreamingInfo(
            sportPlatform = sportPlatform,
            eventId = e.id
        )

        // The logos are already loaded at this point, so this early return skips only the
        // indicator, whatever the streaming type is.
        if (e.sportPeriodType.isHideLiveView) {
            hideLiveView()
            return
        }

        when (gameLiveType?.gameLiveType) {
            LiveStreamingType.VIDEO.id -> {
                showLiveImage(R.drawable.ic_live_video)
            }

            LiveStreamingType.IFRAME.id -> {
                showLiveImage(R.drawable.ic_live_iframe)
            }

            LiveStreamingType.LIVE_HOST_VIDEO.id -> {
                if (gameLiveType.liveStreaming) {
                    showLiveAnimation(R.raw.live_host_streaming)
                } else {
                    showLiveImage(R.drawable.ic_live_host)
                }
            }

            else -> {
                hideLiveView()
            }
        }
    }

    fun bindOdds(e: Event) {
        // One odds snapshot feeds both rows, so the two rows never mix results from separate
        // fetches.
        val oddsInfoList = sportViewModel.getEventOddsInfoList(e, SportPlatformViewModel.FragmentPage.HomeSportFragment)
        bindOddsRowOne(oddsInfoList)
        bindOddsRowTwo(oddsInfoList)
    }

    /**
     * Captures oddsInfoList at bind time. Each handler runs its recommend getter on that captured
     * list only when tapped, and forwards a non-null result through onOddClick. Until the next
     * INFO payload or full bind, taps therefore use this snapshot.
     */
    fun bindOddClickListeners(e: Event) {
        val oddsInfoList = sportViewModel.getEventOddsInfoList(e, SportPlatformViewModel.FragmentPage.HomeSportFragment)
        viewBinding.apply {
            // 第一页
            leftPane.homeHandicapOdd.click {
                val recommendHome1 = sportViewModel.getRecommendHome1(oddsInfoList)
                recommendHome1?.let { onOddClick(it) }
            }
            leftPane.awayHandicapOdd.click {
                val recommendAway1 = sportViewModel.getRecommendAway1(oddsInfoList)
                recommendAway1?.let { onOddClick(it) }
            }
            leftPane.overOdd.click {
                val recommendHome2 = sportViewModel.getRecommendHome2(oddsInfoList)
                recommendHome2?.let { onOddClick(it) }
            }
            leftPane.underOdd.click {
                val recommendAway2 = sportViewModel.getRecommendAway2(oddsInfoList)
                recommendAway2?.let { onOddClick(it) }
            }

            // 第二页
            rightPane.homeHandicapOdd.click {
                val recommendHome1PageTwo = sportViewModel.getRecommendHome1PageTwo(oddsInfoList)
                recommendHome1PageTwo?.let { onOddClick(it) }
            }
            rightPane.awayHandicapOdd.click {
                val recommendHome2PageTwo = sportViewModel.getRecommendHome2PageTwo(oddsInfoList)
                recommendHome2PageTwo?.let { onOddClick(it) }
            }
            rightPane.overOdd.click {
                val recommendAway1PageTwo = sportViewModel.getRecommendAway1PageTwo(oddsInfoList)
                recommendAway1PageTwo?.let { onOddClick(it) }
            }
            rightPane.underOdd.click {
                val recommendAway2PageTwo = sportViewModel.getRecommendAway2PageTwo(oddsInfoList)
                recommendAway2PageTwo?.let { onOddClick(it) }
            }

            // The live-icon tap is debounced first. It then resets the stored floating-window drag
            // offsets to 0 and stops early if no streaming info is cached for the event.
            liveImageViewLayout.click {
                // 防止短时间内重复点击
                if (checkRapidClick()) {
                    return@click
                }

                // 重置悬浮窗拖动位置
                AppBootstrap.sharedPreferencesManager.putInt(
                    key = "key_display_move_width_x", 0
                )


                AppBootstrap.sharedPreferencesManager.putInt(
                    key = "key_display_move_width_y", 0
                )
                val streamingInfo = SportCacheManager.getStreamingInfo(
                    sportPlatform = sportPlatform,
                    eventId = e.id
                ) ?: return@click

                // Besides returning the type string, getLiveStreamingType switches the floating
                // player's WebView mode, so it has to run before the listener opens the window.
                val value = getLiveStreamingType(streamingInfo)
                MatchPushManager.setEnabled(true)

                // Only an attached floating player with a non-empty live URL is restored to its
                // normal size.
                if (FloatingVideoManager.instance.isAttached && streamingInfo.gameLiveUrl != "") {
                    FloatingVideoManager.instance.restorePlayerSize()
                }


                // The event is recorded as the floating-window event, both through SportFragment
                // and in this holder's eventId, before the listener is notified.
                SportFragment.saveSuspendEventId(e.id.toString())
                eventId = e.id
                onSuspendWindowListener.onSuspendWindow(e, value)
            }

            eventLayout.click {
                // A tap anywhere on the event layout is passed straight to the item listener with
                // the event bound at this call.
                onBodyItemClickListener.onItemClick(e)
            }

            favoriteImageView.click {
                // toggleFavorite is handed to the listener as a callback rather than run here, so
                // it runs only if and when the listener invokes it.
                onBodyItemClickListener.onFavoriteClick {
                    toggleFavorite()
                }
            }
        }
    }

    fun bindOddsRowTwo(
        oddsInfoList: List<EventOddsInfo>
    ) {
        // Follows the same reset, lock, fill order as bindOddsRowOne, applied to the over and
        // under cells.
        viewBinding.apply {
            leftPane.overOdd.reset()
            leftPane.underOdd.reset()

            rightPane.overOdd.reset()
            rightPane.underOdd.reset()


            leftPane.overOdd.setLock(true)
            leftPane.underOdd.setLock(true)
            rightPane.overOdd.setLock(true)
            rightPane.underOdd.setLock(true)

            val recommendHome2: EventOddsInfo? = sportViewModel.getRecommendHome2(oddsInfoList)
            val recommendAway2: EventOddsInfo? = sportViewModel.getRecommendAway2(oddsInfoList)
            // On the right pane, the over cell takes getRecommendAway1PageTwo and the under cell
            // takes getRecommendAway2PageTwo, matching the pairing in the click and selection
            // binds.
            val recommendAway1PageTwo: EventOddsInfo? =
                sportViewModel.getRecommendAway1PageTwo(oddsInfoList)
            val recommendAway2PageTwo: EventOddsInfo? =
                sportViewModel.getRecommendAway2PageTwo(oddsInfoList)

            if (recommendHome2 != null) {
                leftPane.overOdd.setOdds(recommendHome2)
            }
            if (recommendAway2 != null) {
                leftPane.underOdd.setOdds(recommendAway2)
            }

            if (recommendAway1PageTwo != null) {
                rightPane.overOdd.setOdds(recommendAway1PageTwo)
            }

            if (recommendAway2PageTwo != null) {
                rightPane.underOdd.setOdds(recommendAway2PageTwo)
            }
        }
    }

    /**
     * Converts the cached gameLiveType id into the type string passed to onSuspendWindow. Before
     * mapping, it sets WebView mode on the floating player, true only for IFRAME. A type of 0
     * resolves through fromType("video") and falls back to EMPTY. LIVE_HOST_VIDEO yields its own
     * type only while liveStreaming is true. Every other id yields EMPTY.
     */
    fun getLiveStreamingType(streamingInfo: StreamingInfo): String {
        var liveLink = ""

        FloatingVideoManager.instance.setUseWebView(
            streamingInfo.gameLiveType == LiveStreamingType.IFRAME.id
        )

        if (streamingInfo.gameLiveType == 0) {
            liveLink = LiveStreamingType.fromType("video")?.type
                ?: LiveStreamingType.EMPTY.type
            return liveLink
        }

        if (streamingInfo.gameLiveType == LiveStreamingType.VIDEO.id) {
            liveLink = LiveStreamingType.VIDEO.type
            return liveLink
        }

        if (streamingInfo.gameLiveType == LiveStreamingType.IFRAME.id) {
            liveLink = LiveStreamingType.IFRAME.type
            return liveLink
        }

        if (streamingInfo.gameLiveType == LiveStreamingType.LIVE_HOST_VIDEO.id) {
            liveLink = if (streamingInfo.liveStreaming) {
                LiveStreamingType.LIVE_HOST_VIDEO.type
            } else {
                LiveStreamingType.EMPTY.type
            }
            return liveLink
        }

        return LiveStreamingType.EMPTY.type
    }

    /**
     * 为 View 绘制渐变色的分割线
     *
     * @param view 要绘制分割线的视图
     * @param startColor 渐变色起始颜色，整型值
     * @param endColor 渐变色结束颜色，整型值
     * @param barPercent 进度条进度 0 - 100
     */
    fun drawDividerGradient(
        view: View, startColor: Int, endColor: Int, barPercent: Int
    ) {
        // Builds a two-colour left-to-right gradient and installs it as the view's background,
        // replacing any earlier one.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)
        )

        // 设置渐变类型: LINEAR_GRADIENT, RADIAL_GRADIENT, SWEEP_GRADIENT
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        // 更改渐变中心的X偏移量
        gradientDrawable.setGradientCenter(barPercent.toFloat(), 0.0f)
        // 圆角
        gradientDrawable.cornerRadius = 0f

        view.background = gradientDrawable

        // 根据进度设置 修改宽度
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = view.layoutParams
        // The width is that percentage of the screen, clamped to [0, screenWidth]; for example,
        // 1080 px at 50 gives 540. The existing layoutParams object is changed in place and is not
        // reassigned to the view.
        layoutParams.width = (screenWidth * barPercent / 100).coerceIn(0, screenWidth)
    }

    /**
     * The platform and view model are swapped only when the platform differs. Passing a new view
     * model together with the same platform keeps the old view model.
     */
    fun updatePlatform(sportPlatform: SportPlatform, sportViewModel: SportPlatformViewModel) {
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            this.sportViewModel = sportViewModel
        }
    }

    /**
     * Places the team-name anchor at bias 0.51 when all four counts are zero, and at 0.395 as soon
     * as any count is non-zero (for example 0+1+0+0). The ConstraintSet copies eventLayout's
     * current constraints, changes only the anchor's bias and writes them back; both name views
     * are then pinned to start at the anchor.
     */
    fun setTeamNameBias(
        homeYellowCards: Int,
        homeRedCards: Int,
        awayYellowCards: Int,
        awayRedCards: Int
    ) {
        viewBinding.apply {
            var horizontalBias = 0.51F
            val totalCard = homeYellowCards + homeRedCards + awayYellowCards + awayRedCards
            if (totalCard != 0) {
                horizontalBias = 0.395F
            }
            val set = ConstraintSet()
            set.clone(eventLayout)
            set.setHorizontalBias(
                R.id.team_name_anchor,
                horizontalBias
            )
            set.applyTo(eventLayout)
            val textList = listOf(contentTitle, leftTitle)
            textList.forEach {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = R.id.team_name_anchor
                it.layoutParams = layoutParams
            }
        }
    }


    fun bindMatchTime(event: Event) {
        val context = viewBinding.root.context
        // 是不是滚球并且已经开始
        val animationLabelTextColor =
            if (event.matchGroup == MatchGroup.ROLLING_BALL && event.isKickOffAndGameStart) {
                R.color.match_time_live
            } else {
                R.color.match_time_normal
            }

        viewBinding.animationLabel.setTextColor(ContextCompat.getColor(context, animationLabelTextColor))
        // A ROLLING_BALL event that has not started collapses the divider to 1 px. Other events
        // keep their current width here, and bindDivider below sets the width again on every path.
        viewBinding.dividerView.layoutParams.width = if (event.matchGroup == MatchGroup.ROLLING_BALL && !event.isKickOffAndGameStart) {
            1
        } else {
            viewBinding.dividerView.layoutParams.width
        }

        // Hides the live indicator for hidden periods, the same check bindTeamLogos makes.
        if (event.sportPeriodType.isHideLiveView) hideLiveView()

        viewBinding.animationLabel.text = event.periodCompetitionTimePair.joinNonEmpty()

        // Only soccer that has kicked off, and where isFIFA is false, gets the progress bar.
        val isSoccerKickOff =
            (event.sportType.sportId == SportType.SOCCER.sportId && event.isKickOff && !event.isFIFA)

        bindDivider(isSoccerKickOff, event.gameTime, event.sportPeriodType.matchPeriod)
    }

    /**
     * Every path sets the divider width: half time draws 50, the first and second halves draw
     * progress by elapsed time, and everything else collapses to 1 px.
     */
    fun bindDivider(isSoccerKickOff: Boolean, gameTime: Long, matchPeriod: MatchPeriod) {
        val dividerView = viewBinding.dividerView
        val startColor = Color.parseColor("#dddddd")
        val endColor = Color.parseColor("#015ce0")

        // 滚球足球，需要显示进度条。进度差值根据90分钟比赛用时对应的刻度来渲染
        if (isSoccerKickOff) {
            // 中场，进度条 0.5
            if (matchPeriod == MatchPeriod.HALF_TIME) {
                drawDividerGradient(dividerView, startColor, endColor, barPercent = 50)
            } else if (matchPeriod in arrayOf(MatchPeriod.FIRST_HALF, MatchPeriod.SECOND_HALF)) {
                // 根据当前比赛进行时间（秒）来确定进度
                val minutes = gameTime / 60
                val barPercent = if (minutes > 0) {
                    if (minutes >= 90) 100 else (minutes / 90F * 100).roundToInt()
                } else {
                    0
                }

                drawDividerGradient(dividerView, startColor, endColor, barPercent = barPercent)
            } else {
                // Any other soccer period draws no bar.
                dividerView.layoutParams.width = 1
            }
        } else {
            dividerView.layoutParams.width = 1
        }
    }

    /**
     * count sets how many columns show. With 2, titles 3 and 4, the right pane, the scroll bar and
     * horizontal scrolling indicators are hidden. With 3, the right pane shows but its over/under
     * group and title 4 are hidden. With 4, everything shows. overGroup and smartScrollBar are
     * made visible first, so only the count checks below hide them again. All four titles are
     * always assigned, blank defaults included.
     */
    fun bindColumnTitles(count: Int = 2, first: String, second: String, third: String = "", four: String = "") {
        viewBinding.apply {
            rightPane.overGroup.visibility = View.VISIBLE
            smartScrollBar.visibility = View.VISIBLE

            tvTitle3.visibility = if (count >= 3) View.VISIBLE else View.GONE
            tvTitle4.visibility = if (count == 4) View.VISIBLE else View.GONE
            rightPane.root.visibility = if (count >= 3) View.VISIBLE else View.GONE

            // 两个选项时候不显示滚动条
            if (count == 2) {
                smartScrollBar.visibility = View.GONE
                scrollView.isHorizontalScrollBarEnabled = false
            }
            // 三个选项时候隐藏第二页的大小球组
            if (count == 3) {
                rightPane.overGroup.visibility = View.GONE
            }

            tvTitle1.text = first
            tvTitle2.text = second
            tvTitle3.text = third
            tvTitle4.text = four
        }
    }

    /**
     * Pairs eight cells with eight recommend getters by index, in the same order the row bind
     * methods use. The two lists must keep equal length and matching order, or a cell will show
     * another cell's selection.
     */
    fun bindOddSelection(e: Event, matchGroup: MatchGroup) {
        val oddsInfoList = sportViewModel.getEventOddsInfoList(e, SportPlatformViewModel.FragmentPage.HomeSportFragment)

        viewBinding.apply {
            val oddsView = listOf(
                leftPane.homeHandicapOdd,
                leftPane.awayHandicapOdd,
                leftPane.overOdd,
                leftPane.underOdd,
                rightPane.homeHandicapOdd,
                rightPane.awayHandicapOdd,
                rightPane.overOdd,
                rightPane.underOdd
            )
            val odds = listOf(
                sportViewModel.getRecommendHome1(oddsInfoList),
                sportViewModel.getRecommendAway1(oddsInfoList),
                sportViewModel.getRecommendHome2(oddsInfoList),
                sportViewModel.getRecommendAway2(oddsInfoList),
                sportViewModel.getRecommendHome1PageTwo(oddsInfoList),
                sportViewModel.getRecommendHome2PageTwo(oddsInfoList),
                sportViewModel.getRecommendAway1PageTwo(oddsInfoList),
                sportViewModel.getRecommendAway2PageTwo(oddsInfoList)
            )
            for (index in oddsView.indices) {
                bindOddSelected(odds[index], oddsView[index], matchGroup)
            }
        }
    }

    /**
     * Picks the column titles and count by platform and sport, and each match returns at once. On
     * every listed platform, soccer gets four columns and basketball three. Tennis, table tennis,
     * volleyball and badminton get two or three depending on the platform. Any platform or sport
     * not listed changes nothing, so a recycled row keeps the previous event's titles and column
     * layout.
     */
    fun bindSportTitles(platform: SportPlatform, sportId: Int) {
        viewBinding.apply {
            when(platform) {
                SportPlatform.PANDA -> {
                    // 网球
                    if (sportId == SportType.TENNIS.sportId) {
                        val first = root.context.getString(R.string.odds_title_winner)
                        val second = root.context.getString(R.string.odds_title_tennis)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 乒乓球 排球 羽毛球
                    if (sportId == SportType.PING_PONG.sportId || sportId == SportType.VOLLEYBALL.sportId || sportId == SportType.BADMINTON.sportId) {
                        val first = root.context.getString(R.string.odds_title_winner)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 足球
                    if (sportId == SportType.SOCCER.sportId) {
                        val first = root.context.getString(R.string.odds_title_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        val four = root.context.getString(R.string.odds_title_soccer_extra)
                        bindColumnTitles(4, first, second, third, four)
                        return
                    }

                    // 篮球
                    if (sportId == SportType.BASKETBALL.sportId) {
                        val first = root.context.getString(R.string.odds_title_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        bindColumnTitles(3, first, second, third)
                        return
                    }
                }
                SportPlatform.GO -> {
                    // 网球
                    if (sportId == SportType.TENNIS.sportId) {
                        val first = root.context.getString(R.string.odds_title_tennis)
                        val second = root.context.getString(R.string.odds_title_winner)
                        val third = root.context.getString(R.string.odds_title_tennis_extra)
                        bindColumnTitles(3, first, second, third)
                        return
                    }

                    // 乒乓球 排球
                    if (sportId == SportType.PING_PONG.sportId || sportId == SportType.VOLLEYBALL.sportId) {
                        val first = root.context.getString(R.string.odds_title_game_handicap)
                        val second = root.context.getString(R.string.odds_title_winner)
                        val third = root.context.getString(R.string.odds_title_game_extra)
                        bindColumnTitles(3, first, second, third)
                        return
                    }

                    // 羽毛球
                    if (sportId == SportType.BADMINTON.sportId) {
                        val first = root.context.getString(R.string.odds_title_game_handicap)
                        val second = root.context.getString(R.string.odds_title_winner)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 足球
                    if (sportId == SportType.SOCCER.sportId) {
                        val first = root.context.getString(R.string.odds_title_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        val four = root.context.getString(R.string.odds_title_soccer_extra)
                        bindColumnTitles(4, first, second, third, four)
                        return
                    }

                    // 篮球
                    if (sportId == SportType.BASKETBALL.sportId) {
                        val first = root.context.getString(R.string.odds_title_game_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        bindColumnTitles(3, first, second, third)
                        return
                    }
                }
                SportPlatform.FB -> {
                    // 网球
                    if (sportId == SportType.TENNIS.sportId) {
                        val first = root.context.getString(R.string.odds_title_winner)
                        val second = root.context.getString(R.string.odds_title_tennis)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 排球
                    if (sportId == SportType.VOLLEYBALL.sportId) {
                        val first = root.context.getString(R.string.odds_title_winner)
                        val second = root.context.getString(R.string.odds_title_game_handicap)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 乒乓球 羽毛球
                    if (sportId == SportType.PING_PONG.sportId || sportId == SportType.BADMINTON.sportId) {
                        val first = root.context.getString(R.string.odds_title_winner)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        bindColumnTitles(2, first, second)
                        return
                    }

                    // 足球
                    if (sportId == SportType.SOCCER.sportId) {
                        val first = root.context.getString(R.string.odds_title_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        val four = root.context.getString(R.string.odds_title_soccer_extra)
                        bindColumnTitles(4, first, second, third, four)
                        return
                    }

                    // 篮球
                    if (sportId == SportType.BASKETBALL.sportId) {
                        val first = root.context.getString(R.string.odds_title_handicap)
                        val second = root.context.getString(R.string.odds_title_over_under)
                        val third = root.context.getString(R.string.odds_title_winner)
                        bindColumnTitles(3, first, second, third)
                        return
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The view shows only when isVisible is true and the count is non-zero. Text is written only
     * in that case, so a hidden view keeps whatever text it had before.
     */
    fun setCardCount(view: TextView, cardCount: Int, isVisible: Boolean) {
        view.visibility = View.GONE
        if (isVisible && cardCount != 0) {
            view.visibility = View.VISIBLE
            view.text = "$cardCount"
        }
    }

    /**
     * The four views take home yellow, home red, away yellow and away red, in that index order,
     * with missing cache data counted as 0. The flag gates only their visibility; setTeamNameBias
     * always receives the counts. bindEvent and the KEY_EXTRA_INFO payload both pass the event's
     * isKickOffAndGameStart as this flag.
     */
    fun bindCards(eventId: Long, isLiveHostVideo: Boolean) {
        val scoreFootball: ScoreFootball? = getFootballScore(eventId)
        viewBinding.apply {
            val cardTextViews = arrayOf(
                contentText,
                contentSubtitle,
                middleTitle,
                leftSubtitle
            )

            val cardCounts = arrayOf(
                scoreFootball?.home?.yellowCard ?: 0,
                scoreFootball?.home?.redCard ?: 0,
                scoreFootball?.away?.yellowCard ?: 0,
                scoreFootball?.away?.redCard ?: 0
            )

            cardCounts.forEachIndexed { index, cardCount ->
                val textView = cardTextViews[index]
                setCardCount(textView, cardCount, isLiveHostVideo)
            }
            setTeamNameBias(cardCounts[0], cardCounts[1], cardCounts[2], cardCounts[3])
        }
    }

    fun bindCorners(event: Event) {
        // 角球
        viewBinding.bottomLayout.visibility = View.GONE
        if (event.isKickOffAndGameStart) {
            val scoreFootball = getFootballScore(event.id)
            val homeCorner = scoreFootball?.home?.corner
            val awayCorner = scoreFootball?.away?.corner

            if (homeCorner != null && awayCorner != null) {
                viewBinding.bottomLayout.visibility = View.VISIBLE
                viewBinding.bottomTitle.text = "$homeCorner-$awayCorner"
            }
        }
    }

    /**
     * Full redraw, which returns without drawing anything when the stored LeagueEvent has no
     * event. isLiveHostVideo reads the same stored leagueEvent, which bindWithPayloads assigns
     * just before calling this. Odds values are bound before selection state, and the click
     * listeners last.
     */
    fun bindEvent() {
        viewBinding.apply {
            val e = leagueEvent.event ?: return
            contentTitle.text = e.homeTeamName
            leftTitle.text = e.awayTeamName
            bindFavoriteIcon(e.sportType, e.id)
            bindMatchTime(e)
            bindScore(e, isLiveHostVideo())
            bindCorners(e)
            bindTeamLogos(e)
            bindCards(e.id, e.isKickOffAndGameStart)
            bindOdds(e)
            // 组合与滚球选中重点标识
            bindOddSelection(e, matchGroup)
            bindOddClickListeners(e)
            // 玩法总数
            animationTitle.text = e.totalMarketCount.toString()
            bindSportTitles(e.sportPlatform, e.sportType.sportId)
        }
    }

    /**
     * 用来做按钮防抖动
     */
    fun checkRapidClick(): Boolean {
        // Returns true when fewer than 1000 ms have passed since the previous call. The timestamp
        // updates on both paths, so after the first tap, taps every 900 ms keep being rejected (0
        // → accept, 900 → reject, 1800 → reject).
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000) {
            lastClickTime = currentTime
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * Reads the favourites cached for the current platform, takes the list for sportType and
     * matches by id. Any null along that chain counts as not a favourite.
     */
    fun isFavorite(sportType: SportType, eventId: Long): Boolean {
        val liveFavoriteEventList = SportCacheManager.getFavoriteEvents(sportPlatform = sportPlatform).value
        val fliedEvent: Event? = liveFavoriteEventList?.map?.get(sportType)?.find { event -> event.id == eventId }
        return fliedEvent?.let { true } ?: false
    }

    fun bindOddSelected(info: EventOddsInfo?, oddView: SportOddsView, matchGroup: MatchGroup) {
        // The log message itself calls isEventOddInfoInCombo whenever info is non-null, in
        // addition to the call below.
        Logger.debug("LeagueEvetBody matchGroup = $matchGroup sportPlatform = $sportPlatform" + "isSelected = " + info?.let { sportViewModel.isEventOddInfoInCombo(it, sportPlatform) })
        // Selection is cleared first, so a recycled cell never keeps an earlier highlight.
        oddView.setSelected(false)
        // Only unlocked odds in parlay mode can show as selected; locked odds, and every odd
        // outside PARLAY, are always unselected; so is a missing one.
        if (info == null || !info.lock) {
            when {
                matchGroup == MatchGroup.PARLAY -> {
                    oddView.setSelected(info != null && sportViewModel.isEventOddInfoInCombo(info, sportPlatform))
                }

                else -> {
                    oddView.setSelected(false)
                }
            }
        } else {
            oddView.setSelected(false)
        }
    }

    fun toggleFavorite() {
        // Does nothing before a full bind has set an event, or once the lifecycle owner is gone.
        val event = leagueEvent.event ?: return
        val owner = viewLifecycleOwner.get() ?: return

        // Add or remove is chosen from the cached favourites. The returned result is observed with
        // the owner, and only a true result triggers a favourites refresh tagged Remove or Add.
        // The icon is not changed here.
        if (isFavorite(event.sportType, event.id)) {
            sportViewModel
                .removeFavouriteEvent(
                    sportType = event.sportType,
                    matchGroup = event.matchGroup,
                    eventId = event.id
                ).observe(owner) {
                    if (it) {
                        sportViewModel.getFavoriteEvents(FavoriteType.Remove)
                    }
                }
        } else {
            sportViewModel
                .addFavouriteEvent(
                    sportType = event.sportType,
                    matchGroup = event.matchGroup,
                    id = event.id
                ).observe(owner) {
                    if (it) {
                        sportViewModel.getFavoriteEvents(FavoriteType.Add)
                    }
                }
        }
    }

    /**
     * Uses the selected icon when isFavorite finds the id in the platform's cache, and the normal
     * icon otherwise.
     */
    fun bindFavoriteIcon(type: SportType, l: Long) {
        var favoriteImgId = R.drawable.ic_favorite_normal

        if (isFavorite(type, l)) {
            favoriteImgId = R.drawable.ic_favorite_selected
        }
        viewBinding.favoriteImageView.setImageResource(favoriteImgId)
    }

    fun onOddClick(oddsInfo: EventOddsInfo) {
        // 回调到调用方
        onBodyItemClickListener.onOddsClick(
            oddsInfo
        )
    }

    fun bindWithPayloads(
        payloads: List<Any>, 
        leagueEvent: LeagueEventAdapter.LeagueEvent, 
        scrollX: Int,
        scrollMax: Int,
        showMiddleDivider: Boolean,
        matchGroup: MatchGroup
    ) {
        // An empty payload list means a full bind. Otherwise each ArrayList payload is read as
        // string keys, and only the parts those keys name are redrawn. On that path the
        // leagueEvent and matchGroup parameters are used directly, while this.leagueEvent and
        // this.matchGroup keep their values from the last full bind, which isLiveHostVideo still
        // reads.
        if (payloads.isEmpty()) {
            this.leagueEvent = leagueEvent
            // 非串关时更新赛事所在的赛事组
            if (matchGroup != MatchGroup.PARLAY) {
                // For PARLAY, the event keeps its own matchGroup. Any other group overwrites the
                // field on the shared event object, which toggleFavorite later sends to the view
                // model.
                leagueEvent.event?.matchGroup = matchGroup
            }
            // 缓存所在的赛事组
            this.matchGroup = matchGroup
            // 保持与滚动条联动
            ObjectAnimator.ofInt(viewBinding.scrollView, "scrollX", 0, scrollX).apply {
                duration = 0
                start()
            }
            // 防止除零操作
            if (scrollMax > 0) {
                // 设置进度
                viewBinding.smartScrollBar.setProgress(scrollX.toFloat() / scrollMax)
            }
            // Must follow the assignments above, because bindEvent and isLiveHostVideo read
            // this.leagueEvent.
            bindEvent()
            viewBinding.bottomDivider.visibility = if (showMiddleDivider) View.VISIBLE else View.GONE
            return
        }
        for (payload in payloads) {
            when (payload) {
                is ArrayList<*> -> {
                    for (item in payload) {
                        // A null event returns from the whole method, dropping any remaining keys
                        // and payloads.
                        val e = leagueEvent.event ?: return
                        when (item) {
                            "INFO" -> {
                                // Redraws titles, score and all odds state, but not the clock,
                                // cards, logos or corners.
                                bindSportTitles(e.sportPlatform, e.sportType.sportId)
                                bindScore(e, isLiveHostVideo())
                                bindOdds(e)
                                bindOddSelection(e, matchGroup)
                                bindOddClickListeners(e)
                                // 玩法总数
                                viewBinding.animationTitle.text = e.totalMarketCount.toString()
                            }
                            "KEY_TIME" -> {
                                // Refreshes only the clock text, its colour and the divider.
                                bindMatchTime(e)
                            }
                            "KEY_CHECK_IN_COMBO" -> {
                                // Recomputes only the selected state of the eight cells, without
                                // calling setOdds on them.
                                bindOddSelection(e, matchGroup)
                            }
                            "HOME_HANDICAP_INCREASE",
                            "HOME_HANDICAP_DECREASE",
                            "HOME_HANDICAP_INCREASE_PAGE_2",
                            "HOME_HANDICAP_DECREASE_PAGE_2",
                            "AWAY_HANDICAP_INCREASE",
                            "AWAY_HANDICAP_DECREASE",
                            "AWAY_HANDICAP_INCREASE_PAGE_2",
                            "AWAY_HANDICAP_DECREASE_PAGE_2",
                            "OVER_INCREASE",
                            "OVER_DECREASE",
                            "OVER_INCREASE_PAGE_2",
                            "OVER_DECREASE_PAGE_2",
                            "UNDER_INCREASE",
                            "UNDER_DECREASE",
                            "UNDER_INCREASE_PAGE_2",
                            "UNDER_DECREASE_PAGE_2" -> {
                                // Each fluctuation key marks only its single matching cell. The
                                // cast holds because these cases match only string values.
                                setValueTextFluctuation(item as String)
                            }
                            "KEY_FAVORITE" -> {
                                // Redraws only the favourite icon from the cache.
                                bindFavoriteIcon(e.sportType, e.id)
                            }
                            "KEY_EXTRA_INFO" -> {
                                // Refreshes the live-data parts: logos and indicator, corners,
                                // cards, divider visibility, clock and score.
                                bindTeamLogos(e)
                                bindCorners(e)
                                bindCards(e.id, e.isKickOffAndGameStart)
                                viewBinding.bottomDivider.visibility = if (showMiddleDivider) View.VISIBLE else View.GONE
                                bindMatchTime(e)
                                bindScore(e, isLiveHostVideo())
                            }
                        }
                    }
                }
            }
        }
    }

}
