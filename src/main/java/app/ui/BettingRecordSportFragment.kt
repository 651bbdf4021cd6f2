/*
 * Shows a user's sport bet records in three tabs: unsettled, settled and reserve. Each load asks
 * the platform's view model for one list, and an observer tagged with the tab that made the
 * request feeds it into the adapter and the totals header. The state shared by loads, tab clicks,
 * filter cards and the public update methods is the current tab, date range, reserve filter and
 * platform. onCreate must pick the view model before onViewCreated builds the adapter and starts
 * the first load, since both read it.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailPageBinding
import app.common.ErrorMessage.MessageTextFactory
import app.common.NetworkMonitor
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SpacingItemDecoration
import app.common.ToastHelper
import oa.ConfirmDialog as CancelConfirmDialog
import app.odds.SportPlatformViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as ItemCallback
import app.res.BoolIds
import app.res.DimenIds
import app.res.ResourceIds2
import app.sports.ui.BetRecordAdapter
import account.select.ConfirmDialog
import account.select.EditReserveBetDialogFragment
import account.select.LoadingDialog
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.DateTypeSelectLayout
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import com.yh.dbj.viewmodel.BettingRecordSportListenerViewModel
import kotlinx.coroutines.launch

/**
 * Inflates DetailPageBinding through the base class's factory and listens to NetworkMonitor, so a
 * change in connectivity reloads the list or shows the error state.
 */
