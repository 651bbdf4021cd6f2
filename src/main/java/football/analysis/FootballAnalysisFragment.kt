/*
 * Shows a football match's analysis panel: team logos and names, score, time or kick-off date,
 * corners and cards, five home-versus-away statistic bars and weather. onViewCreated reads the
 * event and platform from the arguments, resets the bars, registers listeners and binds the event.
 * onResume starts a live-score flow, and each successful result is stored in liveScores and pushed
 * into the views by updateMatchScore. onPause cancels that flow. Bus messages for the same game
 * refresh the cache and rebind the event. The shared state is event, sportPlatform,
 * sportViewModel, liveScores and pollingJob, so initArguments must run before any method that
 * reads them.
 */
package football.analysis

import app.ui.BaseBindingFragment
import com.yh.dbj.fragment.eventinfo.AnalysisCallback
import com.yh.dbj.fragment.eventinfo.EventInfoCallback
import com.yh.dbj.fragment.eventinfo.LeagueTeamIds
import com.yh.dbj.fragment.eventinfo.LeagueTeamNames
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.FootballAnalyzeBinding
import app.common.ErrorMessage
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SportCacheManager
import app.common.ToastHelper
import app.common.joinNonEmpty
import app.odds.SportPlatformViewModel
import app.res.ResourceIds2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.TechnicalStatistics
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import app.common.Logger
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The host talks to this fragment through bindEvent and setCallback, and the fragment calls back
 * only through toggleOrder and closeLive.
 */
