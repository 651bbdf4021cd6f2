/*
 * Shows one game's betting records for a chosen date range, with a totals summary above an
 * endlessly paged list. onViewCreated reads the game id, name and date type from the arguments,
 * wires the toolbar, pull-to-refresh and the four date tabs, builds the list, then loads page 1.
 * Every load goes through loadBets, whose observer writes the totals into the summary views and
 * appends rows; a page-1 result first clears the adapter and resets the scroll listener. Tab
 * clicks and pull-to-refresh both go through selectDateType, which stores the type and restarts at
 * page 1.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentRecordsBinding
import app.common.NetworkMonitor
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.ToastHelper
import app.odds.EndlessRecyclerViewScrollListener
import app.res.BoolIds
import com.yh.dbj.adapter.BettingRecordGameDetailRecyclerViewAdapter
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import com.yh.dbj.viewmodel.RecordsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as ItemCallback

class BettingRecordsFragment : CachedBindingHiltFragment<FragmentRecordsBinding>({ inflater, container ->
    FragmentRecordsBinding.inflate(inflater, container, false)
}) {

    lateinit var viewModelRepository: SharedPreferencesManager
    private var adapter: BettingRecordGameDetailRecyclerViewAdapter? = null
    // Game whose bets are requested; a value of -1 after readArguments stops all setup.
    private var gameId: Int = 0
    // Assigned in setupRecyclerView; loadBets resets it on page-1 results, so the list must be
    // built before the first load returns.
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    private var gameName: String = ""
    // Current filter, sent to the view model through toRequestValue and mirrored by the tabs'
    // selected state.
    private var dateType: DateType = DateType.TYPE_TODAY

    // Closes the whole hosting activity instead of popping the fragment, and reports the back
    // press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private val viewModel: RecordsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a game id nothing is wired or loaded and the view stays as inflated.
        if (!readArguments()) return
        setupListeners()
        // Must run before loadBets so the adapter and the lateinit scroll listener exist when
        // results arrive.
        setupRecyclerView()
        updateTitle()
        loadBets(1)
        binding?.todayTab?.setOnClickListener(dateClickListener)
        binding?.yesterdayTab?.setOnClickListener(dateClickListener)
        binding?.thisWeekTab?.setOnClickListener(dateClickListener)
        binding?.lastWeekTab?.setOnClickListener(dateClickListener)
        updateDateSelection()
    }

    private fun readArguments(): Boolean {
        gameId = arguments?.getInt("key_game_id") ?: -1
        gameName = arguments?.getString("key_game_name") ?: ""
        dateType = arguments?.getParcelable<DateType>("key_date_type") ?: DateType.TYPE_TODAY
        return gameId != -1
    }

    private fun setupRecyclerView() {
        adapter = BettingRecordGameDetailRecyclerViewAdapter()
        binding?.statedRecyclerView?.let { recyclerView ->
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.recyclerView.setLayoutManager(linearLayoutManager)

            adapter?.getSpacingItemDecoration(requireContext())?.let {
                recyclerView.recyclerView.addItemDecoration(it)
            }

            endlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(
                    linearLayoutManager,
                    true,
                    1
                ) {
                    // The listener supplies the next page number as the user scrolls toward the
                    // end; each page is fetched with the current date type.
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                        loadBets(page)
                    }
                }
            recyclerView.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
            recyclerView.setAdapter(adapter)
        }
    }

    private fun setupListeners() {
        binding?.toolbar?.setOnToolbarListener(toolbarListener)
        binding?.refreshLayout?.setOnRefreshListener(refreshListener)
    }

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    private val refreshListener = ItemCallback {
        onRefresh(it)
    }

    private val dateClickListener = View.OnClickListener {
        onDateTypeClick(it)
    }

    private fun onDateTypeClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.todayTab -> {
                selectDateType(DateType.TYPE_TODAY)
                updateDateSelection()
            }

            binding.yesterdayTab -> {
                selectDateType(DateType.TYPE_YESTERDAY)
                updateDateSelection()
            }

            binding.thisWeekTab -> {
                selectDateType(DateType.TYPE_THIS_WEEK)
                updateDateSelection()
            }

            binding.lastWeekTab -> {
                selectDateType(DateType.TYPE_LAST_WEEK)
                updateDateSelection()
            }
        }
    }

    // Re-selects the current date type, which shows the loading state and reloads from page 1; the
    // refresh spinner stops once that result is observed.
    private fun onRefresh(it: RefreshEvent) {
        selectDateType(dateType)
    }

    private fun updateTitle() {
        binding?.toolbar?.setTitle(gameName)
    }

    private fun loadBets(page: Int) {
        // Requests 20 records per page; each call observes a new LiveData bound to the view
        // lifecycle.
        val liveData = viewModel.getBetsByGame(gameId, dateType.toRequestValue(), page, 20)
        liveData.observe(viewLifecycleOwner) {
            // Runs for every emission, so the pull-to-refresh indicator stops whether or not the
            // load succeeded.
            binding?.refreshLayout?.finishRefresh()
            // When offline the error state is shown even if the emission carries data.
            if (!NetworkMonitor.isConnected()) {
                binding?.statedRecyclerView?.showError()
                return@observe
            }
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (page == 1) {
                            adapter?.clear()
                            endlessRecyclerViewScrollListener.resetState()
                        }
                        showSummary(response)
                    }
                }

                else -> binding?.statedRecyclerView?.showError()
            }
        }
    }

    // Shared by tab clicks and refresh; the list shows loading until the page-1 observer fills it
    // or shows an error.
    private fun selectDateType(k1: DateType) {
        dateType = k1
        binding?.statedRecyclerView?.showLoading()
        loadBets(1)
    }

    // Exactly one tab ends up selected, the one matching dateType.
    private fun updateDateSelection() {
        val binding = binding ?: return
        binding.todayTab.setSelected(dateType == DateType.TYPE_TODAY)
        binding.yesterdayTab.setSelected(dateType == DateType.TYPE_YESTERDAY)
        binding.thisWeekTab.setSelected(dateType == DateType.TYPE_THIS_WEEK)
        binding.lastWeekTab.setSelected(dateType == DateType.TYPE_LAST_WEEK)
    }

    /**
    Betting Count: Total number of bets
    Player Profit & Loss: Total wins/losses, colored by sign
    Total Betting: Total valid bet amount
     **/
    private fun showSummary(bets: GetBets) {
        // The summary views are rewritten from every page's response, while rows from later pages
        // are appended to the list.
        binding?.betCountText?.setText(bets.total.toString())
        // A missing totalData counts as zero for both amounts.
        val pl = bets.totalData?.sumNetAmount ?: 0.0
        binding?.profitLossText?.setText(ToastHelper.formatMoneyOptionalDecimals(pl))
        binding?.validBetAmountText?.setText(ToastHelper.formatMoneyOptionalDecimals(bets.totalData?.sumValidBetAmount ?: 0.0))
        adapter?.add(bets.dataList)
        // Zero is tested first, so the >= branch only sees positive values: 0.0 gives amountZero,
        // 15.0 amountPositive, -12.5 amountNegative.
        binding?.profitLossText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (pl == 0.0) BoolIds.amountZero else if (pl >= 0.0) BoolIds.amountPositive else BoolIds.amountNegative
            )
        )
    }

    companion object {
        fun newInstance(bundle: Bundle): BettingRecordsFragment {
            // The given bundle becomes the arguments unchanged; readArguments looks in it for
            // key_game_id, key_game_name and key_date_type.
            val args = bundle
            val fragment = BettingRecordsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
