/*
 * Shows past match results for one sport platform, sport type and day, with a date panel, a
 * sport-type popup and a league filter hosted in a side drawer. Each user choice (platform
 * selector, date selector, sport popup, league filter callbacks) updates currentSportPlatform,
 * sportType, date or leagueSelectionCache and then calls reloadLeagues, which asks
 * MatchResultViewModel for the list. Observers on that view model's LiveData fill
 * MatchResultAdapter and switch between the list, empty and offline layouts. Expand/collapse state
 * per sport type and date lives in the view model's selectionCache, while league selections per
 * platform, sport type and date live here. onCreate must read the arguments and get the platform
 * view model before onViewCreated, whose steps depend on that order.
 */
package app.belvinor.matchresult

import app.ui.BaseBindingFragment
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CardBarrierBinding
import app.binding.DrawerMainBinding2
import app.common.DateTitles
import app.common.NetworkMonitor
import app.common.SharedPreferencesManager
import app.match.adapter.MatchResultAdapter
import app.odds.SportPlatformViewModel
import app.res.BoolIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.ResourceIds2
import city.CityData
import com.yh.dbj.AppBootstrap
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.DateSelector
import com.yh.dbj.view.SportPlatformSelector
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.MatchResultViewModel
import di.Dependencies
import sport.league.ui.LeagueFilterFragment
import sport.league.ui.LeagueListener
import java.lang.ref.WeakReference

/**
 * Hosts the league filter as a child fragment and receives its results through LeagueListener, and
 * receives day changes through DateSelector.OnDateSelectedListener.
 */
