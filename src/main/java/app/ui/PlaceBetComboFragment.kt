/*
 * Runs a combo-bet slip screen for one sport platform: a list of the chosen selections, a list of
 * bet settings, running totals, a submit button and a bottom sheet that expands or collapses.
 * onCreate reads the platform from the arguments and gets the sport view model, and onViewCreated
 * then wires the view models, adapters, observers and click listeners in a fixed order. A change
 * in the combo count rebuilds both lists and may fetch new bet info, and each bet info emission
 * refreshes the lists and totals. Submitting calls placeBet, and the resulting pending orders open
 * a result dialog.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WalletPageBinding
import app.common.ActivityUtils
import app.common.ErrorMessage
import app.common.GameParams
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SpacingItemDecoration
import app.common.ToastHelper
import app.odds.SportPlatformViewModel
import app.res.DimenIds
import app.res.DrawableIds
import app.res.ResourceIds2
import ui.BetSettingListAdapter
import account.select.BetDialogFragment
import account.select.BetResultDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yh.dbj.AppBootstrap
import com.yh.dbj.adapter.BetComboInfoListAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.BalanceViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.PlaceBetComboViewModel
import app.common.Logger
import floatingvideo.FloatingVideoManager

/**
 * Listens to NetworkMonitor so that connectivity changes update the enable flag; the listener is
 * added in onViewCreated and removed in onDestroyView.
 */
