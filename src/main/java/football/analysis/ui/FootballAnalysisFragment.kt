/*
 * Shows a football pre-match analysis screen for one event. The event and platform come from the
 * arguments Bundle, the view lifecycle wires five RecyclerView adapters, and observeLiveDetail
 * asks the activity-scoped view model for a GameLiveDetail. Each emitted detail first sets the
 * page-wide empty state through hasNoData and updateEmptyView. It is then handed to four dispatch
 * methods that fill rankings, goal distribution, head-to-head history and home/away history with
 * charts. Each dispatch method returns early when the binding is gone and switches its own section
 * between content and a placeholder, while network changes reload or show the offline state.
 */
package football.analysis.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollLayoutBinding
import app.ui.BaseBindingFragment
import app.common.ChartFactory
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.res.DrawableIds
import app.res.StringIds
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel
import football.analysis.ui.adapter.ChartAdapter
import app.history.MatchHistoryAdapter

/**
 * 足球赛前分析
 */
class FootballAnalysisFragment :
    BaseBindingFragment<ScrollLayoutBinding>({ inflater, container ->
        ScrollLayoutBinding.inflate(inflater, container, false)
    }),
    NetworkMonitor.ConnectStateListener {

    // Scoped to the host activity, so the same view model instance is shared with that activity's
    // other fragments and is kept when this fragment's view is recreated.
    val viewModel: FAnalyzeViewModel by activityViewModels()

    /** 外部传入的数据 (kept in the arguments Bundle, so a recreated fragment still has them) */
    val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as? Event
    val sportPlatform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as? SportPlatform

    // The adapters are created once per fragment instance, so they outlive a destroyed view:
    // onViewCreated attaches them again and onDestroyView detaches them. The three history
    // adapters also supply the records used for the summaries and percentage charts.
    private val matchHistoryAdapter = MatchHistoryAdapter()
    private val homeHistoryAdapter = MatchHistoryAdapter()
    private val awayHistoryAdapter = MatchHistoryAdapter()
    private val homeChartAdapter = ChartAdapter()
    private val awayChartAdapter = ChartAdapter()

    // Companion fields are shared by every instance of this fragment. dispatchGoalDistribution
    // overwrites them with the current detail's team names, but only when goal distribution data
    // is present.
    companion object {
        /** 最近一次展示进球分布时的主客队名称 */
        @JvmField
        var lastHomeTeamName: String? = ""

        @JvmField
        var lastAwayTeamName: String? = ""

        /**
         * 创建足球赛前分析 Fragment
         */
        fun create(event: Event, platform: SportPlatform): FootballAnalysisFragment {
            // These keys must match the ones read by the event and sportPlatform getters. If they
            // differ, observeLiveDetail returns without loading anything.
            val f = FootballAnalysisFragment()
            f.arguments = Bundle().apply {
                putSerializable("KEY_EVENT", event)
                putSerializable("KEY_SPORT_PLATFORM", platform)
            }
            return f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts in the empty state with the loading text, or the offline text when disconnected,
        // until the first detail arrives.
        updateEmptyView(show = true, loading = true)

        binding?.sectionBinding?.let { section ->
            section.list.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = matchHistoryAdapter
            }
        }
        binding?.toolbarBinding?.let { toolbar ->
            toolbar.itemList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = homeHistoryAdapter
            }
            toolbar.relatedList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = awayHistoryAdapter
            }
            toolbar.headerSection.list.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = homeChartAdapter
            }
            toolbar.footerSection.list.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = awayChartAdapter
            }
        }

        // The first load is started here directly, so it happens even if no connectivity callback
        // ever fires.
        observeLiveDetail()
        NetworkMonitor.addListener(this)
    }

    override fun onDestroyView() {
        NetworkMonitor.removeListener(this)
        // Clearing the adapters drops each RecyclerView's reference to the long-lived adapter
        // fields, so the destroyed views are not kept reachable through them.
        binding?.sectionBinding?.list?.adapter = null
        binding?.toolbarBinding?.let { toolbar ->
            toolbar.itemList.adapter = null
            toolbar.relatedList.adapter = null
            toolbar.headerSection.list.adapter = null
            toolbar.footerSection.list.adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, so the detail is requested each time the screen
        // returns to the foreground.
        observeLiveDetail()
    }

    override fun onConnectStateChanged(connected: Boolean) {
        // Reconnecting reloads the data, and losing the connection shows the empty view without
        // the loading text. The icon and text that updateEmptyView picks come from
        // NetworkMonitor.isConnected(), not from this flag.
        if (connected) {
            observeLiveDetail()
        } else {
            updateEmptyView(show = true, loading = false)
        }
    }

    /**
     * 订阅赛事详情，统一处理所有数据域
     */
    private fun observeLiveDetail() {
        // Nothing is loaded until create() has put both event and sportPlatform in the arguments.
        val event = this.event ?: return
        val platform = this.sportPlatform ?: return
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed. This also means the method needs a created view.
        val liveDataResult =
            viewModel.loadGameLiveDetail(event.id, platform.namiSourceNumber)
        liveDataResult.observe(viewLifecycleOwner) { detail ->
            updateEmptyView(hasNoData(detail!!), loading = false)
            dispatchRanks(detail)
            dispatchGoalDistribution(detail)
            dispatchMatchHistory(detail)
            dispatchHomeAwayHistory(detail)
        }
    }

    /**
     * 根据是否有数据切换空状态
     */
    private fun updateEmptyView(show: Boolean, loading: Boolean) {
        // With show true, the empty layout replaces the content. The loading flag only matters
        // when connected, where it chooses between the loading and no-data text. For example,
        // show=true with loading=false while connected gives the empty-data icon and the noData
        // text.
        binding?.let { b ->
            b.emptyConstraintLayout.visibility = if (show) View.VISIBLE else View.GONE
            b.contentLayout.visibility = if (show) View.GONE else View.VISIBLE
            if (NetworkMonitor.isConnected()) {
                b.headerBinding.icon.setImageResource(DrawableIds.emptyData)
                b.headerBinding.title.setText(if (loading) StringIds.loading else StringIds.noData)
            } else {
                b.headerBinding.icon.setImageResource(DrawableIds.noNetwork)
                b.headerBinding.title.setText(StringIds.noNetwork)
            }
        }
    }

    /** 是否无任何数据 */
    fun hasNoData(detail: GameLiveDetail): Boolean {
        // True only when every section lacks data. The isEmpty() != false form counts a null list
        // as empty: a null list gives null != false, which is true; an empty list gives true; a
        // list with one match gives false, which makes the whole result false. The head-to-head
        // list counts as present even when empty, because it is only checked for null.
        return detail.ranks == null &&
                detail.goalDistributions == null &&
                detail.allHistoryMatches?.historyMatches == null &&
                detail.allHistoryMatches?.homeHistoryMatches?.isEmpty() != false &&
                detail.allHistoryMatches?.awayHistoryMatches?.isEmpty() != false
    }

    /**
     * 填充排名数据
     */
    fun dispatchRanks(detail: GameLiveDetail) {
        val b = binding ?: return
        // Without ranks, footerLayout is hidden and contentLayout is shown as the placeholder.
        // Both visibilities are swapped back below when ranks exist.
        if (detail.ranks == null) {
            b.footerBinding.footerLayout.visibility = View.GONE
            b.footerBinding.contentLayout.visibility = View.VISIBLE
            return
        }
        b.footerBinding.footerLayout.visibility = View.VISIBLE
        b.footerBinding.contentLayout.visibility = View.GONE
        val ranks = detail.ranks
        b.footerBinding.apply {
            footerText.text = detail.homeTeamName
            ImageLoader.loadLogo(homeTeamLogo, detail.homeTeamLogo)
            statusText.text = detail.awayTeamName
            ImageLoader.loadLogo(awayTeamLogo, detail.awayTeamLogo)

            // Only the first entry of each home and away list is shown. The labels hold played,
            // won/drawn/lost, goals/against, goal difference and position.
            firstLabel.text = ranks.home[0].played.toString()
            titleText.text = ranks.away[0].played.toString()

            thirdLabel.text = "${ranks.home[0].won}/${ranks.home[0].drawn}/${ranks.home[0].lost}"
            detailText.text = "${ranks.away[0].won}/${ranks.away[0].drawn}/${ranks.away[0].lost}"

            secondLabel.text = "${ranks.home[0].goals}/${ranks.home[0].against}"
            subtitleText.text = "${ranks.away[0].goals}/${ranks.away[0].against}"

            // Goal difference is goals minus against, so 12 scored and 15 conceded shows "-3".
            fifthLabel.text = (ranks.home[0].goals - ranks.home[0].against).toString()
            unitText.text = (ranks.away[0].goals - ranks.away[0].against).toString()

            fourthLabel.text = ranks.home[0].position.toString()
            valueText.text = ranks.away[0].position.toString()
        }
    }

    /**
     * 填充进球分布
     */
    fun dispatchGoalDistribution(detail: GameLiveDetail) {
        val b = binding ?: return
        b.actionBinding.homeExtraIcon.visibility = View.GONE
        b.actionBinding.awayExtraIcon.visibility = View.GONE
        if (detail.goalDistributions == null) {
            b.actionBinding.distributionContent.visibility = View.GONE
            b.actionBinding.emptyDistributionView.visibility = View.VISIBLE
            return
        }
        b.actionBinding.distributionContent.visibility = View.VISIBLE
        b.actionBinding.emptyDistributionView.visibility = View.GONE
        val g = detail.goalDistributions
        b.actionBinding.apply {
            homeTeamNameText.text = detail.homeTeamName
            ImageLoader.loadLogo(homeTeamLogo, detail.homeTeamLogo)
            awayTeamNameText.text = detail.awayTeamName
            ImageLoader.loadLogo(awayTeamLogo, detail.awayTeamLogo)
            // The six 15-minute rows are filled from each side's first entry, and only when both
            // lists are non-empty. Otherwise the content stays visible and the rows keep whatever
            // they showed before.
            if (!g.home.isNullOrEmpty() && !g.away.isNullOrEmpty()) {
                analysisK.setTitleText(getString(StringIds.goalsMinutes1To15))
                analysisK.setScores(g.home[0].goals_1_15, g.away[0].goals_1_15)

                analysisL.setTitleText(getString(StringIds.goalsMinutes16To30))
                analysisL.setScores(g.home[0].goals_16_30, g.away[0].goals_16_30)

                analysisM.setTitleText(getString(StringIds.goalsMinutes31To45))
                analysisM.setScores(g.home[0].goals_31_45, g.away[0].goals_31_45)

                analysisN.setTitleText(getString(StringIds.goalsMinutes46To60))
                analysisN.setScores(g.home[0].goals_46_60, g.away[0].goals_46_60)

                analysisO.setTitleText(getString(StringIds.goalsMinutes61To75))
                analysisO.setScores(g.home[0].goals_61_75, g.away[0].goals_61_75)

                analysisP.setTitleText(getString(StringIds.goalsMinutes76To90))
                analysisP.setScores(g.home[0].goals_76_90, g.away[0].goals_76_90)
            }
            // Stored in the companion fields only on this path, after the null check above.
            lastHomeTeamName = detail.homeTeamName
            lastAwayTeamName = detail.awayTeamName
        }
    }

    /**
     * 填充对战历史
     */
    fun dispatchMatchHistory(detail: GameLiveDetail) {
        val b = binding ?: return
        // Only null hides this section, so an empty list still shows it and is passed to the
        // adapter.
        if (detail.allHistoryMatches?.historyMatches == null) {
            b.sectionBinding.footer.visibility = View.GONE
            b.sectionBinding.header.visibility = View.VISIBLE
            return
        }
        b.sectionBinding.footer.visibility = View.VISIBLE
        b.sectionBinding.header.visibility = View.GONE
        val matches = detail.allHistoryMatches.historyMatches
        // The adapter gets the home team id along with the matches. records is read only after
        // this call, so the summary below is built after the adapter has been given this detail's
        // matches.
        matchHistoryAdapter.setData(matches, detail.homeTeamId)
        b.sectionBinding.subtitleView.text = detail.homeTeamName
        ImageLoader.loadLogo(b.sectionBinding.homeTeamLogo, detail.homeTeamLogo)
        val records = matchHistoryAdapter.records
        b.sectionBinding.titleView.text =
            viewModel.buildRecordSummary(requireContext(), records)
    }

    /**
     * 填充主客场历史
     */
    fun dispatchHomeAwayHistory(detail: GameLiveDetail) {
        val b = binding ?: return
        // There are two ways to reach the placeholder: no history object at all, or home and away
        // lists that are both null or empty.
        if (detail.allHistoryMatches == null) {
            b.toolbarBinding.contentLayout.visibility = View.GONE
            b.toolbarBinding.emptyHistoryView.visibility = View.VISIBLE
            return
        }
        val hasHome = detail.allHistoryMatches?.homeHistoryMatches?.isNotEmpty() ?: false
        val hasAway = detail.allHistoryMatches?.awayHistoryMatches?.isNotEmpty() ?: false
        if (!hasHome && !hasAway) {
            b.toolbarBinding.contentLayout.visibility = View.GONE
            b.toolbarBinding.emptyHistoryView.visibility = View.VISIBLE
            return
        }

        b.toolbarBinding.contentLayout.visibility = View.VISIBLE
        b.toolbarBinding.emptyHistoryView.visibility = View.GONE

        // 主队
        detail.allHistoryMatches?.homeHistoryMatches?.let { homeMatches ->
            homeHistoryAdapter.setData(homeMatches, detail.homeTeamId)
            b.toolbarBinding.homeTeamNameText.text = detail.homeTeamName
            ImageLoader.loadLogo(b.toolbarBinding.homeTeamLogo, detail.homeTeamLogo)
            b.toolbarBinding.homeRecordText.text =
                viewModel.buildRecordSummary(requireContext(), homeHistoryAdapter.records)
        }

        // 客队
        detail.allHistoryMatches?.awayHistoryMatches?.let { awayMatches ->
            awayHistoryAdapter.setData(awayMatches, detail.awayTeamId)
            b.toolbarBinding.awayTeamNameText.text = detail.awayTeamName
            ImageLoader.loadLogo(b.toolbarBinding.awayTeamLogo, detail.awayTeamLogo)
            b.toolbarBinding.awayRecordText.text =
                viewModel.buildRecordSummary(requireContext(), awayHistoryAdapter.records)
        }

        // 胜率图表
        b.toolbarBinding.homeChartTeamName.text = detail.homeTeamName
        ImageLoader.loadLogo(b.toolbarBinding.homeTeamNameChartLogo, detail.homeTeamLogo)
        b.toolbarBinding.awayChartTeamName.text = detail.awayTeamName
        ImageLoader.loadLogo(b.toolbarBinding.awayTeamNameChartLogo, detail.awayTeamLogo)

        // 主队胜率
        val (homeP, homeD, homeL) =
            viewModel.calculateResultPercentages(homeHistoryAdapter.records)
        b.toolbarBinding.headerSection.percentFirst.text = "$homeP%"
        b.toolbarBinding.headerSection.percentSecond.text = "$homeD%"
        b.toolbarBinding.headerSection.percentThird.text = "$homeL%"
        // The same three values drive the pie chart, and invalidate is then called on the object
        // that setupPieChart returns.
        ChartFactory.setupPieChart(requireContext(),
            b.toolbarBinding.headerSection.chart,
            homeP, homeD, homeL).invalidate()

        // 客队胜率
        val (awayP, awayD, awayL) =
            viewModel.calculateResultPercentages(awayHistoryAdapter.records)
        b.toolbarBinding.footerSection.percentFirst.text = "$awayP%"
        b.toolbarBinding.footerSection.percentSecond.text = "$awayD%"
        b.toolbarBinding.footerSection.percentThird.text = "$awayL%"
        ChartFactory.setupPieChart(requireContext(),
            b.toolbarBinding.footerSection.chart,
            awayP, awayD, awayL).invalidate()

        // Each side's record summary is shown twice: next to its team list and as its chart title.
        b.toolbarBinding.headerSection.titleText.text =
            viewModel.buildRecordSummary(requireContext(), homeHistoryAdapter.records)
        b.toolbarBinding.footerSection.titleText.text =
            viewModel.buildRecordSummary(requireContext(), awayHistoryAdapter.records)

        // Each chart row is given the same records as the matching pie chart.
        homeChartAdapter.submitResults(homeHistoryAdapter.records)
        awayChartAdapter.submitResults(awayHistoryAdapter.records)
    }
}
