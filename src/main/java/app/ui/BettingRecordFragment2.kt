/*
 * Shows bet statistics grouped by game for a chosen date range. Tapping one of four tabs, pulling
 * to refresh, or becoming visible again all call setDateType, which asks the ReportsViewModel for
 * data and routes the result to onStatisticsLoaded. That observer closes the refresh and checks
 * connectivity. It then hands successful data to showStatistics, which filters entries, adjusts
 * the totals and feeds both the summary and the list adapter. The current dateType is shared
 * state: tabs set it, refresh and reshow reuse it, and row clicks pass it on to the detail page.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListPageBinding
import app.common.DividerDecoration
import app.common.ErrorMessage
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import config.FeatureToggle
import app.res.BoolIds
import app.res.DrawableIds
import util.DecimalRounder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.adapter.BettingRecordGameRecyclerViewAdapter
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import com.yh.dbj.viewmodel.ReportsViewModel
import javax.inject.Inject

class BettingRecordFragment2 : ProfileBindingHiltFragment<ListPageBinding>({ inflater, container ->
    ListPageBinding.inflate(inflater, container, false)
}) {

    companion object {

        /**
         * Arguments start as an empty Bundle; nothing is read from it here.
         */
        fun newInstance(): BettingRecordFragment2 {
            val fragment = BettingRecordFragment2()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var filter: SharedPreferencesManager

    private var adapter: BettingRecordGameRecyclerViewAdapter? = null

    val viewModel: ReportsViewModel by viewModels()


    // Selected date range; it starts at today and is reused by refresh, reshow and row clicks.
    private var dateType: DateType = DateType.TYPE_TODAY

    private val recordClickListener = object : BettingRecordGameRecyclerViewAdapter.OnRecordClickListener {
        // Opens the detail page for the tapped game, passing its id, its name and the current date
        // range so the detail covers the same period.
        override fun onRecordClick(data: BetStatisticsByGame.Detail) {
            val bundle = Bundle()
            bundle.putInt("key_game_id", data.gameId)
            bundle.putString("key_game_name", data.gameName)
            bundle.putParcelable("key_date_type", dateType)
            startActivity(MineProcessActivity.start(requireContext(), MineProcessActivity.Page.BETTING_RECORD_DETAIL, bundle))
        }
    }

    // Held as fields so the same observer and listener instances are reused on every call.
    private val resultObserver: Observer<Resource<BetStatisticsByGame>> = Observer(::onStatisticsLoaded)
    private val refreshListener = OnRefreshListener(::onRefresh)
    private val dateClickListener = View.OnClickListener(::onDateTabClick)

    private fun setupRecyclerView() {
        val binding = this.binding ?: return

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerList.layoutManager = layoutManager

        val divider = AppCompatResources.getDrawable(requireContext(), DrawableIds.listDivider)

        // Adds the divider only when none is present, so calling this again on the same list does
        // not stack dividers; a null drawable means no divider is added.
        if (binding.recyclerList.itemDecorationCount == 0) {
            divider?.let {
                val spacingDecoration = DividerDecoration(it)
                binding.recyclerList.addItemDecoration(spacingDecoration)
            }
        }

        // Stored in a field because showStatistics reaches the list only through it; before this
        // runs, results update just the summary.
        val adapter = BettingRecordGameRecyclerViewAdapter(recordClickListener)
        this.adapter = adapter
        binding.recyclerList.adapter = adapter
    }

    private fun resetSummary() {
        // Shows zeros before the first result arrives.
        updateSummary(0, 0.0, 0.0)
    }

    private fun onStatisticsLoaded(resource: Resource<BetStatisticsByGame>) {
        // Ends the pull-to-refresh animation and hides the footer on every result, including
        // offline and error ones.
        binding?.refreshLayout?.finishRefresh()

        binding?.footerLayout?.visibility = View.GONE

        // When offline, the banner is shown and the result is dropped, so the list and summary
        // keep their previous values.
        if (!NetworkMonitor.isConnected()) {
            binding?.bannerLayout?.visibility = View.VISIBLE
            return
        } else {
            binding?.bannerLayout?.visibility = View.GONE
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { showStatistics(it) }
            }
            else -> {
                val context = requireContext()
                val message = ErrorMessage.create(resource.message)
                ToastHelper.showToast(context, message)
            }
        }
    }

    // Maps each tab to a range: tabThree is today, tabFour yesterday, tabTwo this week and tabOne
    // last week; any other view is ignored.
    private fun onDateTabClick(view: View?) {
        val binding = this.binding ?: return

        when (view) {
            binding.tabThree -> {
                setDateType(DateType.TYPE_TODAY)
                updateDateTabSelection()
            }

            binding.tabFour -> {
                setDateType(DateType.TYPE_YESTERDAY)
                updateDateTabSelection()
            }

            binding.tabTwo -> {
                setDateType(DateType.TYPE_THIS_WEEK)
                updateDateTabSelection()
            }

            binding.tabOne -> {
                setDateType(DateType.TYPE_LAST_WEEK)
                updateDateTabSelection()
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Refresh reloads the current range by setting it again.
        setDateType(dateType)
    }

    private fun bindRefreshListener() {
        binding?.refreshLayout?.setOnRefreshListener(refreshListener)
    }

    // Marks exactly one tab as selected, the one matching dateType.
    private fun updateDateTabSelection() {
        val binding = this.binding ?: return

        binding.tabThree.isSelected = dateType == DateType.TYPE_TODAY
        binding.tabFour.isSelected = dateType == DateType.TYPE_YESTERDAY
        binding.tabTwo.isSelected = dateType == DateType.TYPE_THIS_WEEK
        binding.tabOne.isSelected = dateType == DateType.TYPE_LAST_WEEK
    }

    // Each call starts a new request and observes its LiveData with the view lifecycle, so it must
    // run only while the view exists.
    fun setDateType(dateType: DateType) {
        this.dateType = dateType
        viewModel.getBetStatisticsByGame(dateType.value).observe(viewLifecycleOwner, resultObserver)
    }

    fun updateSummary(betCount: Int, validBetAmount: Double, netAmount: Double) {
        val binding = this.binding ?: return

        binding.headerSubtitle.text = betCount.toString()

        binding.panelSubtitle.text = ToastHelper.formatMoneyOptionalDecimals(validBetAmount)

        binding.sheetSubtitle.text = ToastHelper.formatMoneyOptionalDecimals(netAmount)

        // The zero case is checked first, so the second branch only sees positive amounts: 0.0 is
        // neutral, 5.5 is positive and -2.0 is negative.
        val colorId = when {
            netAmount == 0.0 -> BoolIds.amountNeutral
            netAmount >= 0.0 -> BoolIds.amountPositive
            else -> BoolIds.amountNegative
        }

        binding.sheetSubtitle.setTextColor(ContextCompat.getColor(requireContext(), colorId))
    }

    // Drops excluded games and platforms from the list and takes them out of the totals.
    fun showStatistics(game: BetStatisticsByGame) {
        // Mutates game in place through the iterator, so detail must allow removal. Each removed
        // entry's bet count and amounts are subtracted from the totals; for example, betCount 10
        // minus a removed entry with 3 leaves 7 in the summary. The continue after each removal
        // keeps an entry from being subtracted twice.
        game.detail.iterator().let {
            while (it.hasNext()) {
                val next = it.next()
                if (next.gameId == 64 || next.gameId == 73 || next.platformId == Game.PLATFORM_ID_GO) {
                    game.betCount -= next.betCount
                    game.netAmount = DecimalRounder.subtract(game.netAmount, next.netAmount)
                    game.validBetAmount = DecimalRounder.subtract(game.validBetAmount, next.validBetAmount)
                    it.remove()
                    continue
                }

                if (next.gameId == 46 || next.gameId == 47 || next.gameId == 48) {
                    game.betCount -= next.betCount
                    game.netAmount = DecimalRounder.subtract(game.netAmount, next.netAmount)
                    game.validBetAmount = DecimalRounder.subtract(game.validBetAmount, next.validBetAmount)
                    it.remove()
                    continue
                }

                // While the toggle is enabled, only entries whose platformId is in this array
                // stay.
                if (FeatureToggle.isEnabled()) {
                    val platformIds = arrayOf(123, 46, 1, 42)
                    if (!platformIds.contains(next.platformId)) {
                        game.betCount -= next.betCount
                        game.netAmount = DecimalRounder.subtract(game.netAmount, next.netAmount)
                        game.validBetAmount = DecimalRounder.subtract(game.validBetAmount, next.validBetAmount)
                        it.remove()
                        continue
                    }
                }
            }
        }

        // The summary uses the totals after every removal, so it matches the rows the adapter
        // shows.
        updateSummary(game.betCount, game.validBetAmount, game.netAmount)

        adapter?.setList(game.domain, game.detail)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads the current range each time the fragment becomes visible again after being
        // hidden.
        if (!hidden) {
            setDateType(dateType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter is created before setDateType starts loading, so the first
        // result can reach the list. The footer shown here is hidden again by the first result.
        resetSummary()
        bindRefreshListener()
        setupRecyclerView()

        binding?.footerLayout?.visibility = View.VISIBLE

        setDateType(dateType)

        binding?.tabThree?.setOnClickListener(dateClickListener)
        binding?.tabFour?.setOnClickListener(dateClickListener)
        binding?.tabTwo?.setOnClickListener(dateClickListener)
        binding?.tabOne?.setOnClickListener(dateClickListener)

        updateDateTabSelection()
    }
}