open class FootballAnalysisFragment :
    BaseBindingFragment<FootballAnalyzeBinding>({ inflater, group ->
        FootballAnalyzeBinding.inflate(inflater, group, false)
    }),
    EventInfoCallback {

    // Stays null until setCallback is called; while it is null, the close and more-analysis
    // actions do nothing beyond cancelling polling.
    private var callback: AnalysisCallback? = null

    // The platform view models take injected parts: they come from the Hilt factory of the host
    // activity (SportProcessActivity), as MatchResultFragment's do.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    // Set first by initArguments and replaced by each bindEvent call; reading it before
    // onViewCreated throws because it is lateinit.
    private lateinit var event: Event
    private lateinit var sportViewModel: SportPlatformViewModel
    private lateinit var sportPlatform: SportPlatform

    // 比赛动态数据轮询
    private var pollingJob: Job? = null

    // 比赛实时数据
    private var liveScores: List<GameLiveScoreFootball>? = null

    // The key strings are shared with initArguments, so a change to a key must be made in both
    // places.
    companion object {
        fun newInstance(
            event: Event,
            sportPlatform: SportPlatform
        ): FootballAnalysisFragment {
            val fragment = FootballAnalysisFragment()
            val args = Bundle()
            args.putSerializable("KEY_SPORT_PLATFORM", event)
            // The platform is stored under this key and read back from it in initArguments.
            args.putSerializable("KEY_BET_PENDING_ORDER", sportPlatform)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * 初始化静态参数
     */
    private fun initArguments() {
        // If arguments or either entry is missing, these casts throw, so the fragment must be
        // built through newInstance.
        event = arguments?.get("KEY_SPORT_PLATFORM") as Event
        sportPlatform = arguments?.get("KEY_BET_PENDING_ORDER") as SportPlatform
        // The view model is chosen by platform, so this line must come after sportPlatform is
        // assigned.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    /**
     * 初始化点击事件
     */
    private fun setupListeners() {
        // Both views share one listener, which tells them apart by instance.
        binding?.centerPanel?.rightIcon?.setOnClickListener(clickListener)
        binding?.centerPanel?.moreAnalyzePageTextView?.setOnClickListener(clickListener)

        // 保存最新的数据到缓存
        LiveEventBus.get(ReceiveSupportFootballData::class.java).observe(viewLifecycleOwner) {
            onSupportDataReceived(it)
        }
    }

    private fun onSupportDataReceived(it: ReceiveSupportFootballData) {
        // Messages with no gameId, or for another game, are dropped; the id is compared as a
        // string because event.id is stringified.
        val gameId = it.data.gameId ?: return
        if (gameId != this.event.id.toString()) {
            return
        }
        // 更新缓存
        SportCacheManager.updateFootballScore(
            event = event,
            sportPlatform = sportPlatform,
            supportDataFootball = it.data
        )
        val leagueTeamIds =
            LeagueTeamIds(event.league.id, event.homeTeamId, event.awayTeamId)
        val leagueTeamNames = LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName)
        bindEvent(event, leagueTeamIds, leagueTeamNames)


    }

    /**
     * 统一点击事件入口
     */
    private val clickListener = View.OnClickListener { view ->
        val binding = this.binding ?: return@OnClickListener
        // The branches match the exact view instances from the current binding.
        when (view) {
            // 关闭
            binding.centerPanel.rightIcon -> {
                onCloseRequested()
            }

            // 更多分析
            binding.centerPanel.moreAnalyzePageTextView -> {
                callback?.toggleOrder()
            }

            else -> {

            }
        }
    }

    /**
     * 启动比分页面可视化轮询
     */
    private fun startPolling() {
        // When offline, a toast is shown but polling still starts, so the flow is collected
        // anyway.
        if (!NetworkMonitor.isConnected()) {
            ToastHelper.showToast(
                requireContext(),
                ErrorMessage.MessageTextFactory.create(
                    AppBootstrap.context.getString(ResourceIds2.networkErrorTip)
                )
            )
        }
        // Cancelling the previous job first keeps repeated onResume calls from running two
        // collectors at once.
        pollingJob?.cancel()
        val namiSourceNumber = sportViewModel.sportPlatform.namiSourceNumber
        // The job runs in the view lifecycle scope, so it also stops when the view is destroyed,
        // not only in onPause.
        pollingJob = sportViewModel.getGameLiveScoreFootballAsFlow(0, namiSourceNumber, event.id.toString(), 0)
            .onEach { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    this.liveScores = resource.data
                    updateMatchScore()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * 更新比分
     */
    private fun updateMatchScore() {
        // Takes the first entry whose gameInfoId equals this event's id; a null list or no match
        // goes to the fallback branch.
        val liveScore = liveScores?.find { event.id.toString() == it.gameInfoId }
        if (liveScore != null) {
            // 天气信息
            updateWeather(liveScore)
            // 更新比分数据
            updateHomeStats(liveScore.home)
            updateAwayStats(liveScore.away)
            // 更新技术统计
            updateTechnicalStats(liveScore)
        } else {
            // Before kick-off there is no cached fallback, so the stat texts keep whatever they
            // showed before.
            if (!event.isKickOff) {
                return
            }
            // 实时数据中没有本场比赛时使用缓存的比分
            val cachedScore = SportCacheManager.getFootballScore(sportPlatform, event.id)
            // Only corners and cards are restored from the cache; weather and the technical bars
            // keep their previous values.
            if (cachedScore != null) {
                updateHomeStats(cachedScore.home)
                updateAwayStats(cachedScore.away)
            }
        }

    }


    // Polling is cancelled before the host is told to close, so no further results reach this
    // fragment's views.
    open fun onCloseRequested() {
        pollingJob?.cancel()
        callback?.closeLive(this)
    }

    /**
     * 重置状态
     */
    fun resetProgressBars(): FootballAnalyzeBinding? {
        // Returns null when the view is gone. A progress of 50 centres each bar, which is the same
        // value shown when both sides have zero.
        return binding?.also { binding ->

            binding.progressBar21.progress = 50
            binding.progressBar22.progress = 50
            binding.progressBar23.progress = 50
            binding.progressBar24.progress = 50
            binding.progressBar25.progress = 50
            // The more-analysis entry is shown only for the ZH locale.
            binding.centerPanel.moreAnalyzePageTextView.visibility =
                if (AppBootstrap.locale == SupportedLocale.ZH) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新客队数据
     * @param sportGroup SportType.FOOTBALL -> [ScoreGroupFootball]
     */
    fun updateAwayStats(sportGroup: ScoreGroupFootball?) {
        val binding = this.binding ?: return
        // A null group leaves the existing texts unchanged, unlike a null field, which prints a
        // placeholder.
        sportGroup ?: return
        binding.awayCornerText.text = "${sportGroup.corner ?: "--"}"
        binding.awayYellowCardText.text = "${sportGroup.yellowCard ?: "--"}"
        binding.awayRedCardText.text = "${sportGroup.redCard ?: "- -"}"
    }

    /**
     * 更新主队数据
     * @param sportGroup SportType.FOOTBALL -> [ScoreGroupFootball]
     */
    fun updateHomeStats(sportGroup: ScoreGroupFootball?) {
        val binding = this.binding ?: return
        sportGroup ?: return
        binding.homeCornerText.text = "${sportGroup.corner ?: "--"}"
        binding.homeYellowCardText.text = "${sportGroup.yellowCard ?: "--"}"
        binding.homeRedCardText.text = "${sportGroup.redCard ?: "- -"}"
    }

    /**
     * 设置回调接口以处理分析窗口事件。
     */
    fun setCallback(callBack: AnalysisCallback) {
        this.callback = callBack
    }

    /**
     * 更新技术统计数据
     * 通过控制进度条进度以及绑定相关的文本控件
     * @param it 实时数据轮询返回的值，包含技术统计的各种值，只取其中的几个
     */
    fun updateTechnicalStats(it: GameLiveScoreFootball) {
        // Only the five listed codes update views. Other types are logged and skipped, and a null
        // list changes nothing.
        it.technicalStatistics?.forEach { value ->
            Logger.log("FDataAnalyze TYPE = ${value.type}")
            when (value.type) {
                TechnicalStatistics.CODE_21.code -> {
                    binding?.homeValue21?.text = (value.home ?: 0).toString()
                    binding?.awayValue21?.text = (value.away ?: 0).toString()
                    // Null sides count as 0. For example, home 6 and away 4 give 6/10*100 = 60.
                    // Because toInt truncates, 2 of 3 gives 66. A total of 0 is checked first so
                    // the division never runs on zero.
                    val total = (value.home ?: 0) + (value.away ?: 0)
                    if (total == 0) {
                        binding?.progressBar21?.progress = 50
                    } else {
                        binding?.progressBar21?.progress =
                            (((value.home ?: 0).toFloat() / total) * 100).toInt()
                    }
                }

                // Same display and ratio rule as CODE_21, applied to the second bar.
                TechnicalStatistics.CODE_22.code -> {
                    binding?.homeValue22?.text = (value.home ?: 0).toString()
                    binding?.awayValue22?.text = (value.away ?: 0).toString()
                    val total = (value.home ?: 0) + (value.away ?: 0)
                    if (total == 0) {
                        binding?.progressBar22?.progress = 50
                    } else {
                        binding?.progressBar22?.progress =
                            (((value.home ?: 0).toFloat() / total) * 100).toInt()
                    }
                }

                // Same display and ratio rule, applied to the third bar.
                TechnicalStatistics.CODE_23.code -> {
                    binding?.homeValue23?.text = (value.home ?: 0).toString()
                    binding?.awayValue23?.text = (value.away ?: 0).toString()
                    val total = (value.home ?: 0) + (value.away ?: 0)
                    if (total == 0) {
                        binding?.progressBar23?.progress = 50
                    } else {
                        binding?.progressBar23?.progress =
                            (((value.home ?: 0).toFloat() / total) * 100).toInt()
                    }
                }

                // Same display and ratio rule, applied to the fourth bar.
                TechnicalStatistics.CODE_24.code -> {
                    binding?.homeValue24?.text = (value.home ?: 0).toString()
                    binding?.awayValue24?.text = (value.away ?: 0).toString()
                    val total = (value.home ?: 0) + (value.away ?: 0)
                    if (total == 0) {
                        binding?.progressBar24?.progress = 50
                    } else {
                        binding?.progressBar24?.progress =
                            (((value.home ?: 0).toFloat() / total) * 100).toInt()
                    }
                }

                // Same display and ratio rule, applied to the fifth bar.
                TechnicalStatistics.CODE_25.code -> {
                    binding?.homeValue25?.text = (value.home ?: 0).toString()
                    binding?.awayValue25?.text = (value.away ?: 0).toString()
                    val total = (value.home ?: 0) + (value.away ?: 0)
                    if (total == 0) {
                        binding?.progressBar25?.progress = 50
                    } else {
                        binding?.progressBar25?.progress =
                            (((value.home ?: 0).toFloat() / total) * 100).toInt()
                    }
                }

                else -> {

                }
            }
        }

    }

    fun updateTimeInfo(pair: Pair<String, String>) {
        val binding = this.binding ?: return
        // The separate time view is hidden and cleared, so minText alone carries the period and
        // time text.
        binding.centerPanel.tvCenterInfoTime.visibility = View.GONE
        binding.centerPanel.tvCenterInfoTime.text = ""
        binding.centerPanel.minText.text = pair.joinNonEmpty()
    }

    fun updateWeather(sportGroup: GameLiveScoreFootball) {
        val binding = this.binding ?: return
        // Each weather field is written only when it is non-null and non-empty, so missing values
        // keep the previous text instead of blanking it.
        sportGroup.weather?.let { weatherData ->
            // 温度信息
            weatherData.temperature?.takeIf { it.isNotEmpty() }?.let {
                binding.temperatureText.text = it
            }

            // 湿度信息
            weatherData.humidity?.takeIf { it.isNotEmpty() }?.let {
                binding.humidityText.text = it
            }

            // 风力信息
            weatherData.wind?.takeIf { it.isNotEmpty() }?.let {
                binding.windText.text = it
            }

            // 气压信息
            weatherData.pressure?.takeIf { it.isNotEmpty() }?.let {
                binding.pressureText.text = it
            }
        }
    }

    // Pairs with onResume: polling runs only while the fragment is resumed.
    override fun onPause() {
        super.onPause()
        // 停止比分轮询
        pollingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startPolling()
    }

    // initArguments must come first, because every later step reads event or sportPlatform.
    // resetProgressBars runs before bindEvent so that live data can overwrite the 50% defaults.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initArguments()
        resetProgressBars()
        setupListeners()
        val leagueTeamIds = LeagueTeamIds(event.league.id, event.homeTeamId, event.awayTeamId)
        val leagueTeamNames = LeagueTeamNames(event.league.name, event.homeTeamName, event.awayTeamName)
        bindEvent(event, leagueTeamIds, leagueTeamNames)
    }

    /**
     * 更新联赛球队信息
     */
    override fun bindEvent(
        event: Event,
        teamID: LeagueTeamIds,
        teamName: LeagueTeamNames
    ) {
        // The event is replaced before updateMatchScore so that the live-list lookup and the cache
        // fallback use the new event's id.
        this.event = event
        updateMatchScore()
        // updateMatchScore has already run by this point, so stats can refresh even when the rest
        // of the binding is skipped.
        val binding = this.binding ?: return
        binding.centerPanel.tvCenterInfoTime.visibility = View.GONE
        // Logos come from the cache by team id for the current platform.
        val logoIconAUrl = SportCacheManager.getTeamLogo(sportPlatform, teamID.homeTeamId)
        val logoIconBUrl = SportCacheManager.getTeamLogo(sportPlatform, teamID.awayTeamId)
        ImageLoader.loadLogo(
            binding.centerPanel.homeLogoImageView,
            logoIconAUrl
        )

        ImageLoader.loadLogo(binding.centerPanel.awayLogoImageView, logoIconBUrl)

        binding.centerPanel.unitText.text = teamName.homeTeamName
        binding.centerPanel.subtitleText.text = teamName.awayTeamName

        val awayScore = event.homeTeamScore
        val homeScore = event.awayTeamScore

        // Rolling-ball matches show the period-and-time text, but a match that has not started yet
        // overwrites it with the kick-off date. Every other group always shows the date.
        when (event.matchGroup) {
            MatchGroup.ROLLING_BALL -> {
                updateTimeInfo(event.periodCompetitionTimePair)
                if (event.sportPeriodType.matchPeriod == MatchPeriod.NOT_STARTED) {
                    // The date is formatted as month-day and hour:minute in the fixed GMT+08:00
                    // zone, whatever the device's time zone.
                    val dateFormat = SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone("GMT+08:00")
                    binding.centerPanel.minText.text = dateFormat.format(
                        event.eventDate
                    )
                }
            }

            else -> {
                val dateFormat = SimpleDateFormat("MM-dd | HH:mm", Locale.getDefault())
                dateFormat.timeZone = TimeZone.getTimeZone("GMT+08:00")
                binding.centerPanel.minText.text = dateFormat.format(
                    event.eventDate
                )
            }


        }


        // valueText receives event.homeTeamScore and captionText receives event.awayTeamScore,
        // through the locals assigned above.
        binding.centerPanel.valueText.text = awayScore

        binding.centerPanel.captionText.text = homeScore
    }

}