class BettingRecordSportFragment : ComponentBaseFragmentBeta<DetailPageBinding>(
    { inflater, group -> DetailPageBinding.inflate(inflater, group, false) }
), NetworkMonitor.ConnectStateListener {

    // Picks the view model from SportViewModelImplFactory; it is set by newInstance or the
    // arguments, and replaced by the update methods.
    var sportPlatform = DEFAULT_SPORT_PLATFORM

    // Passed to the adapter as its FB flag and to the edit dialog; the reserve tab's visibility
    // depends on sportPlatform instead.
    var forwardGamePlatform = DEFAULT_SPORT_PLATFORM

    // Used only on the reserve tab: sent to getReserveBetRecordList, picks the footer label, and
    // when true makes the totals count rejected and canceled records too.
    private var reserveFilter = false

    // Controls bottomLayout visibility, read once in onViewCreated.
    private var showBanner = true

    // 默认查询未结算列表。
    private var betRecordType = BetRecordType.UNSETTLED

    // Date range for the settled query; loadBetRecords may reset it to TYPE_TODAY on the PANDA
    // platform.
    private var dateType = DateType.TYPE_TODAY

    // Must be assigned before setupRecyclerView, which first reads coinTypeLazy through this
    // manager.
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Replaced when an update method switches platform; the adapter gets the new instance on the
    // next showBetRecords.
    private lateinit var sportViewModel: SportPlatformViewModel

    // Read once on first use, so a later change to the stored user's coin type is not seen; falls
    // back to CNY when no user info or coin type is stored.
    private val coinTypeLazy by lazy {
        sharedPreferencesManager.getUserInfo()?.coinType ?: UserInfo.Companion.CoinType.TYPE_CNY
    }

    lateinit var sportBetRecordRecyclerViewAdapter: BetRecordAdapter

    private val sportViewModelDelegate by activityViewModels<BettingRecordSportListenerViewModel>()

    // 打开注单弹窗，操作成功后刷新列表。
    private val cashOutAction: (Context, BetRecord) -> Unit = { _, betRecord ->
        EditReserveBetDialogFragment(sportPlatform, forwardGamePlatform, betRecord) { result, ok ->
            if (result) {
                // The reload is delayed 1000 ms after a successful edit and runs at once
                // otherwise; the view check skips it when the view is gone by then, since
                // loadBetRecords needs viewLifecycleOwner.
                Handler(Looper.getMainLooper()).postDelayed(
                    { if (view != null) loadBetRecords(false) },
                    if (ok) 1000L else 0L
                )
            }
        }.show(parentFragmentManager, "")
    }

    // 确认后取消预约注单，成功则刷新列表并提示。
    private val cancelReserveAction: (Context, BetRecord) -> Unit = { context, betRecord ->
        CancelConfirmDialog(context) {
            // Runs only after the user confirms; on a false result nothing is refreshed or shown.
            sportViewModel.cancelReserveBetRecord(betRecord.id) { okCancel ->
                if (okCancel) {
                    // Reloads without progress, so the current rows stay visible until the new
                    // list arrives.
                    loadBetRecords(false)
                    ToastHelper.showToast(
                        context,
                        MessageTextFactory.success(context.getString(ResourceIds2.cancelReserveSuccess))
                    )
                }
            }
        }.show()
    }

    // One listener serves the footer and the three tab labels; onTabClick tells them apart by view
    // identity.
    private val tabClickListener = View.OnClickListener { onTabClick(it) }

    private val dateSelectListener = object : DateTypeSelectLayout.OnDateSelectedListener {

        // Order: set the footer label, store the range and sync the selector, reload with
        // progress, then close the open selector.
        override fun onDateSelected(dateType: DateType) {
            binding?.footerTitle?.setText(getString(dateType.labelRes))
            applyDateType(dateType)
            loadBetRecords(true)
            toggleDateSelect()
        }

        override fun onDismiss() {
            // The selector is visible when dismissed, so toggling hides it and turns the arrow
            // back.
            toggleDateSelect()
        }
    }

    // Adapts the pull-to-refresh callback; the spinner is stopped by finishRefresh after the load.
    private val refreshListener = ItemCallback { event: RefreshEvent ->
        onRefresh(event)
    }

    // On reconnection the error state is cleared and the list reloaded from scratch; on loss only
    // the error state is shown.
    override fun onConnectStateChanged(okEnter: Boolean) {
        if (okEnter) {
            binding?.recyclerView?.showContent()
            loadBetRecords(true)
        } else {
            binding?.recyclerView?.showError()
        }
    }

    // Cash-out taps in the adapter go through a confirmation before cashOut runs.
    private val recordClickListener = object : BetRecordAdapter.CashOutClickListener {
        override fun onCashOutClick(betRecord: BetRecord) {
            showCancelConfirmDialog(betRecord)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The view model is chosen by sportPlatform, which newInstance puts in the arguments; a
        // fragment the system makes again with the no-argument constructor takes it from there.
        arguments?.let { args ->
            sportPlatform = args.getSerializable(KEY_SPORT_PLATFORM) as SportPlatform? ?: sportPlatform
            // Each value falls back to its current field when its key is absent.
            forwardGamePlatform = args.getSerializable(KEY_FORWARD_GAME_PLATFORM) as SportPlatform? ?: forwardGamePlatform
            showBanner = args.getBoolean(KEY_SHOW_BANNER, showBanner)
            betRecordType = args.getSerializable(KEY_BET_RECORD_TYPE) as BetRecordType? ?: betRecordType
            dateType = args.getSerializable(KEY_DATE_TYPE) as DateType? ?: dateType
        }
        // Must run here, before onViewCreated, because setupRecyclerView and loadBetRecords use
        // sportViewModel.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    // Undoes the addListener in bindListeners so connectivity callbacks stop once there is no view
    // to update.
    override fun onDestroyView() {
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    // Re-applies the current tab's selection, dividers and footer label each time the fragment
    // resumes.
    override fun onResume() {
        super.onResume()
        updateTabUi(betRecordType)
    }

    // The adapter must exist before loadBetRecords(true), which clears it; the tab UI and date
    // type are set first so the first load and header match them.
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.bottomLayout?.visibility = if (showBanner) View.VISIBLE else View.GONE
        updateFbVisibility()
        bindListeners()
        setupRecyclerView()
        updateTabUi(betRecordType)
        applyDateType(dateType)
        loadBetRecords(true)
    }

    // binding.recyclerView is a wrapper with an inner recyclerView plus loading, error and content
    // states.
    private fun setupRecyclerView() {
        val context = requireContext()
        // The FB flag comes from forwardGamePlatform, not from sportPlatform.
        val isFb = forwardGamePlatform == SportPlatform.FB
        sportBetRecordRecyclerViewAdapter = BetRecordAdapter(
            context, sportViewModel, sportPlatform, coinTypeLazy, isFb,
            recordClickListener, cashOutAction, cancelReserveAction
        )
        binding?.recyclerView?.apply {
            val bottomPadding = resources.getDimensionPixelSize(DimenIds.listBottomPadding)
            recyclerView.setPadding(0, 0, 0, bottomPadding)
            recyclerView.layoutManager = LinearLayoutManager(this.context)
            val gap = resources.getDimensionPixelOffset(DimenIds.listItemSpacing)
            // Adds a vertical gap of listItemSpacing pixels between rows; the other offsets are
            // zero.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, gap, 0, 0)
            )
            setAdapter(sportBetRecordRecyclerViewAdapter)
        }
    }

    // The reserve tab label is shown only for FB; it is checked only in onViewCreated, so a later
    // platform change does not re-check it.
    private fun updateFbVisibility() {
        val tagText = binding?.tagText
        tagText?.visibility = if (sportPlatform == SportPlatform.FB) View.VISIBLE else View.GONE
    }

    // The footer opens the reserve filter card on the reserve tab and the date card on the others.
    private fun onTabClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.footerLayout -> {
                if (betRecordType == BetRecordType.RESERVE) showReserveFilter()
                else showDateFilter()
            }

            // Any tab tap resets the amount colour and closes both cards, even when the tab is
            // already selected.
            binding.bottomText, binding.summaryText, binding.tagText -> {
                binding.amountText.setTextColor(resources.getColor(BoolIds.colorNeutral, null))
                binding.imageLeft.animate().setDuration(300).rotation(0f)
                binding.firstCard.visibility = View.GONE
                binding.secondCard.visibility = View.GONE
                val type = when (view) {
                    binding.bottomText -> BetRecordType.UNSETTLED
                    binding.summaryText -> BetRecordType.SETTLED
                    binding.tagText -> BetRecordType.RESERVE
                    else -> return
                }
                // Only a change of tab updates the UI and reloads; tapping the current tab just
                // closes the cards.
                if (betRecordType != type) {
                    updateTabUi(type)
                    loadBetRecords(true)
                }
            }
        }
    }

    // Reloads without clearing, keeping the rows visible during the refresh.
    private fun onRefresh(event: RefreshEvent) {
        loadBetRecords(false)
    }

    // Sets the filter, reloads, then copies the tapped option's text into the footer; setDateText
    // closes the reserve card because the tab is RESERVE.
    private fun onReserveFilterClick(binding: DetailPageBinding, it: View) {
        reserveFilter = true
        loadBetRecords(true)
        setDateText(binding.countText.text.toString())
    }

    private fun onReserveCollapseClick(binding: DetailPageBinding, it: View) {
        binding.imageLeft.animate().setDuration(300).rotation(0f)
        binding.secondCard.visibility = View.GONE
    }

    // Same as onReserveFilterClick with the filter turned off, using remarkText as the label.
    private fun onNonReserveFilterClick(binding: DetailPageBinding, it: View) {
        reserveFilter = false
        loadBetRecords(true)
        setDateText(binding.remarkText.text.toString())
    }

    // Maps the tapped option to a range; any other view returns without reloading. The label cast
    // needs each option view to be an AppCompatTextView.
    private fun onDateOptionClick(binding: DetailPageBinding, clickedView: View) {
        dateType = when (clickedView) {
            binding.discountText -> DateType.TYPE_TODAY
            binding.totalText -> DateType.TYPE_YESTERDAY
            binding.hintText -> DateType.TYPE_SEVEN_DAYS
            binding.footnoteText -> DateType.TYPE_THIS_WEEK
            binding.timeText -> DateType.TYPE_LAST_WEEK
            else -> return
        }
        loadBetRecords(true)
        setDateText((clickedView as AppCompatTextView).text.toString())
    }

    // Closes the date card without changing the range.
    private fun onDateCollapseClick(binding: DetailPageBinding, it: View) {
        binding.imageLeft.animate().setDuration(300).rotation(0f)
        binding.firstCard.visibility = View.GONE
    }

    private fun onEmptyClick(it: View) {
        // 空点击，仅消费点击事件。
    }

    // Does nothing when there is no binding, including the network registration that onDestroyView
    // removes.
    private fun bindListeners() {
        val binding = binding ?: return
        NetworkMonitor.addListener(this)
        binding.bottomLayout.setOnClickListener(this::onEmptyClick)
        binding.footerLayout.setOnClickListener(tabClickListener)
        binding.bottomText.setOnClickListener(tabClickListener)
        binding.summaryText.setOnClickListener(tabClickListener)
        binding.tagText.setOnClickListener(tabClickListener)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.dateSelector.setOnDateSelectedListener(dateSelectListener)
    }

    // Asks with the cash-out title and calls cashOut only on confirm.
    fun showCancelConfirmDialog(betRecord: BetRecord) {
        val confirmDialog = ConfirmDialog()
        confirmDialog.setTitle(ResourceIds2.cashOutConfirm).setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirmClick() {
                cashOut(betRecord)
            }
        })
        confirmDialog.show(childFragmentManager, "")
    }

    // The result is a pair of success flag and optional error text; the loading dialog stays until
    // a result arrives.
    fun cashOut(betRecord: BetRecord) {
        val loadingDialog = LoadingDialog()
        loadingDialog.show(childFragmentManager, "")
        sportViewModel.cashOut(betRecord).observe(viewLifecycleOwner) { result ->
            if (result.first) {
                // 提前结算成功后从列表移除该记录。
                sportBetRecordRecyclerViewAdapter.removeRecord(betRecord.id)
                // On success the record is removed locally and the unsettled count is set from the
                // adapter's remaining rows, with no reload.
                showUnsettledCount(sportBetRecordRecyclerViewAdapter.dataList.size)
            } else {
                result.second?.let {
                    ToastHelper.showToast(requireActivity(), MessageTextFactory.error(it))
                }
            }
            // Dismissed on both success and failure.
            loadingDialog.dismiss()
        }
    }

    // Before opening, the options are set for the platform; the arrow turns to 180 degrees when
    // open and back to 0 when closed.
    fun toggleDateSelect() {
        val binding = binding ?: return
        if (binding.dateSelector.visibility == View.VISIBLE) {
            binding.dateSelector.visibility = View.GONE
            binding.iconImage.animate().setDuration(300).rotation(0f)
        } else {
            updateDateLayoutState()
            binding.dateSelector.visibility = View.VISIBLE
            binding.iconImage.animate().setDuration(300).rotation(180f)
        }
    }

    // Reloads with progress only on SUCCESS with non-null data; loading and error states are
    // ignored.
    fun observeForwardGame() {
        sportViewModel.forwardGame().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> if (it.data != null) loadBetRecords(true)
                else -> {}
            }
        }
    }

    // Offline, it shows the error, stops the refresh spinner and sends no request. With
    // showProgress it zeroes the three totals, clears the adapter and shows loading; without it
    // the old rows remain. Each request's observer is tagged with the tab current when it was
    // made.
    fun loadBetRecords(showProgress: Boolean) {
        if (!NetworkMonitor.isConnected()) {
            binding?.recyclerView?.showError()
            binding?.refreshLayout?.finishRefresh()
            return
        }
        if (showProgress) {
            binding?.actionText?.text = "0"
            binding?.titleText?.text = "0"
            binding?.amountText?.text = "0"
            sportBetRecordRecyclerViewAdapter.clear()
            binding?.recyclerView?.showLoading()
        }
        when (betRecordType) {
            BetRecordType.RESERVE -> sportViewModel.getReserveBetRecordList(reserveFilter)
                .observe(viewLifecycleOwner, BetRecordListObserver(betRecordType))

            BetRecordType.UNSETTLED -> sportViewModel.getUnSettledBetRecordList()
                .observe(viewLifecycleOwner, BetRecordListObserver(betRecordType))

            BetRecordType.SETTLED -> {
                // 熊猫平台下近30天重置为今日。
                if (sportPlatform == SportPlatform.PANDA && dateType == DateType.TYPE_THIRTY_DAYS) {
                    // Overwrites the field, so the range stays TYPE_TODAY for later loads too.
                    dateType = DateType.TYPE_TODAY
                }
                sportViewModel.getSettledBetRecordList(dateType)
                    .observe(viewLifecycleOwner, BetRecordListObserver(betRecordType))
            }

            else -> {}
        }
    }

    // Holds the tab type a request was made for, so a response can be matched to the current tab.
    inner class BetRecordListObserver(
        private val betRecordType: BetRecordType
    ) : Observer<List<BetRecord>?> {

        override fun onChanged(value: List<BetRecord>?) {
            if (!NetworkMonitor.isConnected()) {
                binding?.recyclerView?.showError()
                binding?.refreshLayout?.finishRefresh()
            } else if (betRecordType == this@BettingRecordSportFragment.betRecordType) {
                // A null list starts initSportDomain, which may lead to a reload through
                // observeForwardGame; only a non-null list is shown and ends the refresh.
                if (value == null) initSportDomain() else {
                    showBetRecords(value)
                    binding?.refreshLayout?.finishRefresh()
                }
            }
        }
    }

    // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed;
    // forward-game data is observed only after initDomain returns true and the user is logged in.
    fun initSportDomain() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (sportViewModel.initDomain()) {
                if (AuthInfo.hasLogin(requireContext())) observeForwardGame()
            }
        }
    }

    // A SINGLE record is kept by its first option, so its option list must not be empty or first()
    // throws. A COMBO record is kept if any option is not OTHER; e.g. two options, one OTHER, is
    // kept. Other bet ways are dropped.
    fun showBetRecords(records: List<BetRecord>) {
        // 仅保留体育注单；其它分类不计入列表与统计。
        val sportRecords = records.filter { record ->
            when (record.betWay) {
                BetWay.SINGLE -> {
                    val option = record.betOptionList.first()
                    option.sportType != SportType.OTHER
                }
                BetWay.COMBO -> {
                    record.betOptionList.any { option ->
                        option.sportType != SportType.OTHER
                    }
                }
                else -> false
            }
        }
        // Only the unsettled tab updates its count label here.
        if (betRecordType == BetRecordType.UNSETTLED) showUnsettledCount(sportRecords.size)
        // Hands the adapter the current view model, which may have changed since it was built.
        sportBetRecordRecyclerViewAdapter.updateSportViewModel(sportViewModel)
        sportBetRecordRecyclerViewAdapter.updateRecords(betRecordType, sportRecords)
        binding?.recyclerView?.recyclerView?.scrollToPosition(0)
        // Canceled and rejected records are counted only on the reserve tab with reserveFilter on.
        val includeCanceled = betRecordType == BetRecordType.RESERVE && reserveFilter
        // E.g. five records with one REJECTED and one CANCELED give a count of 3; on GO a record
        // with an INVALID outcome is left out as well.
        val activeRecords = sportRecords.filter { record ->
            if (includeCanceled) return@filter true
            when (sportPlatform) {
                SportPlatform.GO -> record.betStatus != BetStatus.REJECTED &&
                    record.betStatus != BetStatus.CANCELED &&
                    record.outcome != BetOutcome.INVALID
                else -> record.betStatus != BetStatus.REJECTED &&
                    record.betStatus != BetStatus.CANCELED
            }
        }
        val betCount = activeRecords.size
        // Both totals come from the adapter's own rows, so updateRecords must run first.
        val betAmount = sportBetRecordRecyclerViewAdapter.calculateBetAmount(includeCanceled)
        val settleAmount = sportBetRecordRecyclerViewAdapter.calculateSettleAmount()
        binding?.actionText?.text = betCount.toString()
        // A zero stake shows as a plain "0" rather than a formatted amount.
        binding?.titleText?.text = if (betAmount == 0.0) "0" else ToastHelper.formatMoneyTwoDecimals(betAmount)
        // The settle amount is set only outside the reserve tab, where updateTabUi hides
        // amountText; its colour follows the sign.
        if (betRecordType != BetRecordType.RESERVE) {
            val colorRes = when {
                settleAmount > 0.0 -> BoolIds.amountPositive
                settleAmount < 0.0 -> BoolIds.amountNegative
                else -> BoolIds.amountZero
            }
            binding?.let { currentBinding ->
                currentBinding.amountText.setTextColor(currentBinding.root.resources.getColor(colorRes, null))
                currentBinding.amountText.text =
                    ToastHelper.formatSignedMoneyOptionalZero(settleAmount, false)
            }
        }
    }

    // Writes the count into the unsettled tab's label through a format string.
    fun showUnsettledCount(count: Int) {
        binding?.bottomText?.text = getString(ResourceIds2.unsettledCount, count.toString())
    }

    // With no binding it returns before storing the type, so callers that need the type kept set
    // betRecordType themselves first.
    fun updateTabUi(type: BetRecordType) {
        val binding = binding ?: return
        betRecordType = type
        // Reserve shows the filter state as its footer label; the other tabs show the date range
        // label.
        val footerRes = if (type == BetRecordType.RESERVE) {
            if (reserveFilter) ResourceIds2.reserveFilterOn else ResourceIds2.reserveFilterOff
        } else {
            dateType.labelRes
        }
        binding.footerTitle.setText(footerRes)
        binding.root.setRadius(0)
        binding.bottomText.isSelected = type == BetRecordType.UNSETTLED
        binding.summaryText.isSelected = type == BetRecordType.SETTLED
        binding.tagText.isSelected = type == BetRecordType.RESERVE
        binding.dividerTop.visibility = if (type == BetRecordType.UNSETTLED) View.VISIBLE else View.GONE
        binding.dividerBottom.visibility = if (type == BetRecordType.SETTLED) View.VISIBLE else View.GONE
        binding.bottomDivider.visibility = if (type == BetRecordType.RESERVE) View.VISIBLE else View.GONE
        // Totals and header show only for settled and reserve; the footer turns INVISIBLE, not
        // GONE, on the unsettled tab.
        val showStats = type == BetRecordType.SETTLED || type == BetRecordType.RESERVE
        binding.group.visibility = if (showStats) View.VISIBLE else View.GONE
        binding.headerLayout.visibility = if (showStats) View.VISIBLE else View.GONE
        val subtitleRes = if (type == BetRecordType.RESERVE) {
            binding.priceText.visibility = View.GONE
            binding.amountText.visibility = View.GONE
            ResourceIds2.subtitleReserve
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.amountText.visibility = View.VISIBLE
            ResourceIds2.subtitleDefault
        }
        binding.subtitleText.text = getString(subtitleRes)
        binding.footerLayout.visibility = if (showStats) View.VISIBLE else View.INVISIBLE
        binding.recyclerView.setIconViewMarginTop(if (type == BetRecordType.SETTLED) 110.3f else 140f)
        // Leaving for the unsettled tab also closes the date selector.
        if (type == BetRecordType.UNSETTLED) binding.dateSelector.visibility = View.GONE
    }

    // Keeps the field and the selector on the same range.
    fun applyDateType(dateType: DateType) {
        this.dateType = dateType
        binding?.dateSelector?.setDateType(dateType)
    }

    // Opens the reserve card and binds its options on each opening, replacing earlier listeners;
    // returns the binding or null.
    fun showReserveFilter(): DetailPageBinding? = binding?.also { binding ->
        binding.secondCard.visibility = View.VISIBLE
        binding.imageLeft.animate().setDuration(300).rotation(180f)
        binding.remarkText.setOnClickListener { view -> onNonReserveFilterClick(binding, view) }
        binding.countText.setOnClickListener { view -> onReserveFilterClick(binding, view) }
        binding.imageRight.setOnClickListener { view -> onReserveCollapseClick(binding, view) }
    }

    fun showDateFilter(): DetailPageBinding? = binding?.also { binding ->
        binding.firstCard.visibility = View.VISIBLE
        // Today and yesterday are always offered; the other three options show only when the
        // platform's bettingRecordTimeScope contains them.
        binding.hintText.visibility = if (DateType.TYPE_SEVEN_DAYS in sportPlatform.bettingRecordTimeScope) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.footnoteText.visibility = if (DateType.TYPE_THIS_WEEK in sportPlatform.bettingRecordTimeScope) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.timeText.visibility = if (DateType.TYPE_LAST_WEEK in sportPlatform.bettingRecordTimeScope) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.imageLeft.animate().setDuration(300).rotation(180f)
        val listener = View.OnClickListener { view -> onDateOptionClick(binding, view) }
        binding.discountText.setOnClickListener(listener)
        binding.totalText.setOnClickListener(listener)
        binding.hintText.setOnClickListener(listener)
        binding.footnoteText.setOnClickListener(listener)
        binding.timeText.setOnClickListener(listener)
        binding.imageLeft.setOnClickListener { view -> onDateCollapseClick(binding, view) }
    }

    // Puts the text in the footer and closes the card of the current tab, the reserve card or the
    // date card.
    fun setDateText(date: String): DetailPageBinding? = binding?.also { binding ->
        binding.footerTitle.text = date
        when (betRecordType) {
            BetRecordType.RESERVE -> {
                binding.imageLeft.animate().setDuration(300).rotation(0f)
                binding.secondCard.visibility = View.GONE
            }
            else -> {
                binding.imageLeft.animate().setDuration(300).rotation(0f)
                binding.firstCard.visibility = View.GONE
            }
        }
    }

    // An empty settlement or one equal to the unsettled label selects UNSETTLED; any other text
    // selects SETTLED. A platform change fetches a new view model before the reload.
    fun updateSettlementFilter(settlement: String, sportDataType: DateType, sportPlatform: SportPlatform) {
        binding?.amountText?.setTextColor(resources.getColor(BoolIds.colorNeutral, null))
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        }
        betRecordType = if (settlement != "" && settlement != getString(ResourceIds2.unsettledLabel)) {
            BetRecordType.SETTLED
        } else {
            BetRecordType.UNSETTLED
        }
        dateType = sportDataType
        updateTabUi(betRecordType)
        loadBetRecords(true)
    }

    // Changes only the range and platform; the footer label and selector are not updated here.
    fun updateDateFilter(dateType: DateType, sportPlatform: SportPlatform) {
        this.dateType = dateType
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        }
        loadBetRecords(true)
    }

    // Stores the type and filter before updateTabUi, so they are kept even without a binding.
    fun updateRecordFilter(betRecordType: BetRecordType, sportPlatform: SportPlatform, filter: Boolean) {
        binding?.amountText?.setTextColor(resources.getColor(BoolIds.colorNeutral, null))
        this.betRecordType = betRecordType
        reserveFilter = filter
        if (this.sportPlatform != sportPlatform) {
            this.sportPlatform = sportPlatform
            sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
        }
        updateTabUi(betRecordType)
        loadBetRecords(true)
    }

    // The PANDA platform gets its own option set; all others get the default one.
    fun updateDateLayoutState() {
        val binding = binding ?: return
        if (sportPlatform == SportPlatform.PANDA) {
            binding.dateSelector.showPandaOptions()
        } else {
            binding.dateSelector.showDefaultOptions()
        }
    }

    companion object {
        /**
         * A null forward-game platform becomes DEFAULT_SPORT_PLATFORM both in the field and in the
         * arguments.
         */
        fun newInstance(
            sportPlatform: SportPlatform,
            currentForwardGameSportPlatform: SportPlatform?,
            isTypeLayout: Boolean,
            betRecordType: BetRecordType = BetRecordType.UNSETTLED,
            dateType: DateType = DateType.TYPE_TODAY
        ): BettingRecordSportFragment {
            return BettingRecordSportFragment().also { fragment ->
                fragment.sportPlatform = sportPlatform
                fragment.forwardGamePlatform = currentForwardGameSportPlatform ?: DEFAULT_SPORT_PLATFORM
                fragment.showBanner = isTypeLayout
                fragment.betRecordType = betRecordType
                fragment.dateType = dateType
                // The settings above go in the arguments too, which outlive a recreation.
                fragment.arguments = Bundle().apply {
                    putSerializable(KEY_SPORT_PLATFORM, sportPlatform)
                    putSerializable(KEY_FORWARD_GAME_PLATFORM, fragment.forwardGamePlatform)
                    putBoolean(KEY_SHOW_BANNER, isTypeLayout)
                    putSerializable(KEY_BET_RECORD_TYPE, betRecordType)
                    putSerializable(KEY_DATE_TYPE, dateType)
                }
            }
        }

        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        private const val KEY_SPORT_PLATFORM = "KEY_SPORT_PLATFORM"
        private const val KEY_FORWARD_GAME_PLATFORM = "KEY_FORWARD_GAME_PLATFORM"
        private const val KEY_SHOW_BANNER = "KEY_SHOW_BANNER"
        private const val KEY_BET_RECORD_TYPE = "KEY_BET_RECORD_TYPE"
        private const val KEY_DATE_TYPE = "KEY_DATE_TYPE"
    }
}