class PlaceBetComboFragment : CachedHiltFragment<WalletPageBinding>(
    { inflater, group -> WalletPageBinding.inflate(inflater, group, false) }
), NetworkMonitor.ConnectStateListener {

    // Read in onCreate from the "SPORT_PLATFORM_TYPE" argument, so the fragment must be built
    // through newInstance or onCreate's cast fails.
    private lateinit var sportPlatform: SportPlatform
    // Supplies allCombo, comboBetCount, balance and the combo removal calls used throughout; it is
    // resolved for this fragment and platform in onCreate.
    private lateinit var sportViewModel: SportPlatformViewModel

    // ========================== ViewModel ==========================
    private lateinit var globalViewModel: BalanceViewModel
    // Scoped to this fragment; initViewModels binds it to sportViewModel before any observer is
    // registered.
    val placeBetComboViewModel: PlaceBetComboViewModel by viewModels()

    // Set true by submitBet and back to false when pending orders arrive with a bet info present.
    private val placingLiveData = MutableLiveData(false)
    // Set true by submitBet and cleared 1500 ms later by a posted Handler task.
    private val submittingLiveData = MutableLiveData(false)
    // The value is true only when both flags are false, and the observer hides secondLinear when
    // it is true. After a submit, placing=true gives false at once and submitting=false at 1500 ms
    // still gives false, so secondLinear stays visible until the orders reset placing.
    private val combinedLiveData = MediatorLiveData<Boolean>().apply {
        // MediatorLiveData passes only the changed source's value, so each callback reads the
        // other flag's current value itself.
        addSource(submittingLiveData) {
            value = placingLiveData.value != true && !it
        }
        addSource(placingLiveData) {
            value = !it && submittingLiveData.value != true
        }
    }

    // ========================== List Adapter ==========================
    private lateinit var betComboInfoListAdapter: BetComboInfoListAdapter
    // Replaced whenever setupBetSettingList runs again, which comboCountObserve can trigger, so
    // other references must not keep an old instance.
    private lateinit var betSettingListAdapter: BetSettingListAdapter

    // ========================== UI ==========================
    private var enable: Boolean = true
    // Holds the last result dialog so the confirm callback can dismiss it.
    private var betDialog: BetResultDialogFragment? = null

    // Resolved on first access from firstFrame; if binding is null at that moment, the lazy keeps
    // returning null for this fragment's lifetime.
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? by lazy {
        binding?.firstFrame?.let { BottomSheetBehavior.from(it) }
    }
    // Last value from betInfoLiveData; submit, the submit button check and comboCountObserve all
    // read from it.
    private var betInfo: BetInfo? = null

    // Tracks whether the bottom sheet is expanded; deletes from the combo list are ignored while
    // it is true.
    private var expand: Boolean = false

    companion object {
        /**
         * Passes the platform as a serializable argument so onCreate can restore it after the
         * fragment is recreated.
         */
        fun newInstance(sportPlatform: SportPlatform): PlaceBetComboFragment {
            val fragment = PlaceBetComboFragment()
            val args = Bundle().apply {
                putSerializable("SPORT_PLATFORM_TYPE", sportPlatform)
            }
            fragment.arguments = args
            return fragment
        }
    }


    // Dispatches by view identity; firstFrame is registered too but matches no branch, so taps on
    // it do nothing.
    private val clickListener = View.OnClickListener { v ->
        val binding = this.binding ?: return@OnClickListener
        when (v) {
            // Clears every combo selection and then finishes the host activity.
            binding.thirdLinear -> {
                sportViewModel.removeAllCombo()
                this.onBackPressed()
            }

            binding.secondLinear,
            binding.fourthLinear -> {
            }

            // Submit path: needs non-empty bet settings, a non-placeholder button state, an active
            // bet in the settings adapter and a total label other than "0".
            binding.firstLinear -> {
                val betSettings = betInfo?.betSettings
                if (betSettings.isNullOrEmpty()) {
                    showMyToast(ErrorMessage.ofText(getString(ResourceIds2.xe)))
                    return@OnClickListener
                }
                val isPlaceholder = isPlaceholderShown()
                if (isPlaceholder) return@OnClickListener

                val hasActiveBets = betSettingListAdapter.hasActiveBets()

                val canBet = binding.ninthLabel.text != "0"

                if (hasActiveBets && canBet) {
                    val maxBet = GameParams.scaleY
                    // Turns the formatted total back into a number, e.g. "1,234.50" gives 1234.50
                    // and "5K" gives 5000, which is then compared with GameParams.scaleY as the
                    // upper limit.
                    val totalBetS = binding.ninthLabel.text.toString().replace(",", "")
                        .replace("K", "000")
                    val totalBet = totalBetS.toDouble()
                    if (totalBet > maxBet) {
                        showMyToast(ErrorMessage.ofText(getString(ResourceIds2.Yg)))
                        return@OnClickListener
                    }
                    submitBet()
                }
            }

            // Toggles the bottom sheet, but only while online and only when no selection blocks a
            // parlay.
            binding.fifthLinear,
            binding.firstDivider,
            -> {
                if (!enable) {
                    showMyToast(ErrorMessage.ofMessage(getString(ResourceIds2.L1)))
                    return@OnClickListener
                }
                // Collects selections that cannot be combined: not combinable on the market line,
                // or with a status of CANNOT_PARLAY or CLOSE.
                val item = sportViewModel.allCombo.filter {
                    Logger.log(
                        " canCombo 3333= ${it.marketLine.canCombo} status = ${it.betSelectionInfo?.status.toString()}"
                    )
                    !it.marketLine.canCombo ||
                            it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CANNOT_PARLAY ||
                            it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CLOSE
                }

                // If any blocking selection exists, the sheet is forced to collapse when open, a
                // toast is shown and the toggle is skipped.
                if (item.isNotEmpty()) {
                    if (this.expand) {
                        this.expand = !this.expand
                        updateExpandedView()
                    }
                    ToastHelper.showToast(
                        requireContext(),
                        ErrorMessage.ofText(getString(ResourceIds2.uf))
                    )
                    return@OnClickListener
                }
                this.expand = !this.expand
                updateExpandedView()
                // After toggling, the submit button shows only if at least two combinable
                // selections exist, ignoring their selection status.
                setSubmitVisible(hasValidCombo(true))
            }
        }
    }

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    // Removes the deleted selection from the sport view model only while the sheet is collapsed;
    // the resulting count change then drives comboCountObserve.
    private val deleteListener = object : BetComboInfoListAdapter.OnDeleteListener {
        override fun onDelete(eventOddsInfo: EventOddsInfo) {
            if (!this@PlaceBetComboFragment.expand) {
                sportViewModel.removeCombo(eventOddsInfo)
            }
        }
    }

    // Recomputes the totals from the adapter's current list whenever a bet setting is edited.
    private val refreshListener = object : BetSettingListAdapter.OnSettingsChangedListener {
        override fun onSettingsChanged() {
            updateTotals(betSettingListAdapter.currentList)
        }
    }

    private val scrollListener = object : BetSettingListAdapter.OnScrollToPositionListener {
        override fun onScrollTo(position: Int) {
            // Scrolls the requested setting to the top of firstList and expands the sheet if it
            // was collapsed so the row is visible.
            val layoutManager = binding?.firstList?.layoutManager as LinearLayoutManager
            val scrollToPosition = position
            layoutManager.scrollToPositionWithOffset(scrollToPosition, 0)
            if (!expand) {
                expand = !expand
                updateExpandedView()
            }
        }

    }

    // ============================== Observe ==============================
    private val comboCountObserve = Observer<Int> {
        // A count of zero means no selections remain, so the screen closes.
        if (it == 0) {
            onBackPressed()
        } else {
            // Counts selections that are combinable and have SUCCESS status; with fewer than two,
            // the settings list is emptied so no combo bet can be entered.
            val canCombo = sportViewModel.allCombo.filter {
                it.marketLine.canCombo == true && it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.SUCCESS
            }
            if (canCombo.size < 2) {
                val currentBetInfo = betInfo
                val selections = currentBetInfo?.selectionInfoList ?: ArrayList()
                val betSettings = ArrayList<BetInfo.BetSetting>()
                updateBetLists(selections, betSettings)
            } else {
                val currentBetInfo = betInfo
                val betSettings = currentBetInfo?.betSettings ?: ArrayList()
                // When there are more settings than selections, e.g. 3 settings for a count of 2,
                // the settings adapter is rebuilt and every bet value is reset to 0.00.
                if (betSettings.size > it) {
                    setupBetSettingList()
                    betSettings.forEach { setting -> setting.betValue = 0.00 }
                }
                val selections = currentBetInfo?.selectionInfoList ?: ArrayList()
                updateBetLists(selections, betSettings)
            }
            // Fetches fresh bet info whenever at least two combinable selections exist, whatever
            // their status.
            placeBetIfValid()
        }
    }
    private val dialogListener = object : BetResultDialogFragment.OnFinishListener {
        // Confirm only dismisses the dialog, while cancel clears all combos and finishes the
        // activity.
        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            betDialog?.dismiss()
        }

        override fun onCancel() {
            sportViewModel.removeAllCombo()
            this@PlaceBetComboFragment.activity?.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument makes this cast fail, because null cannot be cast to the non-null
        // SportPlatform.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the view model's running job while the screen is paused; onResume restarts it if
        // it was cancelled.
        placeBetComboViewModel.cancelJob()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Releases any floating video and starts match push listening before the bet views are set
        // up.
        FloatingVideoManager.release()
        MatchPushManager.startListening()
        NetworkMonitor.addListener(this)
        // Order matters: globalViewModel must exist before observers use it, and both adapters
        // must exist before observers call updateBetLists.
        initViewModels()
        setupBetComboList()
        observeViewModels()
        bindClickListeners()
        binding?.balanceView?.startRefresh()
        observeBalance()
    }

    override fun onResume() {
        super.onResume()
        placeBetComboViewModel.restartFetchIfCancelled()
    }

    override fun onDestroyView() {
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    // Shows locale-specific labels and dividers, then builds the selection list and the bet
    // settings list.
    private fun setupBetComboList() {
        val binding = this.binding ?: return
        val locale = AppBootstrap.locale

        // 根据语言切换显示不同标签
        binding.thirdLabel.visibility =
            if (locale == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.fourthLabel.visibility =
            if (locale == SupportedLocale.ZH) View.GONE else View.VISIBLE
        binding.fifthLabel.visibility =
            if (locale == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.sixthLabel.visibility =
            if (locale == SupportedLocale.ZH) View.GONE else View.VISIBLE
        binding.secondDivider.visibility =
            if (locale == SupportedLocale.ZH) View.VISIBLE else View.GONE
        binding.thirdDivider.visibility =
            if (locale == SupportedLocale.ZH) View.GONE else View.VISIBLE
        betComboInfoListAdapter = BetComboInfoListAdapter(
            sportPlatform,
            requireContext(),
            sportViewModel,
            deleteListener
        )
        // Adds only top spacing between selection rows, taken from a dimension resource.
        binding.secondList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = betComboInfoListAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    orientation = SpacingItemDecoration.Orientation.VERTICAL,
                    leftSpace = 0,
                    topSpace = resources.getDimensionPixelOffset(DimenIds.Z),
                    rightSpace = 0,
                    bottomSpace = 0
                )
            )
        }
        setupBetSettingList()
    }

    private fun initViewModels() {
        val factory = GlobalViewModelFactory()
        // BalanceViewModel comes from GlobalViewModelFactory and is scoped to this fragment.
        globalViewModel = ViewModelProvider(this, factory)[BalanceViewModel::class.java]
        placeBetComboViewModel.bindSportViewModel(sportViewModel)

    }

    private fun observeViewModels() {
        // Registers these observers only when a view lifecycle owner is already present, which is
        // the case during onViewCreated.
        viewLifecycleOwnerLiveData.value?.let {
            sportViewModel.comboBetCount.observe(it, comboCountObserve)
        }
        viewLifecycleOwnerLiveData.value?.let {
            combinedLiveData.observe(it) {
                binding?.secondLinear?.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwnerLiveData.value?.let {
            globalViewModel.balanceLiveData.observe(it) { balance ->
                binding?.balanceView?.setBalance(ToastHelper.formatMoneyWhole(balance ?: 0.0))
            }
        }

        // Each emission replaces the stored bet info and refreshes both lists and the totals.
        placeBetComboViewModel.betInfoLiveData.observe(viewLifecycleOwner) { betInfo ->
            this.betInfo = betInfo
            updateBetLists(betInfo.selectionInfoList, betInfo.betSettings)
        }
        // Deducts the placed total from the displayed balance model.
        placeBetComboViewModel.totalBetLiveData.observe(viewLifecycleOwner) { totalBet ->
            globalViewModel.deductBalance(totalBet)
        }


        // Pending orders are handled only when bet info is present; that branch resets the placing
        // flag and opens the result dialog.
        placeBetComboViewModel.pendingOrdersLiveData.observe(viewLifecycleOwner) { orders ->
            betInfo?.let {
                placingLiveData.value = false
                showBetResultDialog(BetDialogFragment.BetType.Normal, orders, it)
            }
        }


        // Any drag gesture is turned straight back into STATE_EXPANDED, so the sheet cannot be
        // dragged shut; only updateExpandedView collapses it.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, p1: Float) {

            }

        })
    }

    // Label texts saved while the bet setting list is empty; shown again by updateTotals
    private var savedSecondLabelText = "0"
    private var savedNinthLabelText = "0"

    // Refreshes both adapters; the submit visibility check runs after the settings diff is
    // committed. With an empty settings list both labels show 0.00, and the previous texts are
    // saved for the next updateTotals unless a label was still "0".
    fun updateBetLists(
        list: List<BetInfo.SelectionInfo>,
        betSetting: List<BetInfo.BetSetting>
    ) {
        val eventOddsInfoList =
            sportViewModel.getEventOddInfoListWithBetSelectionInfo(list)
        betComboInfoListAdapter.submitList(eventOddsInfoList)
        betSettingListAdapter.submitList(betSetting) {
            setSubmitVisible(hasValidCombo(false))
        }
        if (betSetting.isNotEmpty()) {
            updateTotals(betSetting)
        } else {
            // A label still at its initial "0" means there is nothing worth saving, so both are
            // just zeroed.
            if (binding?.secondLabel?.text == "0" || binding?.ninthLabel?.text == "0") {
                binding?.secondLabel?.text = "0.00"
                binding?.ninthLabel?.text = "0.00"
                return
            }
            savedSecondLabelText = binding?.secondLabel?.text?.toString() ?: "0"
            savedNinthLabelText = binding?.ninthLabel?.text?.toString() ?: "0"
            binding?.secondLabel?.text = "0.00"
            binding?.ninthLabel?.text = "0.00"
        }
    }

    // Example with one setting betValue 10, times 1, estimatedPayoutAmount 2.5: totalBet 10,
    // payout base 25, earn 15. A negative earn becomes 0, and payoutAmount keeps only the last
    // setting's value.
    fun updateTotals(betSettings: List<BetInfo.BetSetting>) {
        var totalBet = 0.0
        var totalPayoutBase = 0.0
        var payoutAmount = 0.0

        betSettings.forEach { setting ->
            totalBet += setting.betValue * setting.times
            totalPayoutBase = util.DecimalRounder.add(totalPayoutBase, util.DecimalRounder.multiply(setting.betValue, setting.estimatedPayoutAmount))
            payoutAmount = setting.estimatedPayoutAmount
        }

        val totalEarn =
            util.DecimalRounder.subtract(totalPayoutBase, totalBet).takeIf { it > 0 } ?: 0.0
        // With a zero total or zero last payout, the button shows the placeholder background and
        // text, which isPlaceholderShown later detects by comparing the text.
        if (totalBet == 0.0 || payoutAmount == 0.0) {
            binding?.firstLinear?.background =
                context?.getDrawable(DrawableIds.J4)
            binding?.firstLabel?.text =
                context?.getString(ResourceIds2.ka)
        } else {
            binding?.firstLinear?.background =
                context?.getDrawable(DrawableIds.g5)
            binding?.firstLabel?.text =
                context?.getString(ResourceIds2.Lb)
        }
        val formattedBet = ToastHelper.formatMoneyTwoDecimals(totalBet)
        val betText =
            if (formattedBet == "0.00" || betSettingListAdapter.currentList.isEmpty()) {
                "0.00"
            } else formattedBet
        binding?.ninthLabel?.let {
            // A text saved by updateBetLists takes precedence once; both saved values are reset to
            // "0" right after use.
            it.text = if (payoutAmount > 0) {
                if (savedNinthLabelText != "0" && savedNinthLabelText != "") savedNinthLabelText else betText
            } else {
                "0.00"
            }
        }
        savedNinthLabelText = "0"
        var earnText = ToastHelper.formatMoneyTwoDecimals(totalEarn)
        if (earnText == "0.00" || betSettingListAdapter.currentList.isEmpty()) {
            earnText = "0.00"
        }
        binding?.secondLabel?.text =
            if (savedSecondLabelText != "0" && savedSecondLabelText != "") savedSecondLabelText else earnText
        savedSecondLabelText = "0"
    }


    // Returns early without a binding; the refresh callback writes the fetched balance into
    // globalViewModel and stops the spinner.
    private fun bindClickListeners() {
        val binding = this.binding ?: return
        binding.toolBar.setOnToolbarListener(toolbarListener)
        binding.thirdLinear.setOnClickListener(clickListener)
        binding.firstLinear.setOnClickListener(clickListener)
        binding.secondLinear.setOnClickListener(clickListener)
        binding.fourthLinear.setOnClickListener(clickListener)
        binding.firstDivider.setOnClickListener(clickListener)
        binding.fifthLinear.setOnClickListener(clickListener)
        binding.firstFrame.setOnClickListener(clickListener)
        binding.balanceView.setOnClickRefreshingListener(object :
            BalanceView.OnClickRefreshingListener {
            override fun onRefresh() {
                sportViewModel.getBalanceResource {
                    globalViewModel.balanceLiveData.value = it
                    binding?.balanceView?.cancelRefresh()
                }
            }

        })
    }


    // ============================== 提交订单 ==============================
    fun submitBet() {
        // Quietly returns unless bet info, selections with selection info and a non-zero summed
        // bet value are all present.
        val betInfo = this.betInfo ?: return
        if (betInfo.selectionInfoList.isEmpty() || betInfo.betSettings.isEmpty()) return
        val eventOddsInfoList = betComboInfoListAdapter.currentList.filter {
            it.betSelectionInfo != null
        }
        // Sums betValue only, without the times multiplier used in updateTotals.
        val totalBetAmount = betSettingListAdapter.currentList.sumOf { it.betValue }
        if (
            eventOddsInfoList.isEmpty() ||
            totalBetAmount == 0.0
        ) return
        ActivityUtils.hideKeyboard(requireActivity())

        placingLiveData.value = true
        submittingLiveData.value = true

        // Keeps the submitting flag set for 1500 ms on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            submittingLiveData.value = false
        }, 1500)
        placeBetComboViewModel.placeBet(betInfo, eventOddsInfoList)
    }

    // Written by setSubmitVisible to record the last visibility it applied.
    private var submitVisible = false


    // Creates a new settings adapter each call and attaches it to firstList with item animations
    // turned off.
    fun setupBetSettingList() {
        betSettingListAdapter = BetSettingListAdapter(
            this.requireContext(),
            sportViewModel,
            refreshListener,
            scrollListener
        )
        binding?.firstList?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(this.requireContext())
            it.adapter = betSettingListAdapter
        }
    }

    // True when at least two selections are combinable; unless ignoreBetInfo is set, each must
    // also have SUCCESS status. E.g. three combinable selections with one SUCCESS give true when
    // ignoring status and false otherwise.
    fun hasValidCombo(ignoreBetInfo: Boolean): Boolean {
        val item = sportViewModel.allCombo.filter {
            it.marketLine.canCombo == true
                && (ignoreBetInfo || it.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.SUCCESS)
        }
        return item.size >= 2
    }

    fun placeBetIfValid() {
        if (!hasValidCombo(ignoreBetInfo = true)) return
        placeBetComboViewModel.fetchBetInfo()
    }


    // Detects the placeholder state by comparing the button label with the text updateTotals sets
    // for a zero total.
    fun isPlaceholderShown(): Boolean {
        return binding?.firstLabel?.text == context?.getString(ResourceIds2.ka)
    }

    // INVISIBLE keeps firstLinear's layout space, while fourthLinear is fully removed when submit
    // is visible.
    fun setSubmitVisible(visible: Boolean) {
        submitVisible = visible
        binding?.fourthLinear?.visibility = if (visible) View.GONE else View.VISIBLE
        binding?.firstLinear?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // Syncs the divider, label text, icon and bottom sheet state with the expand flag.
    fun updateExpandedView() {
        val iconRes = if (expand) DrawableIds.Q3 else DrawableIds.m3
        val firstLabelText =
            getString(if (expand) ResourceIds2.F0 else ResourceIds2.W1)
        val state = if (expand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        binding?.firstDivider?.visibility = if (expand) View.VISIBLE else View.GONE
        binding?.seventhLabel?.text = firstLabelText
        binding?.thirdIcon?.setImageResource(iconRes)
        bottomSheetBehavior?.state = state
    }

    // Going offline also shows a toast; going online only re-enables the toggle.
    override fun onConnectStateChanged(isConnected: Boolean) {
        if (isConnected) {
            enable = true
        } else {
            enable = false
            showMyToast(ErrorMessage.ofMessage(getString(ResourceIds2.L1)))
        }
    }

    // Pushes each platform balance into globalViewModel, whose observer formats it into
    // balanceView, and stops the refresh spinner.
    fun observeBalance() {
        sportViewModel.balance.observe(viewLifecycleOwner) {
            globalViewModel.balanceLiveData.value = it
            binding?.balanceView?.cancelRefresh()
        }
    }

    fun showBetResultDialog(
        betType: BetDialogFragment.BetType,
        orders: Resource<List<BetPendingOrder>>,
        betInfo: BetInfo
    ) {
        // Passes a new ArrayList of the current selections, with the orders and bet info, to the
        // result dialog.
        val all = sportViewModel.allCombo.mapTo(ArrayList()) { it }
        betDialog =
            BetResultDialogFragment.newInstance(betType, orders, all, betInfo, sportPlatform)
        betDialog?.setOnFinishListener(dialogListener)
        betDialog?.show(childFragmentManager, "")
    }

    // Always finishes the host activity and reports the back press as handled.
    override fun onBackPressed(): Boolean {
        this.activity?.finish()
        return true
    }
}
