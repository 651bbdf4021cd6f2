/*
 * Hosts a row of sport-platform tabs above a child record fragment and steers that child's filters
 * through two dropdown popups, one for time and one for settlement status. newInstance chooses the
 * pages, and onViewCreated builds the tabs, adds the child fragment, creates both popups and wires
 * the header panels that open them. Tab, time and settlement choices update shared fields such as
 * sportPlatform, timeScope, settlementStatus and the two labels, then call the child's
 * updateDateFilter, updateRecordFilter or updateSettlementFilter. The settlement state is kept as
 * the displayed label text, so which branch runs is decided by comparing it with resource strings.
 */
package app.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.binding.SettlementPopBinding
import app.binding.TabBarBinding
import app.binding.TimeSearchPopBinding
import app.res.BoolIds
import app.res.DimenIds
import app.res.ResourceIds2
import callback.BettingRecordCallback
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.BettingRecordPage
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import platform.SportPlatformMapper
import ui.TabTextView

class BettingRecordFragment3 : ComponentBaseFragmentEpsilon<TabBarBinding>(
    BindingInflater,
) {
    /**
     * Inflates the tab bar without attaching it to the container, and the base class is given this
     * object to create its binding.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?) -> TabBarBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?
        ) = TabBarBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The values are written straight to fields of the new instance, and the Bundle attached
         * below stays empty, so they are not in the fragment's arguments.
         */
        fun newInstance(
            comeFromSport: SportPlatform?,
            bettingRecordFragmentCallBack: BettingRecordCallback
        ) = BettingRecordFragment3().apply {
            this.comeFromSport = comeFromSport
            this.bettingRecordFragmentCallBack = bettingRecordFragmentCallBack
            // With no origin platform, a page is kept if it has no platform or its platform shows
            // betting records. With an origin, only pages whose platform is non-null and shows
            // records are kept. For a page whose sportPlatform is null, the first filter keeps it
            // and the second drops it, because null == true is false.
            this.pages = if (comeFromSport == null) {
                BettingRecordPage.entries.filter {
                    it.sportPlatform == null || it.sportPlatform.bettingRecordShow
                }
            } else {
                BettingRecordPage.entries.filter {
                    it.sportPlatform?.bettingRecordShow == true
                }
            }
            arguments = Bundle()
        }
    }

    /**
     * Tab i is built from pages[i], and selectPlatformTab depends on that order.
     */
    private var pages: List<BettingRecordPage> = emptyList()
    private var comeFromSport: SportPlatform? = null
    private lateinit var bettingRecordFragmentCallBack: BettingRecordCallback

    private lateinit var timeSearchPopView: PopupWindow
    private lateinit var settlementPopView: PopupWindow

    private var selectedTimeView: AppCompatTextView? = null
    private var selectedSettlementView: AppCompatTextView? = null

    private lateinit var bettingRecordSportFragment: BettingRecordSportFragment
    private lateinit var timeSearchPopViewBinding: TimeSearchPopBinding
    private lateinit var settlementPopViewBinding: SettlementPopBinding

    /**
     * Text of the last chosen settlement entry. While it is still empty, the toolbar listener and
     * changePlatform treat it like the default settlement label.
     */
    private var settlementStatus = ""
    /**
     * Header text shown in secondaryText outside reserve mode, while reserveLabel is shown in
     * reserve mode (see updateReserveViews).
     */
    private var selectedTimeLabel = ""
    private var reserveLabel = ""
    /**
     * Changed only by changePlatform, so it stays the default platform until a tab is matched.
     */
    private var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    private val tabTextColor = BoolIds.unselectedText
    /**
     * Passed to updateSettlementFilter and reset to today when the current platform's scope lacks
     * it.
     */
    private var timeScope: DateType = DateType.TYPE_TODAY

    /**
     * Finishes the whole host activity and returns true so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString needs an attached context, so the labels are read here rather than at field
        // initialisation.
        selectedTimeLabel = getString(ResourceIds2.todayLabel)
        reserveLabel = getString(ResourceIds2.reserveDefaultLabel)
        // The order matters: setupTabs creates bettingRecordSportFragment, which the popup
        // listeners call, and setupSettlementPopup calls updateReserveVisibility, which touches
        // timeSearchPopViewBinding and so needs setupTimeSearchPopup to have run first.
        setupTabs()
        setupTimeSearchPopup()
        setupSettlementPopup()

        val binding = binding ?: return
        binding.leftPanel.setOnClickListener {
            // Falls back to today before anything has been picked, and the when returns early if
            // the remembered view is none of the seven entries.
            val currentSelected = selectedTimeView ?: timeSearchPopViewBinding.today
            val selectedView = when (currentSelected) {
                timeSearchPopViewBinding.today -> timeSearchPopViewBinding.today
                timeSearchPopViewBinding.yesterday -> timeSearchPopViewBinding.yesterday
                timeSearchPopViewBinding.tvSevenDays -> timeSearchPopViewBinding.tvSevenDays
                timeSearchPopViewBinding.tvThisWeek -> timeSearchPopViewBinding.tvThisWeek
                timeSearchPopViewBinding.tvLastWeek -> timeSearchPopViewBinding.tvLastWeek
                timeSearchPopViewBinding.unsettled -> timeSearchPopViewBinding.unsettled
                timeSearchPopViewBinding.reserve -> timeSearchPopViewBinding.reserve
                else -> return@setOnClickListener
            }
            // The remembered entry is highlighted and every other entry is dimmed, so only one
            // entry looks selected when the popup opens.
            setSelectedTextColor(selectedView)
            listOf(
                timeSearchPopViewBinding.today,
                timeSearchPopViewBinding.yesterday,
                timeSearchPopViewBinding.tvSevenDays,
                timeSearchPopViewBinding.tvThisWeek,
                timeSearchPopViewBinding.tvLastWeek,
                timeSearchPopViewBinding.unsettled,
                timeSearchPopViewBinding.reserve
            ).forEach {
                if (it != selectedView) setUnselectedTextColor(it)
            }
            // A y offset of minus the panel height puts the popup's top at the panel's top, so it
            // covers the panel, and it is shifted 15 pixels left.
            timeSearchPopView.showAsDropDown(binding.leftPanel, -15, -binding.leftPanel.height)
        }

        binding.toolbar.setOnClickListener {
            // The current settlement status is listed first.
            when (settlementStatus) {
                "", getString(ResourceIds2.defaultSettlementLabel) -> {
                    settlementPopViewBinding.tvSettlement.text = getString(ResourceIds2.defaultSettlementLabel)
                    settlementPopViewBinding.tvUnsettlement.text = getString(ResourceIds2.otherSettlementLabel)
                    settlementPopViewBinding.tvReserve.text = getText(ResourceIds2.reserveStatusLabel)
                }

                getString(ResourceIds2.otherSettlementLabel) -> {
                    settlementPopViewBinding.tvSettlement.text = getString(ResourceIds2.otherSettlementLabel)
                    settlementPopViewBinding.tvUnsettlement.text = getString(ResourceIds2.defaultSettlementLabel)
                    settlementPopViewBinding.tvReserve.text = getText(ResourceIds2.reserveStatusLabel)

                }

                else -> {
                    settlementPopViewBinding.tvSettlement.text = getText(ResourceIds2.reserveStatusLabel)
                    settlementPopViewBinding.tvUnsettlement.text = getString(ResourceIds2.defaultSettlementLabel)
                    settlementPopViewBinding.tvReserve.text = getString(ResourceIds2.otherSettlementLabel)
                }
            }
            // The first row always carries the current status, so it is the one highlighted.
            setSelectedTextColor(settlementPopViewBinding.tvSettlement)
            setUnselectedTextColor(settlementPopViewBinding.tvUnsettlement)
            setUnselectedTextColor(settlementPopViewBinding.tvReserve)
            settlementPopView.showAsDropDown(binding.toolbar, -15, -binding.toolbar.height)
        }
    }

    private fun setupTabs() {
        val binding = binding ?: return
        // Outside the ZH locale, widths come from dimension resources. getDimension returns pixels
        // as a float, and toInt truncates it.
        if (AppBootstrap.locale != SupportedLocale.ZH) {
            binding.toolbar.layoutParams.width =
                resources.getDimension(DimenIds.toolbarWidth).toInt()
            binding.leftPanel.layoutParams.width =
                resources.getDimension(DimenIds.timeSearchWidth).toInt()
        }

        // INVISIBLE, unlike GONE, keeps the time panel's space, so the header layout does not
        // shift while the default settlement label is shown.
        if (binding.primaryText.text != getString(ResourceIds2.defaultSettlementLabel)) {
            binding.leftPanel.visibility = View.VISIBLE
        } else {
            binding.leftPanel.visibility = View.INVISIBLE
        }

        // The child fragment is added before any tab exists, so tab callbacks always find
        // bettingRecordSportFragment initialised.
        attachSportFragment()

        for (i in pages.indices) {
            val tab = binding.tabLayout.newTab()
            // Tab text is the page platform's name string, and onTabSelected later finds the
            // platform by comparing against this text.
            tab.text = getString(pages[i].sportPlatform?.bettingRecordPlatformNameStringId ?: 0)
            binding.tabLayout.addTab(tab)
        }
        // A second pass swaps each tab's view for a TabTextView carrying the same text and the
        // unselected color.
        for (i in pages.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            val tabTv = TabTextView(requireContext())
            tabTv.showDefaultText = false
            tabTv.setText(tab?.text.toString())
            tabTv.setTextColor(tabTextColor)
            tab?.customView = tabTv

            // Let each tab wrap its content instead of sharing the width.
            binding.tabLayout.postDelayed({
                (tabTv.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 0f
                    width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    tabTv.layoutParams = this
                }
            }, 50)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as TabTextView?)?.animateSelection(true, false)
                // The platform is found by text: FB and PANDA compare with
                // bettingRecordPlatformNameStringId, GO with platformNameStringId. Text that
                // matches none of them leaves all state unchanged.
                when (tab?.text) {
                    getString(SportPlatform.FB.bettingRecordPlatformNameStringId) -> changePlatform(SportPlatform.FB)
                    getString(SportPlatform.PANDA.bettingRecordPlatformNameStringId) -> changePlatform(SportPlatform.PANDA)
                    getString(SportPlatform.GO.platformNameStringId) -> changePlatform(SportPlatform.GO)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as TabTextView?)?.animateSelection(false, false)
            }
        })
        binding.moreIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Uses the callback that newInstance stored in the lateinit field.
                bettingRecordFragmentCallBack.onMoreClicked()
            }
        })
    }

    private fun setupTimeSearchPopup() {
        // The popup content is inflated once without a parent and reused every time the popup is
        // shown.
        timeSearchPopViewBinding = TimeSearchPopBinding.inflate(layoutInflater)
        if (AppBootstrap.locale != SupportedLocale.ZH) {
            timeSearchPopViewBinding.timeSearchLayout.layoutParams.width =
                resources.getDimension(DimenIds.timeSearchWidth).toInt()
        }

        // The arrow is turned half a turn over 300 ms, once, when the popup is built.
        timeSearchPopViewBinding.arrowIcon.animate().apply {
            duration = 300
            rotation(180f)
        }

        // Hides the seven-days, this-week and last-week rows that the current platform's time
        // scope lacks.
        updateTimeScopeVisibility(timeSearchPopViewBinding)

        // One listener serves all seven rows. Five map to a DateType, while unsettled and reserve
        // map to null and take the reserve-record branch.
        val clickListener = View.OnClickListener { view ->
            val selectedType = when (view) {
                timeSearchPopViewBinding.today -> DateType.TYPE_TODAY
                timeSearchPopViewBinding.yesterday -> DateType.TYPE_YESTERDAY
                timeSearchPopViewBinding.tvSevenDays -> DateType.TYPE_SEVEN_DAYS
                timeSearchPopViewBinding.tvThisWeek -> DateType.TYPE_THIS_WEEK
                timeSearchPopViewBinding.tvLastWeek -> DateType.TYPE_LAST_WEEK
                else -> null
            }
            // For example, tapping yesterday sets timeScope to TYPE_YESTERDAY, refilters the
            // child, writes the row text into secondaryText and keeps it as selectedTimeLabel.
            if (selectedType != null) {
                timeScope = selectedType
                bettingRecordSportFragment.updateDateFilter(timeScope, sportPlatform)
                applyTimeRange(
                    (view as AppCompatTextView).text.toString(),
                    timeSearchPopView,
                    view
                )
                selectedTimeLabel = view.text.toString()
            } else {
                // The last argument is true only for the reserve row and false for unsettled, and
                // the row text becomes reserveLabel.
                bettingRecordSportFragment.updateRecordFilter(
                    BetRecordType.RESERVE,
                    sportPlatform,
                    view == timeSearchPopViewBinding.reserve
                )
                applyTimeRange(
                    (view as AppCompatTextView).text.toString(),
                    timeSearchPopView,
                    view
                )
                reserveLabel = view.text.toString()
            }

        }
        timeSearchPopViewBinding.today.setOnClickListener(clickListener)
        timeSearchPopViewBinding.yesterday.setOnClickListener(clickListener)
        timeSearchPopViewBinding.tvSevenDays.setOnClickListener(clickListener)
        timeSearchPopViewBinding.tvThisWeek.setOnClickListener(clickListener)
        timeSearchPopViewBinding.tvLastWeek.setOnClickListener(clickListener)
        timeSearchPopViewBinding.unsettled.setOnClickListener(clickListener)
        timeSearchPopViewBinding.reserve.setOnClickListener(clickListener)

        timeSearchPopViewBinding.arrowIcon.setOnClickListener { timeSearchPopView.dismiss() }
        timeSearchPopViewBinding.closeButton.setOnClickListener { timeSearchPopView.dismiss() }

        // Being outside-touchable and focusable lets a touch outside or the back key dismiss the
        // popup, and update() applies these flags to the window.
        timeSearchPopView = PopupWindow(requireContext()).apply {
            contentView = timeSearchPopViewBinding.root
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        BoolIds.popupBackground,
                        null
                    )
                )
            )
            isOutsideTouchable = true
            isFocusable = true
            update()
        }
    }

    private fun setupSettlementPopup() {
        settlementPopViewBinding = SettlementPopBinding.inflate(layoutInflater)
        if (AppBootstrap.locale != SupportedLocale.ZH) {
            settlementPopViewBinding.panel.layoutParams.width =
                resources.getDimension(DimenIds.settlementPanelWidth)
                    .toInt()
        }

        // The reserve row is shown only for FB, and the time popup is reset to its time list.
        updateReserveVisibility(sportPlatform)
        settlementPopView = PopupWindow(requireContext()).apply {
            contentView = settlementPopViewBinding.root
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        BoolIds.popupBackground,
                        null
                    )
                )
            )
            isOutsideTouchable = true
            isFocusable = true
            update()
        }

        settlementPopViewBinding.arrowIcon.animate().apply {
            duration = 300
            rotation(180f)
        }

        // After the toolbar reorder, tvSettlement holds the current status, so tapping it applies
        // that status again.
        settlementPopViewBinding.tvSettlement.setOnClickListener { view ->
            settlementStatus = settlementPopViewBinding.tvSettlement.text.toString()
            updateReserveViews(settlementStatus)
            // Reserve status loads reserve records, with the flag true when the last reserve label
            // is the reserve-item label. Any other status goes through the settlement filter.
            if (settlementStatus == getString(ResourceIds2.reserveStatusLabel)) {
                bettingRecordSportFragment.updateRecordFilter(
                    BetRecordType.RESERVE,
                    sportPlatform,
                    reserveLabel == getString(ResourceIds2.reserveItemLabel)
                )
            } else {
                // This local shadows the field, so only updateSettlementFilter receives the mapped
                // platform, while updateRecordFilter gets the field unchanged.
                val sportPlatform = SportPlatformMapper.resolvePlatform(sportPlatform)
                bettingRecordSportFragment.updateSettlementFilter(
                    settlementStatus,
                    timeScope,
                    sportPlatform
                )
            }
            applySettlementFilter(
                settlementPopViewBinding.tvSettlement.text.toString(),
                settlementPopView, settlementPopViewBinding.tvSettlement
            )
        }
        // The toolbar listener only ever fills tvUnsettlement with the other or default label,
        // never reserve, so this handler has no reserve branch.
        settlementPopViewBinding.tvUnsettlement.setOnClickListener { view ->
            settlementStatus = settlementPopViewBinding.tvUnsettlement.text.toString()
            updateReserveViews(settlementStatus)
            val sportPlatform = SportPlatformMapper.resolvePlatform(sportPlatform)
            bettingRecordSportFragment.updateSettlementFilter(
                settlementStatus,
                timeScope,
                sportPlatform
            )
            applySettlementFilter(
                settlementPopViewBinding.tvUnsettlement.text.toString(),
                settlementPopView, settlementPopViewBinding.tvUnsettlement
            )
        }
        // When reserve is current, this row shows the other label, so it needs the same two-way
        // branch as tvSettlement.
        settlementPopViewBinding.tvReserve.setOnClickListener { view ->
            settlementStatus = settlementPopViewBinding.tvReserve.text.toString()
            updateReserveViews(settlementStatus)
            if (settlementStatus == getString(ResourceIds2.reserveStatusLabel)) {
                bettingRecordSportFragment.updateRecordFilter(
                    BetRecordType.RESERVE,
                    sportPlatform,
                    reserveLabel == getString(ResourceIds2.reserveItemLabel)
                )
            } else {
                val sportPlatform = SportPlatformMapper.resolvePlatform(sportPlatform)
                bettingRecordSportFragment.updateSettlementFilter(
                    settlementStatus,
                    timeScope,
                    sportPlatform
                )
            }
            applySettlementFilter(
                settlementPopViewBinding.tvReserve.text.toString(),
                settlementPopView, settlementPopViewBinding.tvReserve
            )
        }
        settlementPopViewBinding.arrowIcon.setOnClickListener { settlementPopView.dismiss() }
    }

    /**
     * Also hides the reserve group and shows the time list, whatever the platform.
     */
    private fun updateReserveVisibility(platform: SportPlatform) {
        settlementPopViewBinding.tvReserve.visibility =
            if (platform == SportPlatform.FB) View.VISIBLE else View.GONE
        timeSearchPopViewBinding.clReserve.visibility = View.GONE
        timeSearchPopViewBinding.timeSearchLayout.visibility = View.VISIBLE
    }

    private fun updateTimeScopeVisibility(binding: TimeSearchPopBinding) {
        binding.tvSevenDays.visibility =
            if (sportPlatform.bettingRecordTimeScope.contains(DateType.TYPE_SEVEN_DAYS)) View.VISIBLE else View.GONE
        binding.tvThisWeek.visibility =
            if (sportPlatform.bettingRecordTimeScope.contains(DateType.TYPE_THIS_WEEK)) View.VISIBLE else View.GONE
        binding.tvLastWeek.visibility =
            if (sportPlatform.bettingRecordTimeScope.contains(DateType.TYPE_LAST_WEEK)) View.VISIBLE else View.GONE
    }

    /**
     * Stores the chosen view so the left-panel listener can highlight it the next time the popup
     * opens.
     */
    private fun applyTimeRange(item: String, popView: PopupWindow, selected: AppCompatTextView) {
        selectedTimeView = selected
        binding?.secondaryText?.text = item
        popView.dismiss()
    }

    private fun applySettlementFilter(
        item: String,
        popView: PopupWindow,
        selected: AppCompatTextView
    ) {
        selectedSettlementView = selected
        binding?.primaryText?.text = item
        popView.dismiss()
        // Uses the same visibility rule as setupTabs: the time panel is hidden only while the
        // default label is shown.
        if (item != getString(ResourceIds2.defaultSettlementLabel)) {
            binding?.leftPanel?.visibility = View.VISIBLE
        } else {
            binding?.leftPanel?.visibility = View.INVISIBLE
        }
    }

    /**
     * The platform is stored, then the popups, the header and finally the child fragment are
     * brought in line with it.
     */
    private fun changePlatform(platform: SportPlatform) {
        sportPlatform = platform
        updateReserveVisibility(platform)
        updateTimeScopeVisibility(timeSearchPopViewBinding)

        binding?.apply {
            // Computed from the header text before it is rewritten below, and the reserve fallback
            // may override it.
            leftPanel.visibility =
                if (primaryText.text != getString(ResourceIds2.defaultSettlementLabel)) View.VISIBLE else View.INVISIBLE
            if (settlementStatus == "") {
                primaryText.text = getString(ResourceIds2.defaultSettlementLabel)
            } else {
                // Reserve exists only for FB, so moving to another platform while in reserve falls
                // back to the default status and hides the time panel.
                if (platform != SportPlatform.FB && settlementStatus == getString(ResourceIds2.reserveStatusLabel)) {
                    settlementStatus = getString(ResourceIds2.defaultSettlementLabel)
                    leftPanel.visibility = View.INVISIBLE
                }
                primaryText.text = settlementStatus
            }

            // The chosen time is kept only if the new platform supports it. For example, this-week
            // on a platform without TYPE_THIS_WEEK turns back into today.
            if (selectedTimeLabel == "" || !platform.bettingRecordTimeScope.contains(timeScope)) {
                timeScope = DateType.TYPE_TODAY
                selectedTimeLabel = getString(ResourceIds2.todayLabel)
                secondaryText.text = getString(ResourceIds2.todayLabel)
            } else {
                secondaryText.text = selectedTimeLabel

            }
        }

        // The child is refiltered for the new platform. With no status chosen yet, the empty
        // string goes to updateSettlementFilter.
        if (settlementStatus == getString(ResourceIds2.reserveStatusLabel)) {
            bettingRecordSportFragment.updateRecordFilter(
                BetRecordType.RESERVE,
                sportPlatform,
                reserveLabel == getString(ResourceIds2.reserveItemLabel)
            )
        } else {

            bettingRecordSportFragment.updateSettlementFilter(
                settlementStatus,
                timeScope,
                sportPlatform
            )
        }
    }

    private fun attachSportFragment() {
        // The child starts on the default platform, unsettled records and today, whatever the
        // current tab.
        bettingRecordSportFragment =
            BettingRecordSportFragment.newInstance(
                DEFAULT_SPORT_PLATFORM,
                comeFromSport,
                false,
                BetRecordType.UNSETTLED,
                DateType.TYPE_TODAY
            )
        // The !! relies on setupTabs having already returned early when binding was null.
        childFragmentManager.beginTransaction()
            .add(binding?.container!!.id, bettingRecordSportFragment).commit()
    }

    private fun setSelectedTextColor(view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), BoolIds.selectedText))
    }

    private fun setUnselectedTextColor(view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), BoolIds.unselectedText))
    }

    private fun updateReserveViews(settlement: String) {
        // Reserve status swaps the time list for the reserve group, and the header shows
        // reserveLabel instead of selectedTimeLabel.
        val isReserve = settlement == getString(ResourceIds2.reserveStatusLabel)
        timeSearchPopViewBinding.timeSearchLayout.visibility = if (isReserve) View.GONE else View.VISIBLE
        timeSearchPopViewBinding.clReserve.visibility = if (isReserve) View.VISIBLE else View.GONE
        val displayText = if (isReserve) reserveLabel else selectedTimeLabel
        binding?.secondaryText?.text = displayText
    }

    fun selectPlatformTab() {
        // Picks the page whose platform equals the origin, or index 0 when there is no origin or
        // no match. Selecting the tab fires onTabSelected and so changePlatform, unless that tab
        // is already selected.
        val index = pages.indexOfFirst {
            it.sportPlatform != null && comeFromSport != null && it.sportPlatform == comeFromSport
        }.takeIf { it >= 0 } ?: 0

        val tabTextView = binding?.tabLayout?.getTabAt(index)?.customView as TabTextView?
        tabTextView?.animateSelection(true, false)

        binding?.tabLayout?.getTabAt(index)?.select()
    }
}
