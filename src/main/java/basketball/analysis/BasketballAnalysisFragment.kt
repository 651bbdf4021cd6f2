/*
 * Shows the analysis screen for one basketball match: a header with team logos, names, score and
 * either kickoff time or in-play period, a table of scores for each period, and home-versus-away
 * bars for free throws, fouls and three-pointers. onViewCreated reads the Event and SportPlatform
 * from the arguments, fills the team views, subscribes to pushed score updates and binds the
 * header. onResume starts a polling flow whose successful results are stored in gameLiveScores and
 * drawn into the table and bars. onPause and navigateBack cancel that flow. initArguments must run
 * before any code that reads event, sportPlatform or sportViewModel, because all three are
 * lateinit.
 */
package basketball.analysis

import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import com.yh.dbj.fragment.eventinfo.EventInfoCallback
import com.yh.dbj.fragment.eventinfo.LeagueTeamIds
import com.yh.dbj.fragment.eventinfo.LeagueTeamNames
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.binding.BasketballAnalysisBinding
import app.common.ErrorMessage
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SportCacheManager
import app.common.ToastHelper
import app.common.joinNonEmpty
import app.odds.SportPlatformViewModel
import com.yh.dbj.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * It implements EventInfoCallback so that bindEvent can redraw the header; this class calls it
 * once on view creation and again for each matching pushed score.
 */
class BasketballAnalysisFragment : HiltBaseFragment<BasketballAnalysisBinding>(BindingInflater), EventInfoCallback {
    /**
     * Inflates with attachToParent set to false, so the fragment framework attaches the returned
     * root itself.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?) -> BasketballAnalysisBinding {
        override fun invoke(
          inflater: LayoutInflater,
          container: ViewGroup?
        ): BasketballAnalysisBinding {
            return BasketballAnalysisBinding.inflate(inflater, container, false)
        }
    }

    /**
     * Set through setListener. While it is null, the back and more-analysis clicks do nothing
     * beyond cancelling the poll.
     */
    private var listener: AnalysisCallback? = null
    /**
     * The current live-score collection. It is cancelled before a replacement starts, so at most
     * one poll started here is active.
     */
    private var pollingJob: Job? = null

    /**
     * The last successful poll result. It stays null until the first SUCCESS, and later
     * non-success results leave it unchanged.
     */
    private var gameLiveScores: List<GameLiveScoreBasketball>? = null

    private lateinit var event: Event
    private lateinit var sportPlatform: SportPlatform
    private lateinit var sportViewModel: SportPlatformViewModel

    /**
     * One listener is shared by both header views. onViewClicked tells them apart by identity.
     */
    private val onClickListener = View.OnClickListener { view: View -> onViewClicked(view) }