class MatchResultFragment : BaseBindingFragment<DrawerMainBinding2>(
    { inflater, container -> DrawerMainBinding2.inflate(inflater, container, false) }
), DateSelector.OnDateSelectedListener, LeagueListener {

    private lateinit var globalViewModel: GlobalViewModel
    private lateinit var sportViewModel: SportPlatformViewModel
    private lateinit var leagueGroupAdapter: MatchResultAdapter

    // True while the date panel is open; refreshFilterState reads it for visibility, footer colour
    // and arrow icon, and the list's layout is suppressed while it is true.
    private var filterExpanded = false
    private var suppressToggle = false
    private lateinit var sportType: SportType
    private lateinit var sportPlatform: SportPlatform
    // sportPlatform is the platform given at launch; currentSportPlatform follows the platform
    // selector and is the key for requests and for leagueSelectionCache.
    private lateinit var currentSportPlatform: SportPlatform
    // dates is the range returned by DateTitles.getPastDayTimeRange; date is its first entry cut
    // at the first space, empty until setupViews sets it.
    private var dates: List<String>? = null
    private var date: String = ""
    // Index 0 is shown while the date panel is closed and index 1 while it is open.
    private val expandIcons = listOf(
        DrawableIds.dateArrowCollapsed, // collapsed
        DrawableIds.dateArrowExpanded  // expanded
    )
    private val arrowIcons = listOf(
        DrawableIds.filterDefault,
        DrawableIds.filterActive
    )
    // Selected league ids keyed by platform, then sport type, then date; a missing entry at any
    // level is sent as an empty list.
    private val leagueSelectionCache = hashMapOf<SportPlatform, HashMap<SportType, HashMap<String, ArrayList<String>>>>()
    private lateinit var sportTypePopView: PopupWindow
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    // Created through the defaultViewModelProviderFactory override below, so it uses the
    // activity's factory.
    private val matchResultViewModel: MatchResultViewModel by viewModels()

    // The platform view models take injected parts: they come from the Hilt factory of the host
    // activity (SportProcessActivity), as the sport page's own come from its Hilt base.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    // Finishes the whole host activity and returns true so the back press counts as handled.
    override fun onBackPressed() : Boolean{
        activity?.finish()
        return true
    }
    companion object {
        /**
         * The bundle must carry SPORT_PLATFORM_TYPE and SPORT_TYPE, because onCreate casts both to
         * non-null types and fails without them.
         */
        fun newInstance(bundle: Bundle): MatchResultFragment{
            return MatchResultFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        currentSportPlatform = sportPlatform
        sportType = arguments?.getSerializable("SPORT_TYPE") as SportType
        sharedPreferencesManager = AppBootstrap.sharedPreferencesManager
        // The platform view model is replaced whenever the platform selector reports a new
        // platform.
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilds the current Dependencies with CityData attached and installs it before any view
        // model or view is set up.
        Dependencies.install(Dependencies.current().attach(CityData.getInstance(requireContext())))
        // Order matters: the platform view model is handed over before any reload, and observers
        // exist before setupViews triggers the first reload through setSportTypeTitle.
        initViewModels()
        initPopView()
        observeViewModelData()
        setupViews()
        setupDrawer()
    }

    // The drawer starts and stays locked closed; only the filterLayout click unlocks it, and
    // closing it by any route locks it again.
    private fun setupDrawer() {
    binding?.drawerContent?.apply {
        addDrawerListener(object :
            androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: android.view.View) {
            }

            override fun onDrawerClosed(drawerView: android.view.View) {
                binding?.drawerContent?.requestDisallowInterceptTouchEvent(true)
                binding?.drawerContent?.setDrawerLockMode(
                    androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }

            override fun onDrawerSlide(drawerView: android.view.View, slideOffset: Float) {

            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }
        binding?.toolBar?.setOnToolbarListener(toolbarListener)
        // All five views share one listener; onBindingClick tells them apart by comparing the
        // clicked view with each binding field.
        binding?.searchIcon?.setOnClickListener(filterClickListener)
        binding?.footerLayout?.setOnClickListener(filterClickListener)
        binding?.footerContainer?.setOnClickListener(filterClickListener)
        binding?.navIcon?.setOnClickListener(filterClickListener)
        binding?.filterLayout?.setOnClickListener(filterClickListener)
        binding?.dateSelector?.init(requireContext())

        binding?.platformSelector?.setPlatformSelectedListener(object : SportPlatformSelector.OnPlatformSelectedListener {
            // Swaps in the new platform's view model, hands it to MatchResultViewModel, then
            // reloads with the league selection cached for that platform.
            override fun onPlatformSelected(platform: SportPlatform) {
                currentSportPlatform = platform
                sportViewModel = SportViewModelImplFactory.getViewModel(this@MatchResultFragment, platform)
                matchResultViewModel.sportViewModel = sportViewModel
                reloadLeagues()
            }
        })
        binding?.dateSelector?.setDateSelectorListener(this)
    }

    private fun observeViewModelData() {
        matchResultViewModel.matchResults.observe(viewLifecycleOwner) { results ->
            leagueGroupAdapter.clearMatches()
            leagueGroupAdapter.updateSportType(sportType)
            // With no stored state for this sport type and date, groups are shown expanded.
            val sel = matchResultViewModel.selectionCache[sportType]?.get(date) ?: true
            leagueGroupAdapter.submitMatches(results, sel, matchResultViewModel.leagueSelection)
            // The scroll is posted so it runs after the adapter's new items are laid out, and
            // layout is re-enabled in case the open date panel left it suppressed.
            binding?.recyclerView?.postDelayed({ binding?.recyclerView?.scrollToPosition(0) }, 1)
            binding?.recyclerView?.suppressLayout(false)
        }
        matchResultViewModel.allLeaguesSelected.observe(viewLifecycleOwner){
            updateMarketToggle(it)
        }
        // A true loading value shows emptyLayout when the network is connected and contentLayout
        // when it is not; false changes nothing here.
        matchResultViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showEmptyState()
            }
        }
        // A true empty value shows bottomLayout, hides the list and resets the filter icon to its
        // all-selected look.
        matchResultViewModel.empty.observe(viewLifecycleOwner) {
            if (it) {
                // 显示空状态UI
                setLoadingVisible(true)
                updateMarketToggle(true)
            } else {
                // 显示内容UI
                setLoadingVisible(false)
            }
        }
    }

    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onRightClick() {
        }
    }

    // Installed on the date selector only while the panel is open, so tapping it closes the panel.
    private val dateClickListener = View.OnClickListener { v ->
        onFilterOverlayClick(v)
    }

    private fun onFilterOverlayClick(v: View) {
        if (filterExpanded) {
            filterExpanded = false
            suppressToggle = false
        }
        binding?.recyclerView?.suppressLayout(false)
        binding?.dateSelector?.setClickable(false)
        refreshFilterState()
    }

    private val filterClickListener = View.OnClickListener { v ->
        onBindingClick(v)
    }

    // The subtitle's text is compared with the localized soccer string; any other text selects
    // basketball, and setSportTypeTitle then reloads.
    private fun onSportTypeSelected(binding: CardBarrierBinding, v: View) {
        sportType = if (binding.subtitleText.text.toString() == context?.getString(ResourceIds2.soccer)) {
            SportType.SOCCER
        } else {
            SportType.BASKETBALL
        }
        setSportTypeTitle(binding.subtitleText.text.toString())
        // 关闭弹窗
        sportTypePopView.dismiss()
    }

    // The title's text picks the sport, then title and subtitle swap texts (temp keeps the old
    // title). With title soccer and subtitle basketball, SOCCER is chosen and the popup then lists
    // basketball first.
    private fun onSportTypeSwapClick(binding: CardBarrierBinding, v: View) {
        val temp = binding.titleText.text.toString()
        sportType = if (binding.titleText.text.toString() == context?.getString(ResourceIds2.soccer)) {
            SportType.SOCCER
        } else {
            SportType.BASKETBALL
        }
        setSportTypeTitle(binding.titleText.text.toString())
        binding.titleText.text = binding.subtitleText.text
        binding.subtitleText.text = temp
        // 关闭弹窗
        sportTypePopView.dismiss()
    }

    private fun onSportTypePopDismiss(v: View) {
        sportTypePopView.dismiss()
    }

    private fun setupViews() {
        // Outside the ZH locale the sport-type button gets a fixed width from
        // DimenIds.sportTypeWidth; initPopView widens the popup card the same way.
        if (AppBootstrap.locale != SupportedLocale.ZH){
            binding?.footerContainer?.layoutParams?.width = resources.getDimension(DimenIds.sportTypeWidth).toInt()
        }
        binding?.drawerContent?.requestDisallowInterceptTouchEvent(true)
        binding?.drawerContent?.setDrawerLockMode(
            androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        binding?.toolBar?.setTitle("")
        binding?.dateSelector?.setVisibility(false)

        // A missing token is passed to the platform selector as null.
        val token = sharedPrefsAccess().getStringOrDefault("key_token", null)
        binding?.platformSelector?.setToken(token)
        binding?.platformSelector?.selectPlatform(currentSportPlatform, true, SportPlatformSelector.PageType.MatchResult)
        // Position 0 gives the default range; the first entry must contain a space, since date is
        // taken up to its first space.
        dates = DateTitles.getPastDayTimeRange(0)
        date = dates!![0].substring(0, dates!![0].indexOf(" "))

        // Any sport id other than soccer or basketball shows the soccer title while sportType
        // stays unchanged. setSportTypeTitle here also issues the first reload.
        when(sportType.sportId) {
            SportType.SOCCER.sportId -> {setSportTypeTitle(getString(ResourceIds2.soccer))}
            SportType.BASKETBALL.sportId -> {setSportTypeTitle(getString(ResourceIds2.basketball))}
            else -> {setSportTypeTitle(getString(ResourceIds2.soccer))}
        }

        binding?.recyclerView?.apply { 
            // Item animations are off, so each full resubmit of results redraws without animating.
            itemAnimator = null                 
            layoutManager = LinearLayoutManager(requireContext())
            leagueGroupAdapter = MatchResultAdapter(sportType, WeakReference(requireContext()))
            adapter = leagueGroupAdapter
        }
    }

    private fun initViewModels() {
        // GlobalViewModel is scoped to this fragment through its own factory rather than the
        // activity's.
        globalViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
        matchResultViewModelAccess().sportViewModel = sportViewModel
    }

    // Dispatches clicks from the shared filterClickListener. Every branch is followed by
    // refreshFilterState, so panel visibility, colour and icon always match filterExpanded
    // afterwards.
    private fun onBindingClick(v: View) {
        val b = binding ?: return
        when (v) {
            b.footerLayout -> {
                // Opening the panel freezes the list's layout and lets a tap on the date selector
                // close it; closing unfreezes the list.
                filterExpanded = !filterExpanded
                suppressToggle = false
                if (filterExpanded) {
                    b.recyclerView.suppressLayout(true)
                    b.dateSelector.setOnClickListener(dateClickListener)
                } else {
                    b.recyclerView.suppressLayout(false)
                    b.dateSelector.setClickable(false)
                }
            }
            b.footerContainer -> {
                // The negative y offset of the anchor's height makes the popup cover the
                // sport-type button; showing it also closes an open date panel.
                sportTypePopView.showAsDropDown(b.footerContainer, 0, -b.footerContainer.height)
                if (filterExpanded) {
                    filterExpanded = false
                    b.recyclerView.suppressLayout(false)
                    b.dateSelector.setClickable(false)
                }
            }
            b.searchIcon -> {
                startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
            }
            b.navIcon -> {
                // Toggles expand state for the current sport type and date. On the first tap no
                // map exists, so one is made with date to true, next becomes false and every group
                // collapses.
                val sel = matchResultViewModelAccess().selectionCache
                val dateMap = sel[sportType] ?: hashMapOf<String, Boolean>(date to true).also { sel[sportType] = it }
                val next = !(dateMap[date] ?: true)
                dateMap[date] = next
                leagueGroupAdapter.setAllExpanded(next)
                updateLeagueIcon(next)
            }

            b.filterLayout -> {
                // The filter always opens with the CHAMPION market and NAME sort, plus a copy of
                // the selection cached for the current platform, sport type and date.
                val market = MatchGroup.CHAMPION
                val sort = SortType.NAME
                val selectLeagueIdList: List<String> = leagueSelectionCache[currentSportPlatform]?.get(sportType)?.get(date) ?: emptyList()
                val bundle = Bundle().apply {
                    putSerializable("SPORT_PLATFORM_TYPE", currentSportPlatform)
                    putSerializable("SPORT_TYPE", sportType)
                    putSerializable("MARKET", market)
                    putParcelable("SORT", sort)
                    putString("DATE", date)
                    putInt("key_page_type", SportProcessActivity.PageType.MATCH_RESULT.value)
                    putStringArrayList("SELECT_LEAGUE_ID_LIST", ArrayList(selectLeagueIdList))
                }
                showLeagueFilterFragment(bundle)
                // The drawer is unlocked only while the filter is open; clearLeagues closes and
                // relocks it.
                binding?.drawerContent?.openDrawer(Gravity.START)
                binding?.drawerContent?.requestDisallowInterceptTouchEvent(false)
                binding?.drawerContent?.setDrawerLockMode(
                    androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
                )
            }
        }
        refreshFilterState()
    }

    private fun updateLeagueIcon(expanded: Boolean) {
        val b = binding ?: return
        if (expanded) {
            b.navIcon.setImageResource(DrawableIds.leaguesExpanded)
        } else {
            b.navIcon.setImageResource(DrawableIds.leaguesCollapsed)
        }
    }

    private fun scrollListToTop(b: DrawerMainBinding2) {
        b.recyclerView.scrollToPosition(0)
    }

    // Needs dates to be set already, which setupViews and onDateSelected do before any call.
    private fun reloadLeagues(){
        val selectLeagueIdList: List<String> = leagueSelectionCache[currentSportPlatform]?.get(sportType)?.get(date) ?: emptyList()
        matchResultViewModel.getMatchResultList(currentSportPlatform, sportType, date, dates!!, selectLeagueIdList)
    }

    private fun matchResultViewModelAccess() = matchResultViewModel
    private fun sharedPrefsAccess() = sharedPreferencesManager



    // Uses add, so each opening of the filter adds another LeagueFilterFragment to
    // fragmentContainer with this fragment as its listener.
    private fun showLeagueFilterFragment(bundle: Bundle) {
        val b = binding ?: return
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment: Fragment = LeagueFilterFragment.newInstance(bundle, this)
        fragmentTransaction.add(b.fragmentContainer.id, fragment)
        fragmentTransaction.commit()
    }

    // The popup is focusable and outside-touchable, so a tap outside dismisses it. The arrow icon
    // is rotated 180 degrees once over 300 ms when the popup is built.
    private fun initPopView() {
        val popViewBinding = CardBarrierBinding.inflate(layoutInflater)
        if (AppBootstrap.locale != SupportedLocale.ZH){
            popViewBinding.cardView.layoutParams.width = resources.getDimension(DimenIds.sportTypeWidth).toInt() 
        }
        sportTypePopView = PopupWindow(requireContext()).apply {
            contentView = popViewBinding.root
            setBackgroundDrawable(ColorDrawable(resources.getColor(BoolIds.popupBackground, null)))
            isOutsideTouchable = true
            isFocusable = true
            update()
        }
        popViewBinding.iconImage.animate().duration = 300
        popViewBinding.iconImage.animate().rotation(180f)
        popViewBinding.subtitleText.setOnClickListener { v ->
            onSportTypeSelected(popViewBinding, v)
        }
        popViewBinding.titleText.setOnClickListener{ v ->
            onSportTypeSwapClick(popViewBinding, v)
        }
        popViewBinding.iconImage.setOnClickListener { v ->
            onSportTypePopDismiss(v)
        }

    }

    override fun showLeagues(maps:HashMap<SportType, HashMap<String, ArrayList<League>>>) {
    }


    // Reloads with whatever selection is cached for the current key, then closes the drawer and
    // locks it again.
    override fun clearLeagues() {
        updateLeagueIcon(true)
        reloadLeagues()
        binding?.filterLayout?.setOnClickListener(filterClickListener)
        binding?.drawerContent?.closeDrawer(Gravity.START)
        binding?.drawerContent?.requestDisallowInterceptTouchEvent(true)
        binding?.drawerContent?.setDrawerLockMode(
            androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    // Syncs date-panel visibility, footer background and arrow icon with filterExpanded; it
    // returns early once the view is gone.
    private fun refreshFilterState() {
        val b = binding ?: return
        b.dateSelector.setVisibility(filterExpanded)
        if (filterExpanded){
            b.footerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), BoolIds.footerActive))
        }else{
            b.footerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), BoolIds.footerDefault))
        }
        b.closeIcon.setImageResource(if (filterExpanded) expandIcons[1] else expandIcons[0])
    }

    // The selector is visible only while the panel is open, so toggling here closes the panel. A
    // null position throws, because of the non-null assertion.
    override fun onDateSelected(position: Int?, content: String?) {
        filterExpanded = !filterExpanded
        suppressToggle = false
        refreshFilterState()
        dates = DateTitles.getPastDayTimeRange(position!!)
        date = dates!![0].substring(0, dates!![0].indexOf(" "))
        binding?.tabText?.let {
            // Outside ZH the label keeps only the text after the first newline. In ZH, content
            // longer than two characters drops its first three, so a 5-character label keeps its
            // last 2 and a 3-character one becomes empty.
            it.text = if(AppBootstrap.locale != SupportedLocale.ZH){
                if (content?.contains("\n") == true){
                    content.substring(content.indexOf("\n")+1, content.length)
                }else{
                    content
                }
            }else{
                if (content!!.length > 2){
                    content.substring(3) 
                }else{
                    content
                }
            }
        }
        val sel = matchResultViewModelAccess().selectionCache
        // The league icon follows the stored expand state for the new date, defaulting to
        // expanded.
        val isExpand = sel[sportType]?.get(date) ?: true
        updateLeagueIcon(isExpand)
        reloadLeagues()
    }

    // Stores the new selection under the current platform, sport type and date, resets the icon to
    // expanded and reloads.
    override fun onSelectLeagues(leagueIdList: ArrayList<String>) {
        updateLeagueIcon(true)
        saveLeagueSelection(leagueIdList)
        reloadLeagues()
    }

    // getOrPut creates the missing inner maps, and the passed list itself is stored as the value
    // for date.
    private fun saveLeagueSelection(selectLeagueIdList: ArrayList<String>) {
        leagueSelectionCache
            .getOrPut(currentSportPlatform) { hashMapOf() }
            .getOrPut(sportType) { hashMapOf() }[date] = selectLeagueIdList
    }

    // True shows the default filter icon with normal grey title text; false shows the active icon
    // with bold highlighted text.
    private fun updateMarketToggle(isAllSelect: Boolean) {
        val b = binding ?: return
        if (isAllSelect) {
            b.filterIcon.setImageResource(arrowIcons[0])
            b.titleText.setTextColor(Color.parseColor("#666666"))
            b.titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            b.filterIcon.setImageResource(arrowIcons[1])
            b.titleText.setTextColor(Color.parseColor("#4D67EF"))
            b.titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    // Every sport-type change ends here, so the label update also refreshes panel state, restores
    // the stored expand icon and reloads.
    private fun setSportTypeTitle(content: String){
        binding?.confirmText?.text = content
        refreshFilterState()
        val sel = matchResultViewModelAccess().selectionCache
        val isExpand = sel[sportType]?.get(date) ?: true
        updateLeagueIcon(isExpand)
        reloadLeagues()
    }

    // True shows bottomLayout on a white header and hides the list; false shows the list on a grey
    // header. emptyLayout is hidden in both cases.
    private fun setLoadingVisible(visible: Boolean){
        val b = binding ?: return
        b.headerLayout.setBackgroundColor(if (visible) Color.WHITE else android.graphics.Color.parseColor("#fff4f4f4"))
        b.bottomLayout.visibility = if (visible) View.VISIBLE else View.GONE
        b.recyclerView.visibility = if(visible) View.GONE else View.VISIBLE
        // Posted, so the scroll to the top runs after the visibility change is laid out.
        b.recyclerView.postDelayed({ scrollListToTop(b) }, 1)
        b.emptyLayout.visibility = View.GONE
    }

    // Hides the list and bottomLayout. A connected device shows emptyLayout, and an offline one
    // shows contentLayout instead.
    private fun showEmptyState() {
        val b = binding ?: return
        b.headerLayout.setBackgroundColor(Color.WHITE)
        if (NetworkMonitor.isConnected()){
            b.emptyLayout.visibility = View.VISIBLE
            b.contentLayout.visibility = View.GONE
        }else{
            b.emptyLayout.visibility = View.GONE
            b.contentLayout.visibility = View.VISIBLE
        }
        b.bottomLayout.visibility = View.GONE
        b.recyclerView.visibility = View.GONE
    }
}
