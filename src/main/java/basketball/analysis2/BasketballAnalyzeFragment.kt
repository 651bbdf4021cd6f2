/*
 * Shows a basketball match analysis screen: best players, head-to-head games, each team's recent
 * results with percentage charts, and upcoming fixtures. The match and platform come from the
 * fragment arguments and are used to ask the activity-scoped view model for match detail. Each
 * emitted detail first sets the overall empty-or-content state and then goes through four render
 * methods, each of which shows or hides its own section. The view must be created and the adapters
 * attached before data arrives, and a network listener re-requests data on reconnect or shows the
 * no-network state on disconnect.
 */
package basketball.analysis2

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailScreenBinding
import app.ui.BaseBindingFragment
import app.common.ChartFactory
import app.common.ImageLoader
import app.common.NetworkMonitor
import app.res.DrawableIds
import app.res.ResourceIds2
import basketball.analysis2.adapter.BattleAdapter
import basketball.analysis2.adapter.LeaderAdapter
import basketball.analysis2.adapter.RecordAdapter
import com.bumptech.glide.Glide
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel

/**
 * 篮球数据分析页面
 */
class BasketballAnalyzeFragment : BaseBindingFragment<DetailScreenBinding>(
    { inflater, container -> DetailScreenBinding.inflate(inflater, container, false) }), NetworkMonitor.ConnectStateListener {

    // Scoped to the host activity, so other fragments in the same activity share this view model
    // instance.
    private val viewModel: BAnalyzeViewModel by activityViewModels()

    // Both getters read the arguments again on every access, using the keys newInstance writes; a
    // missing or wrongly typed value gives null.
    private val event: Event? get() = arguments?.getSerializable("KEY_EVENT") as? Event
    private val platform: SportPlatform? get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as? SportPlatform

    // Each adapter is tied to one list in the layout by setupRecyclers; the two recent adapters
    // also act as the source of results for the percentage charts and the record adapters.
    private val homeBattlesAdapter = BattleAdapter()
    private val homeRecentAdapter = BattleAdapter()
    private val awayRecentAdapter = BattleAdapter()
    private val homeLeadersAdapter = LeaderAdapter()
    private val awayLeadersAdapter = LeaderAdapter()
    private val homeRecordAdapter = RecordAdapter()
    private val awayRecordAdapter = RecordAdapter()

    /**
     * 监听比赛详情的变化
     */
    private fun observeDetail() {
        // Both come only from the arguments newInstance puts; a fragment built any other way has
        // them null, so nothing is observed and the initial empty state stays shown.
        val currentEvent = event ?: return
        val currentPlatform = platform ?: return
        // The LiveData comes from the view model for this match id and platform source number;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        val data = viewModel.getGameLiveDetailBasketball(currentEvent.id, currentPlatform.namiSourceNumber)
        data.observe(viewLifecycleOwner) { detail ->
            updateEmptyState(isDataEmpty(detail!!), showFull = false)
            renderBest(detail)
            renderHistory(detail)
            renderRecent(detail)
            renderFuture(detail)
        }
    }

    /**
     * 判断比赛详情的数据是否全部为空
     */
    private fun isDataEmpty(detail: BGameLiveDetail): Boolean {
        // Returns true only when none of the six best-player slots has a name and every history
        // list is missing; for example one home recent game alone makes it false. The head-to-head
        // list is tested only for null, so an empty but present list counts as data here.
        val best = detail.best
        val history = detail.historyMatches
        return best?.homePoints?.nameZh == null &&
            best?.homeRebounds?.nameZh == null &&
            best?.homeAssists?.nameZh == null &&
            best?.awayPoints?.nameZh == null &&
            best?.awayRebounds?.nameZh == null &&
            best?.awayAssists?.nameZh == null &&
            history?.historyBattles == null &&
            history?.homeRecentBattles.isNullOrEmpty() &&
            history?.awayRecentBattles.isNullOrEmpty() &&
            history?.homeFutureBattles.isNullOrEmpty() &&
            history?.awayFutureBattles.isNullOrEmpty()
    }

    // Swaps the empty panel and the content layout, then picks the header icon and message: with a
    // connection, showFull chooses the initial text over the no-data text; without one, the
    // no-network icon and text are used whatever the flags say.
    private fun updateEmptyState(empty: Boolean, showFull: Boolean) {
        // Binding is null outside the view's lifetime, in which case nothing is changed.
        val current = binding ?: return
        current.emptyConstraintLayout.visibility = if (empty) View.VISIBLE else View.GONE
        current.contentLayout.visibility = if (empty) View.GONE else View.VISIBLE

        if (NetworkMonitor.isConnected()) {
            current.headerSection.icon.setImageResource(DrawableIds.emptyDataIcon)
            val messageId = if (showFull) {
                ResourceIds2.initialEmptyText
            } else {
                ResourceIds2.noDataText
            }
            current.headerSection.messageText.setText(messageId)
        } else {
            current.headerSection.icon.setImageResource(DrawableIds.noNetworkIcon)
            current.headerSection.messageText.setText(ResourceIds2.noNetworkText)
        }
    }

    private fun setupRecyclers() {
        // Starts in the empty state with the initial message, so the screen has something to show
        // before the first detail arrives.
        updateEmptyState(empty = true, showFull = true)

        // 交战记录列表
        binding?.infoSection?.list?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeBattlesAdapter
        }

        // 数据分析列表-主队近期战绩列表
        binding?.statsSection?.homeRecentList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeRecentAdapter
        }

        // 数据分析列表-客队近期战绩列表
        binding?.statsSection?.awayRecentList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = awayRecentAdapter
        }

        // 数据分析列表-主队近期战绩颜色表达列表
        binding?.statsSection?.homeRecordSection?.recordList?.apply {
            // The two colour record lists scroll horizontally, unlike the other lists, which are
            // vertical.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = homeRecordAdapter
        }

        // 数据分析列表-客队近期战绩颜色表达列表
        binding?.statsSection?.awayRecordSection?.recordList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = awayRecordAdapter
        }

        // 数据分析列表-主队未来赛程列表
        binding?.actionSection?.homeLeadersList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = homeLeadersAdapter
        }

        // 数据分析列表-客队未来赛程列表
        binding?.actionSection?.awayLeadersList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = awayLeadersAdapter
        }

        // 设置没有数据的显示
        binding?.footerSection?.leftItem?.chart?.setNoDataText("")
        binding?.footerSection?.rightItem?.chart?.setNoDataText("")
        binding?.footerSection?.topItem?.chart?.setNoDataText("")
    }

    /**
     * 设置交战记录的显示，没有则不显示界面
     */
    private fun renderHistory(detail: BGameLiveDetail) {
        val current = binding ?: return
        val battles = detail.historyMatches?.historyBattles
        // A null list shows the header view and hides the footer; a present list, even an empty
        // one, goes on to fill the adapter.
        if (battles == null) {
            // 交战记录（上方列表）不显示
            current.infoSection.footer.visibility = View.GONE
            current.infoSection.header.visibility = View.VISIBLE
            return
        }
        current.infoSection.footer.visibility = View.VISIBLE
        current.infoSection.header.visibility = View.GONE
        // The home team id, or 0 when missing, is passed with the games, presumably so the adapter
        // can judge results from the home side.
        homeBattlesAdapter.submit(battles, detail.homeTeamId ?: 0)
        current.infoSection.subtitleView.text = detail.homeTeamName
        ImageLoader.loadLogo(current.infoSection.homeTeamLogo, detail.homeTeamLogo)
        // The summary is built from the adapter's results, so it must come after submit or it
        // would describe the previous list.
        current.infoSection.titleView.text = viewModel.buildResultSummaryHtml(requireContext(), homeBattlesAdapter.results())
    }

    /**
     * 设置双方得分、篮板、助攻最佳球员的数据显示，没有则不显示界面
     */
    private fun renderBest(detail: BGameLiveDetail) {
        val current = binding ?: return
        val best = detail.best
        // Same six-name test as isDataEmpty: the section is shown if at least one slot, home or
        // away, has a name.
        if (best == null || (
                best.homePoints?.nameZh == null &&
                    best.homeRebounds?.nameZh == null &&
                    best.homeAssists?.nameZh == null &&
                    best.awayPoints?.nameZh == null &&
                    best.awayRebounds?.nameZh == null &&
                    best.awayAssists?.nameZh == null
                )
        ) {
            current.footerSection.footerLayout.visibility = View.GONE
            current.footerSection.contentLayout.visibility = View.VISIBLE
            return
        }
        current.footerSection.footerLayout.visibility = View.VISIBLE
        current.footerSection.contentLayout.visibility = View.GONE

        // Both team logos are loaded for the section header, with the home name on dateView and
        // the away name on userName.
        Glide.with(requireContext()).load(detail.homeTeamLogo).into(current.footerSection.avatarView)
        Glide.with(requireContext()).load(detail.awayTeamLogo).into(current.footerSection.logoView)
        current.footerSection.dateView.text = detail.homeTeamName
        current.footerSection.userName.text = detail.awayTeamName

        // 主队得分图标设置
        ImageLoader.loadLogo(current.footerSection.leftItem.avatarImage, best.homePoints?.logo)
        // 客队得分图标设置
        ImageLoader.loadLogo(current.footerSection.leftItem.iconImage, best.awayPoints?.logo)

        // Each label is the shirt number followed by "#", for example 23 gives "23#"; a missing
        // player or number leaves just "#".
        val homePointsShirt = "${best.homePoints?.shirtNumber ?: ""}#"
        val awayPointShirt = "${best.awayPoints?.shirtNumber ?: ""}#"
        val homeReboundsShirt = "${best.homeRebounds?.shirtNumber ?: ""}#"
        val awayReboundsShirt = "${best.awayRebounds?.shirtNumber ?: ""}#"
        val homeAssistsShirt = "${best.homeAssists?.shirtNumber ?: ""}#"
        val awayAssistsShirt = "${best.awayAssists?.shirtNumber ?: ""}#"

        // In every item the home player's name goes to valueText and the away player's to
        // titleText; a missing name shows as empty text.
        current.footerSection.leftItem.valueText.text = best.homePoints?.nameZh ?: ""
        current.footerSection.leftItem.titleText.text = best.awayPoints?.nameZh ?: ""
        current.footerSection.rightItem.valueText.text = best.homeRebounds?.nameZh ?: ""
        current.footerSection.rightItem.titleText.text = best.awayRebounds?.nameZh ?: ""
        current.footerSection.topItem.valueText.text = best.homeAssists?.nameZh ?: ""
        current.footerSection.topItem.titleText.text = best.awayAssists?.nameZh ?: ""
        // 设置#号
        current.footerSection.leftItem.unitText.text = homePointsShirt
        current.footerSection.leftItem.subtitleText.text = awayPointShirt
        // 得分标签
        current.footerSection.leftItem.badgeText.text = resources.getString(ResourceIds2.pointsLabel)
        // 设置得分图表显示
        ChartFactory.setupBarChart(
            requireContext(),
            current.footerSection.leftItem.chart,
            best.homePoints?.value ?: 0,
            best.awayPoints?.value ?: 0
        ).invalidate()

        // Home rebound player logo; the rebounds item follows the same layout as the points item
        // above.
        ImageLoader.loadLogo(current.footerSection.rightItem.avatarImage, best.homeRebounds?.logo)
        // 客队篮板图标设置
        ImageLoader.loadLogo(current.footerSection.rightItem.iconImage, best.awayRebounds?.logo)
        // 设置#号
        current.footerSection.rightItem.unitText.text = homeReboundsShirt
        current.footerSection.rightItem.subtitleText.text = awayReboundsShirt
        // 篮板标签
        current.footerSection.rightItem.badgeText.text = resources.getString(ResourceIds2.reboundsLabel)

        // 设置篮板图表显示
        ChartFactory.setupBarChart(
            requireContext(),
            current.footerSection.rightItem.chart,
            best.homeRebounds?.value ?: 0,
            best.awayRebounds?.value ?: 0
        ).invalidate()

        // Home assist player logo; the assists item follows the same layout as the points item.
        ImageLoader.loadLogo(current.footerSection.topItem.avatarImage, best.homeAssists?.logo)
        // 客队助攻图标设置
        ImageLoader.loadLogo(current.footerSection.topItem.iconImage, best.awayAssists?.logo)
        // 设置#号
        current.footerSection.topItem.unitText.text = homeAssistsShirt
        current.footerSection.topItem.subtitleText.text = awayAssistsShirt
        // 助攻标签
        current.footerSection.topItem.badgeText.text = resources.getString(ResourceIds2.assistsLabel)

        // 设置助攻图表显示
        ChartFactory.setupBarChart(
            requireContext(),
            current.footerSection.topItem.chart,
            best.homeAssists?.value ?: 0,
            best.awayAssists?.value ?: 0
        ).invalidate()
    }

    /**
     * 设置比赛双方近期战绩
     */
    private fun renderRecent(detail: BGameLiveDetail) {
        val current = binding ?: return
        val history = detail.historyMatches
        // With no history at all, the recent section shows its empty view and nothing else is
        // touched.
        if (history == null) {
            current.statsSection.recentContent.visibility = View.GONE
            current.statsSection.recentEmpty.visibility = View.VISIBLE
            return
        }
        val homeRecent = history.homeRecentBattles
        val awayRecent = history.awayRecentBattles
        // The section is hidden only when both sides are null or empty; one side with games is
        // enough to show it.
        if (homeRecent.isNullOrEmpty() && awayRecent.isNullOrEmpty()) {
            current.statsSection.recentContent.visibility = View.GONE
            current.statsSection.recentEmpty.visibility = View.VISIBLE
            return
        }

        // 显示数据
        current.statsSection.recentContent.visibility = View.VISIBLE
        current.statsSection.recentEmpty.visibility = View.GONE
        // A null side is skipped, leaving its adapter, name and logo as they were; an empty but
        // present list is still submitted.
        if (homeRecent != null) {
            homeRecentAdapter.submit(homeRecent, detail.homeTeamId ?: 0)
            current.statsSection.homeTeamName.text = detail.homeTeamName
            ImageLoader.loadLogo(current.statsSection.homeTeamLogo, detail.homeTeamLogo)
            current.statsSection.homeRecentPercent.text = viewModel.buildResultSummaryHtml(requireContext(), homeRecentAdapter.results())
        }
        if (awayRecent != null) {
            awayRecentAdapter.submit(awayRecent, detail.awayTeamId ?: 0)
            current.statsSection.awayTeamName.text = detail.awayTeamName
            ImageLoader.loadLogo(current.statsSection.awayTeamLogo, detail.awayTeamLogo)
            current.statsSection.awayRecentPercent.text = viewModel.buildResultSummaryHtml(requireContext(), awayRecentAdapter.results())
        }
        current.statsSection.homeChartName.text = detail.homeTeamName
        ImageLoader.loadLogo(current.statsSection.homeTeamNameChartLogo, detail.homeTeamLogo)
        current.statsSection.awayChartName.text = detail.awayTeamName
        ImageLoader.loadLogo(current.statsSection.awayTeamNameChartLogo, detail.awayTeamLogo)
        // Percentages are computed from the results the adapter now holds, so submit must run
        // first; a side skipped above uses whatever that adapter already had.
        val (homeFirst, homeSecond, homeThird) = viewModel.calculateResultPercentages(homeRecentAdapter.results())
        current.statsSection.homeRecordSection.firstText.text = "$homeFirst%"
        current.statsSection.homeRecordSection.secondText.text = "$homeSecond%"
        current.statsSection.homeRecordSection.thirdText.text = "$homeThird%"
        // The third percentage decides whether drawLayout is shown; 0 hides it.
        setLayoutVisible(homeThird, current.statsSection.homeRecordSection.drawLayout)
        ChartFactory.setupPieChart(requireContext(), current.statsSection.homeRecordSection.chart, homeFirst, homeSecond, homeThird).invalidate()
        val (awayFirst, awaySecond, awayThird) = viewModel.calculateResultPercentages(awayRecentAdapter.results())
        current.statsSection.awayRecordSection.firstText.text = "$awayFirst%"
        current.statsSection.awayRecordSection.secondText.text = "$awaySecond%"
        current.statsSection.awayRecordSection.thirdText.text = "$awayThird%"
        setLayoutVisible(awayThird, current.statsSection.awayRecordSection.drawLayout)
        ChartFactory.setupPieChart(requireContext(), current.statsSection.awayRecordSection.chart, awayFirst, awaySecond, awayThird).invalidate()
        current.statsSection.homeRecordSection.summaryText.text = viewModel.buildResultSummaryHtml(requireContext(), homeRecentAdapter.results())
        current.statsSection.awayRecordSection.summaryText.text = viewModel.buildResultSummaryHtml(requireContext(), awayRecentAdapter.results())
        // The record lists get the same results as the recent lists, so both views of a team's
        // form stay in step.
        homeRecordAdapter.submit(homeRecentAdapter.results())
        awayRecordAdapter.submit(awayRecentAdapter.results())
    }

    /**
     * 设置未来赛程
     */
    private fun renderFuture(detail: BGameLiveDetail) {
        val current = binding ?: return
        val history = detail.historyMatches
        val homeFuture = history?.homeFutureBattles
        val awayFuture = history?.awayFutureBattles
        // 无论是主队还是客队有一边没有未来赛程数据，那么则都没有
        if (homeFuture.isNullOrEmpty() || awayFuture.isNullOrEmpty()) {
            current.actionSection.futureContent.visibility = View.GONE
            current.actionSection.futureEmpty.visibility = View.VISIBLE
            return
        }
        // 显示内容
        current.actionSection.futureContent.visibility = View.VISIBLE
        current.actionSection.futureEmpty.visibility = View.GONE
        // The name and logo views are made visible again on each render, since the section can be
        // hidden by an earlier detail.
        current.actionSection.futureHomeName.visibility = View.VISIBLE
        current.actionSection.futureHomeTeamLogo.visibility = View.VISIBLE
        homeLeadersAdapter.submit(homeFuture)
        current.actionSection.futureHomeName.text = detail.homeTeamName
        ImageLoader.loadLogo(current.actionSection.futureHomeTeamLogo, detail.homeTeamLogo)
        current.actionSection.futureAwayName.visibility = View.VISIBLE
        current.actionSection.futureAwayTeamLogo.visibility = View.VISIBLE
        awayLeadersAdapter.submit(awayFuture)
        current.actionSection.futureAwayName.text = detail.awayTeamName
        ImageLoader.loadLogo(current.actionSection.futureAwayTeamLogo, detail.awayTeamLogo)
    }

    /**
     * 占比大于0时显示对应的布局，否则隐藏
     * @param count Int 占比
     * @param layout ConstraintLayout 对应的布局
     */
    private fun setLayoutVisible(count: Int, layout: ConstraintLayout) {
        // Only a strictly positive count shows the layout; 0 or a negative value hides it.
        if (count > 0) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated before the view goes away, so
        // onConnectStateChanged is not called without a view.
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs the lookup again each time the fragment resumes, in addition to the call made in
        // onViewCreated.
        observeDetail()
    }

    companion object Factory {
        private var emptyText: String = ""

        private var lastNameText: String = ""

        /**
         * 创建一个新的实例
         * @param event Event 赛事
         * @param platform SportPlatform 哪个平台
         * @return BasketballAnalyzeFragment 新的实例
         */
        fun newInstance(event: Event, platform: SportPlatform): BasketballAnalyzeFragment {
            // Arguments are held in the Bundle, so they are kept if the system recreates the
            // fragment.
            val fragment = BasketballAnalyzeFragment()
            fragment.arguments = Bundle().apply {
                // These keys must match the ones read by the event and platform getters, or both
                // read as null and nothing is observed.
                putSerializable("KEY_EVENT", event)
                putSerializable("KEY_SPORT_PLATFORM", platform)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and the initial empty state must be in place before observing, since a detail
        // may be delivered as soon as observe is called.
        setupRecyclers()
        observeDetail()
        // Registered after the first request, so a reconnect triggers another request through
        // onConnectStateChanged.
        NetworkMonitor.addListener(this)
    }

    override fun onConnectStateChanged(connected: Boolean) {
        // On reconnect the detail is requested again; on disconnect the empty state is shown, and
        // because there is no connection updateEmptyState picks the no-network icon and text.
        if (connected) {
            observeDetail()
        } else {
            updateEmptyState(true, false)
        }
    }
}