    companion object {
        /**
         * The event goes under "KEY_SPORT_PLATFORM" and the platform under
         * "KEY_BET_PENDING_ORDER". initArguments reads the same keys, so the keys here and there
         * must change together.
         */
        fun newInstance(
              event: Event,
              sportPlatform: SportPlatform
        ): BasketballAnalysisFragment {
            return BasketballAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_SPORT_PLATFORM", event)
                    putSerializable("KEY_BET_PENDING_ORDER", sportPlatform)
                }
            }
        }
    }

    private fun initArguments() {
        // This is a non-null cast, so it throws if the arguments are missing or the key holds
        // another type.
        event = arguments?.get("KEY_SPORT_PLATFORM") as Event
        sportPlatform = arguments?.get("KEY_BET_PENDING_ORDER") as SportPlatform
        // The view model is chosen per platform. startPollingLiveScore reads both its
        // sportPlatform and its score flow.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    private fun bindListeners() {
        binding?.eventHeader?.rightIcon?.setOnClickListener(onClickListener)
        binding?.eventHeader?.moreAnalyzePageTextView?.setOnClickListener(onClickListener)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Pushes are matched by comparing the string gameId with event.id converted to a string,
        // and pushes for other games or with a null gameId are ignored.
        LiveEventBus.get(ReceiveSupportBasketballData::class.java).observe(this.viewLifecycleOwner) { data ->
                data.data.gameId?.let {
                    if (data.data.gameId == event.id.toString()) {
                        // The pushed score is stored in the cache before the header is rebound
                        // from event with ids and names built the same way as in onViewCreated.
                        SportCacheManager.updateBasketballScore(event, sportPlatform, data.data)
                        bindEvent(
                              event,
                              LeagueTeamIds(event.league.id, event.homeTeamId, event.awayTeamId),
                              LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName)
                        )
                    }
                }
            }
    }

    private fun onViewClicked(view: View) {
        // Clicks that arrive after the view is gone are dropped.
        val binding = binding ?: return

        when (view) {
            binding.eventHeader.rightIcon -> navigateBack()
            binding.eventHeader.moreAnalyzePageTextView -> listener?.toggleOrder()
        }
    }

    /**
     * The poll is stopped before the listener is asked to close this fragment.
     */
    fun navigateBack() {
        pollingJob?.cancel()
        listener?.closeLive(this)
    }

    /**
     * Each bar starts at 50, an even split, until bindTechStats receives real counts. Returns null
     * when there is no view.
     */
    fun setupTeamViews(): BasketballAnalysisBinding? {
        val binding = binding ?: return null

        binding.freeThrowsProgressBar.progress = 50
        binding.foulsProgressBar.progress = 50
        binding.threePointsProgressBar.progress = 50

        binding.homeTeamNameTextView.text = event.homeTeamName
        binding.awayTeamNameTextView.text = event.awayTeamName

        // The more-analysis link is shown only when the app locale is ZH.
        binding.eventHeader.moreAnalyzePageTextView.visibility = if (AppBootstrap.locale == SupportedLocale.ZH) {
            View.VISIBLE
        } else View.GONE

        return binding
    }

    fun startPollingLiveScore() {
        // When offline, a toast is shown but the poll is still started.
        if (NetworkMonitor.isConnected().not()) {
            ToastHelper.showToast(requireContext(), ErrorMessage.from(AppBootstrap.context.getString(R.string.network_error)))
        }
        // Cancelling first keeps repeated onResume calls from stacking collectors.
        pollingJob?.cancel()

        val sourceNumber = sportViewModel.sportPlatform.namiSourceNumber
        // Collected in the view lifecycle scope, so it also ends with the view. Only SUCCESS
        // results are stored and drawn.
        pollingJob = sportViewModel.getGameLiveScoreBasketballAsFlow(0, sourceNumber, event.id.toString(), 0)
            .onEach { result ->
                if (result.status == Resource.Status.SUCCESS) {
                    gameLiveScores = result.data
                    bindLiveScore()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindLiveScore() {
        // Only the entry whose gameInfoId matches this event is drawn. If none matches, nothing is
        // redrawn.
        val liveScore = gameLiveScores?.find { it.gameInfoId == event.id.toString() } ?: return

        bindPeriodScores(liveScore)
        bindTechStats(liveScore)
    }

    fun setListener(callBack: AnalysisCallback) {
        listener = callBack
    }

    /**
     * A quarter cell shows "-" only when the current period description lacks that quarter's label
     * and both teams have 0 or less in it. Otherwise it shows the numbers. For example, during the
     * third quarter a 0–0 third quarter shows "0" and "0", while a 0–0 second quarter shows "-".
     */
    private fun bindPeriodScores(liveScore: GameLiveScoreBasketball) {
        val binding = binding ?: return

        val firstHomePoints = liveScore.score.home.round1
        val firstAwayPoints = liveScore.score.away.round1
        val secondHomePoints = liveScore.score.home.round2
        val secondAwayPoints = liveScore.score.away.round2
        val thirdHomePoints = liveScore.score.home.round3
        val thirdAwayPoints = liveScore.score.away.round3
        val fourthHomePoints = liveScore.score.home.round4
        val fourthAwayPoints = liveScore.score.away.round4
        val overtimeHomePoints = liveScore.score.home.ot
        val overtimeAwayPoints = liveScore.score.away.ot

        // The half value is the sum of the first two quarters, for example 25 + 22 = 47.
        val halfAHomePoints = firstHomePoints + secondHomePoints
        val halfAAwayPoints = firstAwayPoints + secondAwayPoints
        // This total covers regulation only. Overtime is added at the end of the method.
        val totalHomePoints = firstHomePoints + secondHomePoints + thirdHomePoints + fourthHomePoints
        val totalAwayPoints = firstAwayPoints + secondAwayPoints + thirdAwayPoints + fourthAwayPoints
        // Only the home second-half sum is computed, and only the overtime branch reads it.
        val halfBHomePoints = thirdHomePoints + fourthHomePoints

        if (event.sportPeriodType.desc.contains(getString(R.string.first_quarter)).not() && firstHomePoints <= 0 && firstAwayPoints <= 0) {
            setScoreText(binding.period1HomeScoreTextView, firstHomePoints, false)
            setScoreText(binding.period1AwayScoreTextView, firstAwayPoints, false)
        } else {
            setScoreText(binding.period1HomeScoreTextView, firstHomePoints, true)
            setScoreText(binding.period1AwayScoreTextView, firstAwayPoints, true)
        }

        if (event.sportPeriodType.desc.contains(getString(R.string.second_quarter)).not() && secondHomePoints <= 0 && secondAwayPoints <= 0) {
            setScoreText(binding.period2HomeScoreTextView, secondHomePoints, false)
            setScoreText(binding.period2AwayScoreTextView, secondAwayPoints, false)
        } else {
            setScoreText(binding.period2HomeScoreTextView, secondHomePoints, true)
            setScoreText(binding.period2AwayScoreTextView, secondAwayPoints, true)
        }

        if (event.sportPeriodType.desc.contains(getString(R.string.third_quarter)).not() && thirdHomePoints <= 0 && thirdAwayPoints <= 0) {
            setScoreText(binding.period3HomeScoreTextView, thirdHomePoints, false)
            setScoreText(binding.period3AwayScoreTextView, thirdAwayPoints, false)
        } else {
            setScoreText(binding.period3HomeScoreTextView, thirdHomePoints, true)
            setScoreText(binding.period3AwayScoreTextView, thirdAwayPoints, true)
        }

        if (event.sportPeriodType.desc.contains(getString(R.string.fourth_quarter)).not() && fourthHomePoints <= 0 && fourthAwayPoints <= 0) {
            setScoreText(binding.period4HomeScoreTextView, fourthHomePoints, false)
            setScoreText(binding.period4AwayScoreTextView, fourthAwayPoints, false)
        } else {
            setScoreText(binding.period4HomeScoreTextView, fourthHomePoints, true)
            setScoreText(binding.period4AwayScoreTextView, fourthAwayPoints, true)
        }

        // 上半 (有可能是半，但是可以顯示一半)
        if (event.sportPeriodType.matchPeriod != MatchPeriod.FIRST_HALF && event.sportPeriodType.matchPeriod != MatchPeriod.SECOND_HALF) {
            // For periods other than FIRST_HALF and SECOND_HALF, the half cell shows the
            // first-two-quarter sum, or "-" when both sides are 0 or less.
            if (halfAHomePoints <= 0 && halfAAwayPoints <= 0) {
                setScoreText(binding.periodHalfHomeScoreTextView, halfAHomePoints, false)
                setScoreText(binding.periodHalfAwayScoreTextView, halfAAwayPoints, false)
            }
            else {
                setScoreText(binding.periodHalfHomeScoreTextView, halfAHomePoints, true)
                setScoreText(binding.periodHalfAwayScoreTextView, halfAAwayPoints, true)
            }

        } else {

            // For FIRST_HALF or SECOND_HALF periods, the half cell shows the round1 values
            // directly and never shows a dash.
            setScoreText(binding.periodHalfHomeScoreTextView, firstHomePoints, true)
            setScoreText(binding.periodHalfAwayScoreTextView, firstAwayPoints, true)


        }

        // Overtime follows the same dash rule as the quarters, keyed on the overtime label.
        if (event.sportPeriodType.desc.contains(getString(R.string.overtime)).not() && overtimeHomePoints <= 0 && overtimeAwayPoints <= 0) {
            setScoreText(binding.periodOtHomeScoreTextView, overtimeHomePoints, false)
            setScoreText(binding.periodOtAwayScoreTextView, overtimeAwayPoints, false)
        } else {
            setScoreText(binding.periodOtHomeScoreTextView, overtimeHomePoints, true)
            setScoreText(binding.periodOtAwayScoreTextView, overtimeAwayPoints, true)

            //加時賽的後半+0是半
            if (halfBHomePoints == 0) {
                // This overwrites the half cell written above, so this block must stay after the
                // half block. When overtime is shown and the home third plus fourth quarter is 0,
                // round1 replaces the Q1+Q2 sum.
                setScoreText(binding.periodHalfHomeScoreTextView, firstHomePoints, true)
                setScoreText(binding.periodHalfAwayScoreTextView, firstAwayPoints, true)
            }
        }

        // The total shows "-" only when both regulation totals are 0 or less. Overtime is added
        // when either side has scored in it, so a 98–98 regulation score with overtime of 10–7
        // shows 108 and 105.
        if (totalHomePoints <= 0 && totalAwayPoints <= 0) {
            setScoreText(binding.periodTotalHomeScoreTextView, totalHomePoints, false)
            setScoreText(binding.periodTotalAwayScoreTextView, totalAwayPoints, false)
        } else {
            if (overtimeHomePoints <= 0 && overtimeAwayPoints <= 0) {
                setScoreText(binding.periodTotalHomeScoreTextView, totalHomePoints, true)
                setScoreText(binding.periodTotalAwayScoreTextView, totalAwayPoints, true)
            } else {
                setScoreText(binding.periodTotalHomeScoreTextView, totalHomePoints + overtimeHomePoints, true)
                setScoreText(binding.periodTotalAwayScoreTextView, totalAwayPoints + overtimeAwayPoints, true)
            }
        }
    }

    /**
     * Each bar shows the home team's share as a percentage, truncated toward zero. For example, 5
     * home free throws against 10 away gives 5 / 15 × 100 = 33.3, which becomes 33.
     */
    private fun bindTechStats(liveScore: GameLiveScoreBasketball) {
        val binding = binding ?: return

        val homeFreeThrowsMade = liveScore.techStatistics.home.freeThrowsScored
        val awayFreeThrowsMade = liveScore.techStatistics.away.freeThrowsScored
        val homeFouls = liveScore.techStatistics.home.fouls
        val awayFouls = liveScore.techStatistics.away.fouls
        val homeThreePtMade = liveScore.techStatistics.home.threePointsScored
        val awayThreePtMade = liveScore.techStatistics.away.threePointsScored

        binding.homeFreeThrows.text = homeFreeThrowsMade.toString()
        binding.awayFreeThrows.text = awayFreeThrowsMade.toString()
        binding.homeFouls.text = homeFouls.toString()
        binding.awayFouls.text = awayFouls.toString()
        binding.homeThreePoints.text = homeThreePtMade.toString()
        binding.awayThreePoints.text = awayThreePtMade.toString()

        val totalFreeThrows = awayFreeThrowsMade + homeFreeThrowsMade
        val totalFouls = awayFouls + homeFouls
        val totalThreePtMade = awayThreePtMade + homeThreePtMade

        // A zero total falls back to 50, which avoids dividing by zero and shows an even bar.
        binding.freeThrowsProgressBar.progress = if (totalFreeThrows == 0) {
            50
        } else {
            ((homeFreeThrowsMade.toFloat() / totalFreeThrows) * 100).toInt()
        }
        binding.foulsProgressBar.progress = if (totalFouls == 0) {
            50
        } else {
            ((homeFouls.toFloat() / totalFouls) * 100).toInt()
        }
        binding.threePointsProgressBar.progress = if (totalThreePtMade == 0) {
            50
        } else {
            ((homeThreePtMade.toFloat() / totalThreePtMade) * 100).toInt()
        }
    }

    /**
     * Every score cell goes through this method, so "-" is the single placeholder for a hidden
     * value.
     */
    private fun setScoreText(view: TextView, score: Int, needDisplayScore: Boolean) {
        if (needDisplayScore) {
            view.text = score.toString()
        } else {
            view.text = "-"
        }
    }

    /**
     * Together with onResume, this keeps the poll running only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        pollingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startPollingLiveScore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because the next steps read the lateinit fields it assigns.
        initArguments()
        setupTeamViews()
        bindListeners()

        bindEvent(
            event,
            LeagueTeamIds(event.league.id, event.homeTeamId, event.awayTeamId),
            LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName)
        )
    }

    /**
     * The event parameter shadows the field. Scores and time come from the parameter, logos are
     * looked up in the cache by the ids in teamID, and names come from teamName.
     */
    override fun bindEvent(event: Event, teamID: LeagueTeamIds, teamName: LeagueTeamNames) {
        val binding = binding ?: return
        binding.eventHeader.tvCenterInfoTime.visibility = View.GONE

        val homeLogoUrl = SportCacheManager.getTeamLogo(sportPlatform, teamID.homeTeamId)
        val awayLogoUrl = SportCacheManager.getTeamLogo(sportPlatform, teamID.awayTeamId)

        ImageLoader.loadLogo(binding.eventHeader.homeLogoImageView, homeLogoUrl)
        ImageLoader.loadLogo(binding.eventHeader.awayLogoImageView, awayLogoUrl)
        binding.eventHeader.unitText.text = teamName.homeTeamName
        binding.eventHeader.subtitleText.text = teamName.awayTeamName
        val homeScore = event.homeTeamScore
        val awayScore = event.awayTeamScore

        // 非滾球或未開賽時顯示 日期 | 時間，否則顯示比賽節次時間
        val eventTime = if (event.matchGroup != MatchGroup.ROLLING_BALL
            || event.sportPeriodType.matchPeriod == MatchPeriod.NOT_STARTED
        ) {
            // Not-yet-started and non-rolling matches show the date and time fixed to GMT+08:00,
            // whatever the device's time zone. Only the language of the output follows the device
            // locale.
            val utc8Format = SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT+08:00") // 設定為 UTC+8
            }
            utc8Format.format(event.eventDate)
        } else {
            // In-play matches show the period and competition time pair, joined by joinNonEmpty.
            val pair = event.periodCompetitionTimePair
            pair.joinNonEmpty()
        }
        binding.eventHeader.minText.text = eventTime
        // The home score goes into valueText and the away score into captionText, matching the
        // order of the names above.
        binding.eventHeader.valueText.text = homeScore
        binding.eventHeader.captionText.text = awayScore
    }
}
