/*
 * Runs the sports match-list screen. The user picks a betting platform, sport type, match group,
 * date and sort, and the fragment asks the shared view models to poll events with those filters.
 * One RecyclerView shows the results, and its adapter is swapped between league events, champion
 * events and anchor items. onViewCreated sets everything up in a fixed order, then switchPlatform
 * binds the platform view model and starts loading; later user actions lead into switchMatchGroup
 * and requestEvents. View-model and event-bus observers write counts, maintenance state and list
 * data back into the views, while fields such as marketType, sportType, selectedDate, needsRefresh
 * and pendingRefresh carry the current selection between these callbacks.
 */
package app.sport.ui

import account.select.BetDialogFragment
import account.select.BetResultDialogFragment
import account.select.ConfirmDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BelviNorBinding
import app.common.ClickThrottle
import app.common.NetworkMonitor
import app.common.DateTitles
import app.common.CurrencyFormatter
import app.common.ToastHelper
import app.common.SharedPreferencesManager
import app.common.SignalrUtil
import app.common.SportCacheManager
import app.common.SportStateEvent
import app.common.ErrorMessage
import app.common.platformId
import app.common.Logger
import app.config.AppConfig
import ui.StickyHeaderDecoration
import app.filter.LeagueFilterListener
import app.notification.NotificationHelper
import app.push.PushEventManager
import com.yh.dbj.R
import app.sports.ui.EventItemHelper
import app.sports.ui.EventListAdapter
import app.sports.ui.LeagueEventAdapter
import app.sports.ui.LeagueTypeAdapter
import app.ui.BaseBindingFragment
import app.sport.SportPlatformMapper
import app.ui.MatchPushManager
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.AppBootstrap
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.AnchorListAdapter
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.livedatabus.GoToParlay
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.livedatabus.ReceiveSupportBasketballData
import com.yh.dbj.bean.livedatabus.ReceiveSupportFootballData
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.entity.SportSetting
import app.odds.SportPlatformViewModel
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.MatchGroupIndicatorSelectorView
import com.yh.dbj.view.SportDateSelector
import com.yh.dbj.view.BelviNorTabLayout
import com.yh.dbj.view.SportPlatformSelector
import com.yh.dbj.view.StatedRecyclerViewLayout
import com.yh.dbj.view.sport.SportBetFabView
import com.yh.dbj.viewmodel.BalanceViewModel
import com.yh.dbj.viewmodel.GamesViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.SportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Calendar
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.common.Resource
import app.odds.AppBarStateChangeListener
import app.odds.EndlessScrollListener
import com.yh.dbj.bean.response.GameLiveUrl
import floatingvideo.FloatingVideoManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Fragment over BelviNorBinding that also receives league filter results and network
 * connect/disconnect callbacks; it registers for the latter in onViewCreated and removes itself in
 * onDestroyView.
 */
class SportFragment : Hilt_SportFragment<BelviNorBinding>({ inflater, container -> BelviNorBinding.inflate(inflater, container, false) }),
    LeagueFilterListener, NetworkMonitor.ConnectStateListener {

    // Companion values are shared by every instance of the fragment and outlive any single view.
    companion object {
        var savedToken: String = ""

        /**
         * Only showMaintenanceMessage writes this, and only when it shows a maintenance time: true
         * when that platform is GO, false for any other platform.
         */
        var hadClickedGo: Boolean = false
            private set

        /** The event whose video plays in the floating window, by id; empty when none. */
        private var suspendEventId: String = ""

        /**
         * Plain overwrite with no check against the current id, so saving an empty string clears
         * the floating-video match.
         */
        fun saveSuspendEventId(eventId: String) {
            suspendEventId = eventId
        }

        fun currentMatchId(): String = suspendEventId

        /**
         * Gives the fragment an empty arguments bundle, so arguments is non-null from the start.
         */
        fun newInstance() = SportFragment().apply {
            arguments = Bundle()
        }
    }

    // Scoped to this fragment through GlobalViewModelFactory and created on first access. Its
    // balance feeds balanceView and is set to 0.0 on logout, on a missing sport token, or when
    // loading the domain fails.
    private val balanceViewModel: BalanceViewModel by lazy {
        ViewModelProvider(this, GlobalViewModelFactory()).get(BalanceViewModel::class.java)
    }

    val viewModel: SportViewModel by viewModels()

    // Scoped to the activity, so other fragments of the same activity see the same anchor, login,
    // maintenance and token state; viewModel and leagueFilterViewModel are scoped to this
    // fragment.
    private val gamesViewModel: GamesViewModel by activityViewModels()

    val leagueFilterViewModel: LeagueFilterViewModel by viewModels()

    // The platform the user picked; loads and map keys use it, while currentSportPlatform reads
    // the platform from sportViewModel; switchPlatform keeps the two in step.
    private var selectedPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    var selectedSportType: SportType = SportType.SOCCER
        private set
    var lastSelectedPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM
    var selectedDate = ""
        private set
    // String resource of the current sport's tab title; changeSportType updates it, and
    // switchPlatform and initViews reselect the tab by this title.
    private var sportNameResId = R.string.game_list
    // The current match group. switchMatchGroup assigns it only at its very end, so its branches
    // can still compare against the group being left.
    var marketType = MatchGroup.TODAY_AND_LIVE
        private set
    // changeSportType writes both this and selectedSportType; addBetToCombo, updateFavoriteTab and
    // the hot-league listener also write this one directly.
    var sportType: SportType = AppConfig.defaultSportType()
    // Page number per platform, then per sport type, then per key, where the key is selectedDate
    // when a date is chosen and otherwise the marketType name. setTabCount writes it;
    // requestEvents and onLeagueFilterResult pass the platform's inner map to the view model.
    val tabCount: HashMap<SportPlatform, HashMap<SportType, HashMap<String, Int>>> = HashMap()
    // Last known service state and message per platform, taken from SportStateEvent and from the
    // maintenance list; switchPlatform reads it to show maintenance while offline.
    private val statusMap: MutableMap<SportPlatform, Pair<SportState, String>> = LinkedHashMap()
    // Match count per platform and sport type pair, written by the sportTypeCounts and anchorCount
    // observers and emptied by clearCounts.
    private val platformTypeCounts: HashMap<Pair<SportPlatform, SportType>, Int> = HashMap()
    // Group counts per platform, kept so that switchMatchGroup can repaint the group selector at
    // once instead of waiting for the next poll.
    private val matchGroupCounts: HashMap<SportPlatform, HashMap<MatchGroup, Int>> = HashMap()
    // Event ids already reminded by checkFavoriteNotifications. The map lives as long as the
    // fragment instance, so each favourite triggers at most one reminder per instance.
    private val notifiedEventsMap: MutableMap<Long, Boolean> = LinkedHashMap()

    // Built lazily because it needs requireContext() and leagueTypeListener, a property
    // initialised further down in the class.
    val leagueTypeAdapter: LeagueTypeAdapter by lazy {
        LeagueTypeAdapter(requireContext(), leagueTypeListener)
    }

    // A plain map, despite its name, holding the latest favourite data per platform;
    // observeLiveData fills it, and matchSelectListener reads it to recount the favourites tab.
    private val favoriteEventsLiveData = HashMap<SportPlatform, FavoriteEventsData>()
    // Epoch millis of the chosen date as text, empty when no date is set; putFilterArgs sends it
    // as both time bounds for platforms other than FB and GO.
    private var timeStr: String = ""
    private var isDateSelectorVisible = true
    var sortType = SortType.TIME
        private set
    var leagueType = LeagueType.ALL
    // Position of the last title item the sticky-header predicate saw, and selectedAnchor is that
    // item; -1 until one is seen. Both are handed to anchorListAdapter.anchorTitleClick.
    private var anchorPosition = -1

    // Last setting seen by onSportSettingChanged, kept as the baseline for detecting an odds-type
    // change.
    private var sportSetting: SportSetting? = null

    private lateinit var leagueEventAdapter: LeagueEventAdapter

    private lateinit var championGroupAdapter: EventListAdapter

    private lateinit var anchorListAdapter: AnchorListAdapter

    // Created in setupEventList, attached for league lists and removed for the champion list;
    // setupLeagueEventList casts it to non-null, so setupEventList must have run first.
    private var endlessScrollListener: EndlessScrollListener? = null

    // Millisecond bounds of the chosen day, set by setTimeFilter; null on both means no date
    // filter. Both go to startEventPolling.
    var startTime: Long? = null
        private set
    var endTime: Long? = null
        private set

    // Marks the next list delivery as a fresh load, so the submit callbacks scroll back to the
    // top. Most selection changes set it; onLeagueGroupsSubmitted and onChampionListSubmitted
    // clear it.
    private var needsRefresh = false
    private lateinit var itemDecoration: StickyHeaderDecoration
    private var selectedAnchor: AnchorItem? = null
    // Set by pull-to-refresh, switchMatchGroup and load-more. onLeagueGroupsSubmitted saves the
    // delivered league list while it is set (always for GO) and then clears it.
    private var pendingRefresh = false
    // Cleared by delayedFlagCoroutine after its 400 ms delay.
    private var isUpdating = false

    // Assigned in initViews. updateFavoriteTab invokes it, so reaching that call before initViews
    // throws UninitializedPropertyAccessException.
    lateinit var onHotLeagueEventListener: (SportType, MatchGroup, LeagueType) -> Unit

    // Must be assigned before onViewCreated, which builds the push observer from it;
    // sharedPreferencesManager must likewise be set before any platform selection or tutorial
    // click reads it.
    lateinit var signalrUtil: SignalrUtil

    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Built in onViewCreated from signalrUtil and registered with signalrUtil each time
    // handlePushEvent opens a new push dialog.
    private lateinit var rawMatchEventPushGameEndEventItemObserver: Observer<RawMatchEventPushItem>

    // Platform-specific view model, replaced on every switchPlatform; the adapters, viewModel and
    // PushEventManager are rebound to the new instance there.
    private lateinit var sportViewModel: SportPlatformViewModel

    // Kept so showComboBet can skip opening a second single-bet slip while one is on screen.
    private var betSlipDialog: BetDialogFragment? = null
    private var firstShownPlatformEvent: SportPlatform? = null

    // Reads through the lateinit sportViewModel, so access before initViewModel throws.
    val currentSportPlatform: SportPlatform
        get() = sportViewModel.sportPlatform

    private val leagueTypeListener = object : LeagueTypeAdapter.OnLeagueTypeSelectListener {
        // Picking a league type marks the next delivery as fresh and restarts polling with the new
        // leagueType.
        override fun onLeagueTypeSelected(leagueType: LeagueType) {
            this@SportFragment.leagueType = leagueType
            needsRefresh = true
            requestEvents()
        }
    }

    // These wrappers let one listener object serve many views; the handlers tell the views apart
    // by comparing the clicked view with binding fields.
    private val headerClickListener = View.OnClickListener { v ->
        onHeaderClick(v)
    }

    private val refreshListener = OnRefreshListener { refreshLayout ->
        onRefresh(refreshLayout)
    }

    private val headerToolbarClickListener = View.OnClickListener { v ->
        onToolbarClick(v)
    }

    //7大分頁
    private val matchSelectListener = object : MatchGroupIndicatorSelectorView.MatchGroupSelectListener {
        // Order matters here: the favourites count is set first, then updateUiForStatus resets the
        // league type to ALL and may hide the league-type row for non-soccer sports, overriding
        // the visibility set just above; the filter controls follow, and switchMatchGroup finally
        // reloads the list.
        override fun onMatchGroupSelected(selectedMatchGroup: MatchGroup) {
            binding?.let { binding ->
                if (selectedMatchGroup == MatchGroup.CHAMPION) {
                    binding.sportContent.leagueTypeLayout.visibility = View.GONE
                } else {
                    binding.sportContent.leagueTypeLayout.visibility = View.VISIBLE
                }
                val favoriteEvents = favoriteEventsLiveData[selectedPlatform]
                // The anchor group has no favourites count, so the tab count is left unchanged
                // there.
                if (favoriteEvents != null && selectedMatchGroup != MatchGroup.ANCHOR) {
                    val count = viewModel.getFavoriteCount(selectedMatchGroup, favoriteEvents!!)
                    this@SportFragment.binding?.belviNorTabLayout?.setMatchCount(SportType.FAVORITE, count)
                }
                updateUiForStatus(sportType, selectedMatchGroup)
                updateFilterVisibility(selectedMatchGroup)
                switchMatchGroup(selectedMatchGroup)
                this@SportFragment.binding?.sportBetFabView?.bindViewModel(sportViewModel, betFabListener, selectedMatchGroup)
                leagueEventAdapter.resetState()
            }
            // Runs even when the binding is gone, because updateFavoriteTab tolerates a null
            // binding.
            updateFavoriteTab(selectedMatchGroup)
        }
    }

    private val betFabListener: SportBetFabView.OnFabClickListener = object :
        SportBetFabView.OnFabClickListener {
        override fun onFabClick() {
            showComboBet()
        }
    }

    private val betResultListener: BetDialogFragment.BetResultListener = object :
        BetDialogFragment.BetResultListener {
        // A confirmed bet from the single-bet slip is shown in the result dialog, whose finish
        // listener decides what happens to the combo.
        override fun onBetConfirmed(
            betType: BetDialogFragment.BetType,
            pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
            eventOddsInfo: EventOddsInfo,
            betInfo: BetInfo
        ) {
            showBetConfirmDialog(betType, pendingOrderStatusResource, eventOddsInfo, betInfo)
        }
    }

    private val onFinishListener: BetResultDialogFragment.OnFinishListener = object :
        BetResultDialogFragment.OnFinishListener {
        // Cancelling the result dialog drops every combo selection; confirming with a non-empty
        // list reopens the combo flow through showComboBet.
        override fun onCancel() {
            sportViewModel.removeAllCombo()
        }

        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            if (eventOddsInfoList.isEmpty())
                return
            showComboBet()
        }
    }

    // Registered in a property initializer, that is, while the fragment is constructed, because
    // the Activity Result API requires registration before the fragment is created.
    private val leagueFilterResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLeagueFilterResult(result)
        }

    /**
     * The first non-null setting is compared with itself for the odds type, so that branch does
     * not fire; it is only stored as the baseline. The sort is compared with the one shown.
     */
    private fun onSportSettingChanged(setting: SportSetting?) {
        if (setting == null) return
        val oldSetting = sportSetting ?: setting
        // A sort that differs from the one shown clears cached events and reloads;
        // refreshSortedList rereads sortType from sportViewModel, so the field ends up matching
        // the stored setting.
        if (sortType != setting.sortType) {
            viewModel.clearEventCache()
            needsRefresh = true
            refreshSortedList()
        }
        // The isInitialized check skips the call when the adapter has not been built yet.
        if (::leagueEventAdapter.isInitialized && oldSetting.oddsType != setting.oddsType) {
            leagueEventAdapter.onOddsTypeChanged()
        }
        sportSetting = setting
    }

    // Must run first in onViewCreated, since every later step reads sportViewModel; adding
    // viewModel as a lifecycle observer lets it follow the fragment's lifecycle.
    private fun initViewModel() {
        sportViewModel = SportViewModelImplFactory.getViewModel(this, selectedPlatform)
        viewModel.setSportViewModel(sportViewModel, this)
        viewModel.setGamesViewModel(gamesViewModel)
        lifecycle.addObserver(viewModel)
    }

    private fun onHeaderClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.loginButton -> {
                // Login and register are not opened here; they are posted on the
                // "LAUNCH_LOGIN_PAGE" bus key for whichever observer handles that key.
                LiveEventBus.get<LoginProcessActivity.LaunchType>("LAUNCH_LOGIN_PAGE")
                    .post(LoginProcessActivity.LaunchType.LOGIN)
            }

            binding.registerButton -> {
                LiveEventBus.get<LoginProcessActivity.LaunchType>("LAUNCH_LOGIN_PAGE")
                    .post(LoginProcessActivity.LaunchType.REGISTER)
            }

            binding.depositButton -> {
                // Rapid repeated taps are dropped, so only one deposit screen opens.
                if (ClickThrottle.isRapidRepeat()) return
                startActivity(
                    MineProcessActivity.createIntent(requireContext(), MineProcessActivity.PageType.DEPOSIT)
                )
            }

            binding.settingButton -> {
                // The settings page is opened for the platform sportViewModel currently holds.
                startActivity(
                    SportProcessActivity.createIntent(
                        context,
                        SportProcessActivity.PageType.SPORT_SETTING,
                        sportPlatform = sportViewModel.sportPlatform
                    )
                )
            }

            binding.announcementText -> {
                startActivity(
                    SportProcessActivity.createIntent(context, SportProcessActivity.PageType.BULLETIN)
                )
            }

            binding.maintenanceLayout.customServiceButton -> {
                // The custom service page is opened with the argument "0" as given.
                startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
            }
        }
    }

    // Exactly one combo entry opens the single-bet slip over this screen; any other count,
    // including null and zero, opens the combo page. For example, a count of 3 goes to
    // SPORT_BET_COMBO, and a count of 1 shows BetDialogFragment.
    private fun showComboBet() {
        val sportPlatform = sportViewModel.sportPlatform
        val comboCount = sportViewModel.comboBetCount.value
        if (comboCount == null || comboCount != 1) {
            startActivity(
                SportProcessActivity.createIntent(
                    context,
                    SportProcessActivity.PageType.SPORT_BET_COMBO,
                    sportPlatform = sportPlatform
                )
            )
        } else {
            val dialog = betSlipDialog?.dialog
            // While a slip dialog is still showing, the tap does nothing, so no second slip is
            // stacked.
            if (dialog != null && dialog.isShowing) {
                return
            }
            val info = sportViewModel.allCombo[0]
            // Built from the first allCombo entry with the tag "home_page", the value "-1" and the
            // current marketType, all passed as they stand.
            betSlipDialog = BetDialogFragment.newInstance(sportPlatform, info, "home_page", "-1", marketType)
            betSlipDialog?.setOnBetListener(betResultListener)
            betSlipDialog?.show(childFragmentManager, "")
        }
    }

    private fun observeViewModels() {
        // The bus observers bind to the view lifecycle owner when one exists; with a null owner
        // they are silently not registered.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(SportStateEvent::class.java).observe(owner) { event ->
                onSportStateChanged(event)
            }
        }
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportFootballData::class.java).observe(owner) { data ->
                onFootballSupportReceived(data)
            }
        }
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(ReceiveSupportBasketballData::class.java).observe(owner) { data ->
                onBasketballSupportReceived(data)
            }
        }
        viewLifecycleOwnerLiveData.value?.let { owner ->
            LiveEventBus.get(GoToParlay::class.java).observe(owner) { goToParlay ->
                addBetToCombo(goToParlay.eventOddsInfo)
            }
        }

        val model = viewModel
        // Counts are ignored while offline. Only the inner map for the current marketType is
        // applied; when that group is missing, nothing changes.
        model.sportTypeCounts.observe(viewLifecycleOwner) { map ->
            if (!NetworkMonitor.isConnected()) return@observe
            val sportTypeCountMap = map[marketType] ?: return@observe
            for ((type, matchNum) in sportTypeCountMap) {
                platformTypeCounts[Pair(sportViewModel.sportPlatform, type)] = matchNum
                binding?.belviNorTabLayout?.setMatchCount(type, matchNum)
            }
        }

        // Observed with the view lifecycle owner, so the observer is removed together with the
        // fragment's view.
        model.matchGroupCounts.observe(viewLifecycleOwner) { map ->
            matchGroupCounts[selectedPlatform] = map!!
            binding?.matchGroupView?.setMatchGroupCount(map)
        }

        // Each delivery is a (group, list) pair. Pull-to-refresh is finished only when the group
        // still matches the one shown.
        model.leagueGroups.observe(viewLifecycleOwner) { (group, leagueList) ->
            val binding = binding ?: return@observe
            // A late answer for a group the user has left doesn't replace or hide the shown list.
            if (group != marketType) return@observe
            binding.sportContent.recyclerRefreshLayout.finishRefresh()
            // Favourite start reminders are checked only under the ZH locale, once per
            // league-group delivery.
            if (AppBootstrap.locale == SupportedLocale.ZH) {
                checkFavoriteNotifications()
            }
            leagueEventAdapter.submitLeagueGroups(
                marketType,
                sportType,
                sortType,
                selectedDate,
                leagueList
            ) {
                // Checked again inside the commit callback, because the user can change group
                // while the adapter computes the diff.
                if (group == marketType) onLeagueGroupsSubmitted(leagueList, binding)
            }
        }

        model.eventsUpdated.observe(viewLifecycleOwner) {
            // Event data changed in place, so the adapter rebinds its rows without a new list.
            leagueEventAdapter.refreshItems()
        }

        model.selectedLeagues.observe(viewLifecycleOwner) { leagues ->
            updateFilterButtonState(leagues)
        }

        model.noMoreData.observe(viewLifecycleOwner) {
            // Shows the toast and then the list content, replacing any loading state set by
            // isLoading.
            showMyToast(ErrorMessage.fromText(getString(R.string.no_more_data)))
            binding?.sportContent?.statedRecyclerViewLayout?.showContent()
        }

        model.isLoading.observe(viewLifecycleOwner) {
            binding?.sportContent?.statedRecyclerViewLayout?.showLoading()
        }

        model.championData.observe(viewLifecycleOwner) { data ->
            val binding = binding ?: return@observe
            binding.sportContent.recyclerRefreshLayout.finishRefresh()
            championGroupAdapter.submitList(data.events) {
                onChampionListSubmitted(binding, data)
            }
            // An empty event list shows the empty state; otherwise champion leagues are updated
            // for the league filter screen.
            if (data.events.size == 0) {
                binding.sportContent.statedRecyclerViewLayout.showEmpty()
            } else {
                binding.sportContent.statedRecyclerViewLayout.showContent()
            }
            if (!data.events.isNullOrEmpty()) {
                viewModel.updateChampionLeagues(data!!, selectedPlatform, leagueFilterViewModel.leagues)
            }
        }

        model.championEvents.observe(viewLifecycleOwner) { events ->
            val binding = binding ?: return@observe
            championGroupAdapter.submitList(events) {
                val layoutManager = binding.sportContent.statedRecyclerViewLayout.recyclerView.layoutManager
                // The scroll to the top happens when the lifecycle state is anything but exactly
                // STARTED, RESUMED included, and only when the list has a fully visible item.
                if (lifecycle.currentState != Lifecycle.State.STARTED
                    && layoutManager is LinearLayoutManager
                    && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
                ) {
                    binding.sportContent.statedRecyclerViewLayout.recyclerView.scrollToPosition(0)
                }
            }
        }

        model.championUpdate.observe(viewLifecycleOwner) {
            // The update is a triple of result, platform and sport type; it is applied only when
            // both of the latter match the current selection.
            if (selectedPlatform == it.second && sportType == it.third) {
                championGroupAdapter.submitList(it.first.events)
            }
        }

        model.leagueLogoList.observe(viewLifecycleOwner) {
            // New league logos only need a rebind, not a new list.
            championGroupAdapter.refresh()
        }

        balanceViewModel.balance.observe(viewLifecycleOwner) { balance ->
            if (balance != null) {
                binding?.balanceView?.cancelRefresh()
                binding?.balanceView?.setBalance(ToastHelper.formatMoneyTwoDecimals(balance))
            }
        }

        // One anchor count is shared by every platform whose show flag is set; a null count throws
        // at the !!.
        gamesViewModel.anchorCount.observe(viewLifecycleOwner) { count ->
            for (platform in SportPlatform.entries) {
                if (platform.show) {
                    platformTypeCounts[Pair(platform, SportType.ANCHOR)] = count!!
                }
            }
            binding?.belviNorTabLayout?.setMatchCount(SportType.ANCHOR, count!!)
        }

        gamesViewModel.anchorList.observe(viewLifecycleOwner) { items ->
            val anchorItems = items!!.toMutableList()
            binding?.sportContent?.recyclerRefreshLayout?.finishRefresh()
            anchorListAdapter.submitList(anchorItems)
            anchorListAdapter.startTimer()
            if (anchorItems.isEmpty()) binding?.sportContent?.statedRecyclerViewLayout?.showEmpty()
            else binding?.sportContent?.statedRecyclerViewLayout?.showContent()
            SportCacheManager.setAnchorItems(anchorItems)
        }

        gamesViewModel.loginState.observe(viewLifecycleOwner) { isLogin ->
            if (isLogin!!) {
                onLoginStateChanged()
                //刷新余额
                viewModel.refreshBalance()
            } else {
                balanceViewModel.balance.postValue(0.0)
            }
        }

        gamesViewModel.sportMaintain.observe(viewLifecycleOwner) { list ->
            val platformEvent = sportViewModel.sportPlatform
            val platformId = platformEvent.platformId
            val matchedPlatform = list!!.firstOrNull { response -> response.platformId == platformId }
            if (matchedPlatform == null) {
                statusMap[platformEvent] = Pair(SportState.IN_SERVICE, "")
                updateLoginVisibility()
            } else {
                val displayedTimeText = viewModel.formatMaintenanceTime(
                    matchedPlatform.maintenanceStartTime,
                    matchedPlatform.maintenanceEndTime
                )
                statusMap[platformEvent] = Pair(SportState.MAINTENANCE, displayedTimeText)
                showMaintenanceMessage(platformEvent, displayedTimeText)
            }
        }

        gamesViewModel.sportTokenState.observe(viewLifecycleOwner) { hasToken ->
            if (hasToken!!) {
                viewModel.fetchBalance(sportViewModel.sportPlatform, balanceViewModel)
                // The platform's balance also bounds what the bet slips take (GameParams.scaleY).
                viewModel.restartPlatformJob(sportViewModel.sportPlatform, GlobalViewModel.getInstance())
            } else {
                balanceViewModel.balance.postValue(0.0)
            }
        }
    }

    // Runs after the adapter commits a league list. Maintenance of pendingRefresh, a scroll to the
    // top for fresh loads, the load-more footer and the empty/content state all happen here.
    private fun onLeagueGroupsSubmitted(leagueList: List<LeagueGroup>, binding: BelviNorBinding) {
        if (pendingRefresh || selectedPlatform == SportPlatform.GO) {
            viewModel.saveLeagueList(sportType, leagueList)
        }
        pendingRefresh = false
        if (needsRefresh && marketType != MatchGroup.CHAMPION) {
            val layoutManager = binding.sportContent.statedRecyclerViewLayout.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager
                && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
            ) {
                binding.sportContent.statedRecyclerViewLayout.recyclerView.scrollToPosition(0)
            }
            // needsRefresh is cleared in a later main-thread task rather than at once, so code
            // running in the same frame still sees the fresh-load flag.
            CoroutineScope(Dispatchers.Main).launch {
                needsRefresh = false
            }
        }
        leagueEventAdapter.setLoadingMore(false)
        // Empty shows the empty state, so a load that returns nothing never stays on the loading
        // view.
        if (leagueList.isEmpty()) {
            binding.sportContent.statedRecyclerViewLayout.showEmpty()
        } else {
            binding.sportContent.statedRecyclerViewLayout.showContent()
        }
    }

    private fun onChampionListSubmitted(
        binding: BelviNorBinding,
        data: SportPlatformViewModel.ChampionEventsResult
    ) {
        // On a fresh champion load, the list may scroll to the top (not while exactly STARTED),
        // and for FB the champion odds are requested for the delivered data.
        if (needsRefresh) {
            val layoutManager = binding.sportContent.statedRecyclerViewLayout.recyclerView.layoutManager
            if (lifecycle.currentState != Lifecycle.State.STARTED
                && layoutManager is LinearLayoutManager
                && layoutManager.findFirstCompletelyVisibleItemPosition() != -1
            ) {
                binding.sportContent.statedRecyclerViewLayout.recyclerView.scrollToPosition(0)
            }
            needsRefresh = false
            if (selectedPlatform == SportPlatform.FB) {
                viewModel.loadChampionOdds(selectedPlatform, sportType, data!!)
            }
        }
    }

    private fun onToolbarClick(v: View) {
        val binding = binding ?: return
        val content = binding.sportContent
        when (v) {
            content.sortTypeButton -> {
                needsRefresh = true

                // The toggle flips between the two sort types. The list is not reloaded here:
                // sortType changes only when refreshSortedList runs, which onSportSettingChanged
                // calls once a setting with a different sort arrives.
                val newSortType = when (sortType) {
                    SortType.TIME -> SortType.NAME
                    SortType.NAME -> SortType.TIME
                }

                //日期選擇隱藏
                hideDateSelector()

                // 使用 ViewModel 保存排序方式
                sportViewModel.saveSortType(newSortType)
            }

            content.betTutorialButton -> {
                //判斷是否有自定義連結
                val endpoint = sharedPreferencesManager.getOssData()?.h5ClientEndpoint?.toHttpUrlOrNull()
                    ?: return
                // Segments are added to the endpoint's path; for an endpoint whose path is "/",
                // the result has the path "/tutorial/sport-bet".
                val url = endpoint.newBuilder().addPathSegments("tutorial/sport-bet").build().toString()
                val title = getString(R.string.sport_bet_tutorial)
                startActivity(WebViewH5Activity.createIntent(requireContext(), url, title))
                //日期選擇隱藏
                hideDateSelector()
            }

            content.sportTutorialButton -> {
                //判斷是否有自定義連結
                val endpoint = sharedPreferencesManager.getOssData()?.h5ClientEndpoint?.toHttpUrlOrNull()
                    ?: return
                val url = endpoint.newBuilder().addPathSegments("tutorial/sport").build().toString()
                val title = getString(R.string.sport_tutorial)
                startActivity(WebViewH5Activity.createIntent(requireContext(), url, title))
                //日期選擇隱藏
                hideDateSelector()
                // Only the sport tutorial is logged to analytics; the bet tutorial is not.
                GoogleAnalyzeHelper.logEventSimple(requireContext(), "tutorial_begin")
            }

            content.foldAllButton -> {
                // Offline taps do nothing, so the fold state is not changed against data that is
                // not updating.
                if (!NetworkMonitor.isConnected()) {
                    return
                }
                // The opposite state is stored for both sort orders, so switching the sort keeps
                // the same fold state. The adapter receives the value read before the toggle, and
                // the icon shows the new one.
                val isAllExpanded = viewModel.isAllExpanded(selectedPlatform, marketType, sportType)
                viewModel.setExpandAll(selectedPlatform, SortType.NAME, marketType, sportType, selectedDate, !isAllExpanded)
                viewModel.setExpandAll(selectedPlatform, SortType.TIME, marketType, sportType, selectedDate, !isAllExpanded)
                val layoutManager = content.statedRecyclerViewLayout.recyclerView.layoutManager
                // A scroll back to the top is scheduled only when the first item is already fully
                // visible.
                val scrollTask = if (layoutManager is LinearLayoutManager
                    && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                ) Runnable { scrollListToTop(binding) } else null
                leagueEventAdapter.setExpandAll(isAllExpanded, scrollTask)
                leagueEventAdapter.notifyDataSetChanged()
                // The champion group keeps its fold icon unchanged.
                if (marketType != MatchGroup.CHAMPION) {
                    setFilterIconState(!isAllExpanded)
                }

                //日期選擇隱藏
                hideDateSelector()
            }

            content.leagueFilterButton -> {
                val bundle = Bundle()
                // The filter screen gets platform, sport, group, sort and date through
                // putFilterArgs; its answer returns through handleLeagueFilterResult.
                putFilterArgs(bundle)
                leagueFilterResultLauncher.launch(
                    SportProcessActivity.createIntent(
                        context,
                        SportProcessActivity.PageType.LEAGUE_FILTER,
                        bundle,
                        sportViewModel.sportPlatform
                    )
                )
                //日期選擇隱藏
                hideDateSelector()
            }

            content.matchResultButton -> {
                // 賽果查詢跳轉
                val bundle = Bundle()
                // Results are offered only for soccer and basketball, matched by sportId; any
                // other sport opens soccer results.
                val resultSportType = if (sportType.sportId == SportType.SOCCER.sportId
                    || sportType.sportId == SportType.BASKETBALL.sportId
                ) sportType else SportType.SOCCER
                bundle.putSerializable("SPORT_PLATFORM_TYPE", selectedPlatform)
                bundle.putSerializable("SPORT_TYPE", resultSportType)
                startActivity(
                    SportProcessActivity.createIntent(
                        context,
                        SportProcessActivity.PageType.MATCH_RESULT,
                        bundle,
                        sportViewModel.sportPlatform
                    )
                )
            }

            content.filterMatchByDate -> {
                // Toggling shows or hides the date row and the main bottom FAB together; the row is
                // also hidden elsewhere, so the toggle starts from what is shown.
                isDateSelectorVisible = content.sportDateSelector.visibility != View.VISIBLE
                content.sportDateSelector.visibility = if (isDateSelectorVisible) View.VISIBLE else View.GONE
                setMainBottomVisible(isDateSelectorVisible)
            }

            content.sportDateSelector -> {
                // Tapping the selector itself only hides it.
                hideDateSelector()
            }
        }
    }

    private fun onSportStateChanged(event: SportStateEvent) {
        // State is stored for every platform, but the banners change only for the platform
        // currently shown.
        statusMap[event.sportPlatform] = Pair(event.state, event.msg)
        if (sportViewModel.sportPlatform == event.sportPlatform) {
            when (event.state) {
                SportState.IN_SERVICE -> updateLoginVisibility()
                SportState.MAINTENANCE -> showMaintenanceMessage(event.sportPlatform, event.msg)
                else -> {}
            }
        }
    }

    private fun scrollListToTop(binding: BelviNorBinding) {
        binding.sportContent.statedRecyclerViewLayout.recyclerView.scrollToPosition(0)
    }

    private fun onFootballSupportReceived(data: ReceiveSupportFootballData) {
        // A gameId that is not a number becomes 0; when the adapter has no event for the id,
        // nothing is updated.
        val gameId = data.data.gameId
        if (gameId != null) {
            val eventId = gameId.toLongOrNull() ?: 0L
            SportCacheManager.updateFootballScore(
                leagueEventAdapter.findEvent(eventId) ?: return,
                selectedPlatform,
                data.data
            )
            leagueEventAdapter.refreshItems()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // pendingRefresh makes onLeagueGroupsSubmitted save the answer. The three live and early
        // groups also tell viewModel the current sport type again.
        pendingRefresh = true
        requestEvents()
        when (marketType) {
            MatchGroup.ROLLING_BALL, MatchGroup.TODAY_AND_LIVE, MatchGroup.EARLY ->
                viewModel.setCurrentSportType(sportType)

            else -> {}
        }
    }

    private fun onBasketballSupportReceived(data: ReceiveSupportBasketballData) {
        val gameId = data.data.gameId
        if (gameId != null) {
            val eventId = gameId.toLongOrNull() ?: 0L
            SportCacheManager.updateBasketballScore(
                leagueEventAdapter.findEvent(eventId) ?: return,
                selectedPlatform,
                data.data
            )
            leagueEventAdapter.refreshItems()
        }
    }

    private fun stopEventPolling() {
        viewModel.stopPolling()
    }

    private fun handleLeagueFilterResult(activityResult: ActivityResult) {
        // A cancelled result has no data, so the cast of null throws and the catch ends the
        // handling with no change.
        try {
            @Suppress("UNCHECKED_CAST")
            val result = activityResult.data?.getSerializableExtra("KEY_RESULT_LEAGUE_FILTER_MAP")
                as HashMap<SportType, HashMap<String, ArrayList<League>>>
            onLeagueFilterResult(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAnchorTitleClick(view: View) {
        // Uses the title last recorded by the sticky-header predicate in setupAnchorDecoration.
        anchorListAdapter.anchorTitleClick(anchorPosition, selectedAnchor)
    }

    // Restarts polling with every current filter. The interval is chosen per group: 15 for ANCHOR,
    // 10 for the four live-like groups, and 300 for EARLY and CHAMPION. The when has no else, so a
    // new MatchGroup value must be added here.
    private fun requestEvents() {
        // 依賽事分組決定輪詢間隔
        val interval = when (marketType) {
            MatchGroup.ANCHOR -> 15
            MatchGroup.ROLLING_BALL, MatchGroup.TODAY_AND_LIVE, MatchGroup.TODAY, MatchGroup.PARLAY -> 10
            MatchGroup.EARLY, MatchGroup.CHAMPION -> 300
        }
        // The fold button is dimmed and disabled for CHAMPION even when the fragment is hidden or
        // offline, because this runs before those returns.
        binding?.let { binding ->
            binding.sportContent.foldAllButton.alpha = if (marketType == MatchGroup.CHAMPION) 0.5f else 1.0f
            binding.sportContent.foldAllButton.isEnabled = marketType != MatchGroup.CHAMPION
        }
        if (isHidden) {
            return
        }
        if (!NetworkMonitor.isConnected()) {
            return
        }
        // League ids are read for the platform sportViewModel holds, while the other arguments use
        // selectedPlatform.
        val leagueIds = viewModel.getSelectedLeagueIds(sportViewModel.sportPlatform, marketType, sportType)
        viewModel.startEventPolling(
            interval,
            marketType,
            selectedPlatform,
            leagueIds,
            tabCount[selectedPlatform] ?: HashMap(),
            sportType,
            sortType,
            leagueType,
            selectedDate,
            startTime,
            endTime
        )
    }

    // Replaces the platform view model and rebinds everything that holds it, then reloads.
    // Offline, a platform known to be in maintenance shows its banner from statusMap.
    private fun switchPlatform(platform: SportPlatform) {
        sportViewModel = SportViewModelImplFactory.getViewModel(this, platform)
        SportPlatformMapper.setPlatform(platform)
        PushEventManager.setSportViewModel(sportViewModel)
        viewModel.setSportViewModel(sportViewModel, this)
        observeLiveData()
        leagueEventAdapter.setSportPlatform(platform, sportViewModel)
        championGroupAdapter.updateParams(platform, sportViewModel)

        if (NetworkMonitor.isConnected()) {
            viewModel.startPolling()
            stopEventPolling()
            viewModel.startMaintainPollingJob(0, 180)
        } else if (statusMap[platform]?.first == SportState.MAINTENANCE) {
            val message = statusMap[platform]?.second ?: ""
            showMaintenanceMessage(platform, message)
        }

        updateUiForStatus(sportType, marketType)
        binding?.sportBetFabView?.bindViewModel(sportViewModel, betFabListener, marketType)
        GoogleAnalyzeHelper.logEventParameter(
            requireContext(),
            platform,
            mapOf("page_tag" to "sport_home_page"),
            "select_content"
        )
        // changeSportType ends in switchMatchGroup and requestEvents, so the list reloads for the
        // new platform.
        changeSportType(sportType)
        binding?.belviNorTabLayout?.selectTab(getString(sportNameResId), false)

        updateUiForStatus(sportType, marketType)
        val platformDomain = sportViewModel.sportPlatformDomain
        // With a domain, a logged-in user who lacks a sport token only triggers the token fetch
        // and returns; the sportTokenState observer continues from there. Without a domain,
        // loadSportDomain fetches it first.
        if (!platformDomain.isNullOrEmpty()) {
            if (AuthInfo.hasLogin(requireContext())) {
                val sportToken = sportViewModel.sportToken
                if (sportToken.isNullOrEmpty()) {
                    gamesViewModel.fetchSportToken(platform)
                    return
                }
            }

            startRefreshFlow()
            if (AuthInfo.hasLogin(requireContext())) {
                viewModel.refreshBalance()
            }
        } else {
            loadSportDomain(platform)
        }
    }

    // Adapters are built before the list setup that attaches them. marketType starts from whatever
    // group the selector loaded, and the drawer stays locked closed.
    private fun initViews() {
        initAdapters()
        setupEventList()
        setupAnchorDecoration()
        setupDateRow()
        resetTypefaces()
        updateSortIcons()
        MatchPushManager.reset()
        binding?.let { binding ->
            binding.matchGroupView.loadMatchGroups()
            marketType = binding.matchGroupView.matchGroup
            binding.drawerLayout.requestDisallowInterceptTouchEvent(true)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            binding.sportContent.sportDateSelector.setupClicks(requireContext())
            binding.announcementText.isSelected = true
            binding.appBarLayout.addOnOffsetChangedListener(AppBarStateListener(binding, this@SportFragment))
            // first throws NoSuchElementException when no platform has its show flag set.
            val platform = firstShownPlatformEvent ?: SportPlatform.entries.first { it.show }
            binding.sportPlatformSelector.selectPlatform(platform, false, SportPlatformSelector.PageType.MatchList)
            binding.sportContent.sportDateSelector.setDaySelector(sportType)
            binding.balanceView.startRefresh()
            val tabLayout = binding.belviNorTabLayout
            tabLayout.clearTabs()
            tabLayout.setTabs(selectedPlatform.tabSetting)
            tabLayout.selectTab(getString(sportNameResId), false)
            ContextCompat.getColor(requireContext(), R.color.sport_tab_indicator)
            requireContext().resources.getDimension(R.dimen.sport_tab_height)
            if (AppConfig.isDepositHidden()) {
                binding.depositButton.visibility = View.GONE
            }
        }
        // The hot-league shortcut sets sport and league type, then reloads the group and reselects
        // the game-list tab.
        onHotLeagueEventListener = { sportTypes, matchGroup, leagueType ->
            sportType = sportTypes
            this.leagueType = leagueType
            updateFilterVisibility(matchGroup)
            switchMatchGroup(matchGroup)
            changeSportType(sportType)
            leagueTypeAdapter.selectLeagueType(leagueType)
            binding?.belviNorTabLayout?.selectTab(getString(R.string.game_list), false)
        }
    }

    // The result dialog is given the single confirmed bet in a list, with the platform
    // sportViewModel holds.
    private fun showBetConfirmDialog(
        betType: BetDialogFragment.BetType,
        pendingOrderStatusResource: Resource<List<BetPendingOrder>>,
        eventOddsInfo: EventOddsInfo,
        betInfo: BetInfo
    ) {
        val platform = sportViewModel.sportPlatform
        val dialog = BetResultDialogFragment.newInstance(
            betType, pendingOrderStatusResource, arrayListOf(eventOddsInfo), betInfo, platform
        )
        dialog.setOnFinishListener(onFinishListener)
        dialog.show(childFragmentManager, "")
    }

    private fun initSortType() {
        sortType = sportViewModel.sortType
    }

    private fun loadFavoriteEvents() {
        viewModel.fetchFavoriteEvents()
    }

    fun isEventNotified(eventId: Long): Boolean {
        // Unknown ids count as not notified.
        return notifiedEventsMap[eventId] ?: false
    }

    // Wires every view listener; must run after initViews because the listeners use the adapters
    // and the date selector it prepared.
    fun componentListeners() {
        val b = binding ?: return
        // Pull-to-refresh is allowed only while the app bar is fully expanded, that is, at offset
        // 0.
        b.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            b.sportContent.recyclerRefreshLayout.isEnabled = verticalOffset == 0
        })
        // The app bar is hidden while the motion layout moves and returns, expanded, once the
        // layout reaches R.id.start.
        b.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // 拖曳槓 隱藏公告
                b.appBarLayout.visibility = View.GONE
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Layout 回到init，顯示公告
                if (currentId == R.id.start) {
                    b.appBarLayout.setExpanded(true, true)
                    b.appBarLayout.visibility = View.VISIBLE
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        b.loginButton.setOnClickListener(headerClickListener)
        b.registerButton.setOnClickListener(headerClickListener)
        b.depositButton.setOnClickListener(headerClickListener)
        b.settingButton.setOnClickListener(headerClickListener)
        b.announcementText.setOnClickListener(headerClickListener)
        b.maintenanceLayout.customServiceButton.setOnClickListener(headerClickListener)
        b.matchGroupView.setMatchSelectListener(matchSelectListener)
        b.sportContent.sortTypeButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.betTutorialButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.foldAllButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.sportTutorialButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.leagueFilterButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.matchResultButton.setOnClickListener(headerToolbarClickListener)
        b.sportContent.filterMatchByDate.setOnClickListener(headerToolbarClickListener)
        b.sportContent.sportDateSelector.setOnClickListener(headerToolbarClickListener)

        // 下拉refresh
        b.sportContent.recyclerRefreshLayout.setOnRefreshListener(refreshListener)

        b.sportContent.sportDateSelector.setDateSelectorListener(object : SportDateSelector.DateSelectListener {
            // The chosen index is the number of days ahead, and 0 clears the date; the main bottom
            // FAB is hidden again.
            override fun onDateSelected(selectDate: Int) {
                // 選中的日期索引即為天數間隔
                setTimeFilter(selectDate)
                setMainBottomVisible(false)
            }
        })

        b.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefresh() {
                viewModel.refreshBalance()
            }
        })

        //主分頁切換
        b.belviNorTabLayout.setOnTabSelectedListener(object : BelviNorTabLayout.OnTabSelectedListener {
            // A new sport tab clears the league filter and date filter. The date button shows only
            // in the EARLY group, and changeSportType reloads.
            override fun onTabSelected(title: String, sportType: SportType) {
                //需要刷新
                needsRefresh = true
                b.sportContent.sportDateSelector.setDaySelector(sportType)
                viewModel.resetLeagueFilter()
                b.sportContent.filterMatchByDate.visibility =
                    if (marketType != MatchGroup.EARLY) View.GONE else View.VISIBLE
                clearDateFilterTime()
                viewModel.setCurrentSportType(sportType)
                updateUiForStatus(sportType, marketType)
                changeSportType(sportType)
                leagueEventAdapter.resetState()
            }
        })

        b.sportPlatformSelector.setPlatformSelectedListener(object : SportPlatformSelector.OnPlatformSelectedListener {
            override fun onPlatformSelected(sportPlatform: SportPlatform) {
                Logger.debug("SportFragment  sportPlatform= $sportPlatform")
                val token = sharedPreferencesManager.getString("key_token", null)
                // PANDA needs a stored login token; other platforms switch at once. Without a
                // token, a dialog offers to open the login page instead.
                if (!token.isNullOrEmpty() || sportPlatform != SportPlatform.PANDA) {
                    selectedPlatform = sportPlatform
                    needsRefresh = true
                    lastSelectedPlatform = sportPlatform
                    switchPlatform(sportPlatform)
                    viewModel.syncSportPlatform()
                } else {
                    val dialog = ConfirmDialog().setDescription(R.string.not_login).setTitle(R.string.tip)
                    dialog.setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                        override fun onConfirmClick() {
                            LiveEventBus.get<LoginProcessActivity.LaunchType>("LAUNCH_LOGIN_PAGE")
                                .post(LoginProcessActivity.LaunchType.LOGIN)
                        }
                    }, R.string.login_now)
                    dialog.show(childFragmentManager, "")
                }
            }
        })
    }

    // Jumps to the PARLAY group for the bet's sport and hides the favourites tab. switchMatchGroup
    // runs before marketType is assigned, so its adapter checks compare against the previous
    // group.
    fun addBetToCombo(info: EventOddsInfo) {
        sportType = info.event.sportType
        sportViewModel.addCombo(info)
        binding?.belviNorTabLayout?.favoriteTab?.visibility = View.GONE
        binding?.matchGroupView?.setMatchGroupSelectorActive(MatchGroup.PARLAY)
        updateFilterVisibility(MatchGroup.PARLAY)
        switchMatchGroup(MatchGroup.PARLAY)
        marketType = MatchGroup.PARLAY
        binding?.sportBetFabView?.bindViewModel(sportViewModel, betFabListener, marketType)
        changeSportType(sportType)
        leagueEventAdapter.resetState()
        binding?.belviNorTabLayout?.selectTab(sportType.getSportName(requireActivity()), false)
    }

    fun openAnchorContent(content: AnchorItem.Content) {
        // Finished matches do nothing, and guests get the login dialog instead.
        if (content.matchType == MatchType.Finish) {
            return
        }
        if (!AuthInfo.hasLogin(requireContext())) {
            CurrencyFormatter.showLoginDialog(requireContext(), parentFragmentManager)
            return
        }
        val bundle = Bundle()
        // The league name is looked up by leagueUiId in the anchor list; it is null when that
        // entry is missing or is not a LeagueSubTitle. A missing start timestamp is sent as 0.
        val anchorBundle = AnchorBundle(
            true,
            content.eventId,
            content.streamUrl,
            content.name,
            content.imageHeadUrl,
            content.imageLeagueUrl,
            content.imageHomeTeamUrl,
            content.imageAwayTeamUrl,
            content.competitionTime,
            content.sportPeriodType,
            content.startTimestamp ?: 0L,
            content.sportType,
            content.matchLifeCycle.matchGroup,
            content.homeTeamName,
            content.awayTeamName,
            (anchorListAdapter.currentList.find { it.id == content.leagueUiId } as? AnchorItem.LeagueSubTitle)?.leagueName,
            content.homeTeamScore,
            content.awayTeamScore
        )
        bundle.putParcelable("KEY_ANCHOR_BUNDLE", anchorBundle)
        bundle.putSerializable("KEY_MATCH_GROUP_OF_UPPER_LEVEL", MatchGroup.ANCHOR as Serializable)
        startActivity(
            SportProcessActivity.createAnchorIntent(
                context,
                bundle,
                content.anchorSportPlatform,
                sportViewModel.sportPlatform
            )
        )
    }

    fun reloadFavoriteEvents() {
        loadFavoriteEvents()
    }

    fun updateUiForStatus(sportType: SportType, selectedMatchGroup: MatchGroup) {
        // Always resets the league type to ALL. The league-type row shows only for soccer outside
        // the champion and anchor groups.
        leagueType = LeagueType.ALL
        binding?.let { binding ->
            if (sportType == SportType.SOCCER && selectedMatchGroup != MatchGroup.CHAMPION && selectedMatchGroup != MatchGroup.ANCHOR) {
                binding.sportContent.leagueTypeLayout.visibility = View.VISIBLE
                leagueTypeAdapter.selectLeagueType(leagueType)
            } else {
                binding.sportContent.leagueTypeLayout.visibility = View.GONE
            }
            needsRefresh = true
        }
    }

    fun setAppBarVisible(visible: Boolean) {
        val binding = binding ?: return
        val layoutParams = binding.appBarLayout.layoutParams
        val contentLayoutParams = binding.sportContent.root.layoutParams as CoordinatorLayout.LayoutParams
        // Hiding sets the app bar's height to 0 and removes the scrolling behaviour, so the
        // content no longer sits below or scrolls with the bar.
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentLayoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
            binding.sportContent.root.layoutParams = contentLayoutParams
        } else {
            layoutParams.height = 0
            contentLayoutParams.behavior = null
            binding.sportContent.root.layoutParams = contentLayoutParams
        }
        binding.appBarLayout.layoutParams = layoutParams
        binding.appBarLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun clearCounts() {
        // Used when the connection drops, so stale counts are not shown while offline.
        matchGroupCounts.clear()
        platformTypeCounts.clear()
        binding?.let {
            it.matchGroupView.resetCounts()
            it.belviNorTabLayout.setAllGameCount(0)
        }
    }

    fun handleArguments(param: Bundle) {
        val binding = binding ?: return
        // An absent KEY_PLATFORM falls back to the default platform, and a value of another type
        // throws ClassCastException. KEY_MATCH_GROUP is optional and ignored when missing or of
        // another type.
        val platform = (param.getSerializable("KEY_PLATFORM") ?: DEFAULT_SPORT_PLATFORM) as SportPlatform
        selectedPlatform = platform
        val token = sharedPreferencesManager.getString("key_token", null)
        binding.sportPlatformSelector.setToken(token)
        binding.sportPlatformSelector.selectPlatform(platform, true, SportPlatformSelector.PageType.MatchList)
        val group = param.getSerializable("KEY_MATCH_GROUP") as? MatchGroup
        if (group != null) {
            switchMatchGroup(group)
        }
    }

    // Rereads the sort, shows loading, empties the list, and reloads from page 1.
    fun refreshSortedList() {
        val binding = binding ?: return
        sortType = sportViewModel.sortType
        updateSortIcons()
        binding.sportContent.statedRecyclerViewLayout.showLoading()
        leagueEventAdapter.submitList(emptyList()) {
            binding.sportContent.statedRecyclerViewLayout.showLoading()
        }
        setTabCount(1)
        endlessScrollListener?.resetPage(1)
        requestEvents()
    }

    fun collapsePlatformSelector() {
        binding?.sportPlatformSelector?.collapse()
    }

    fun clearDateFilterTime() {
        startTime = null
        endTime = null
        timeStr = ""
        selectedDate = ""
    }

    fun showMatchPush(layout: StatedRecyclerViewLayout, event: Event, type: String, extra: String) {
        // Hops from the IO dispatcher back to Main, so the push dialog always opens on the main
        // thread after a dispatch.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                handlePushEvent(layout, event, type)
            }
        }
    }

    // Checks every cached favourite of selectedPlatform and reminds once about matches starting
    // within the next few whole minutes.
    fun checkFavoriteNotifications() {
        val map = SportCacheManager.getFavoriteEvents(selectedPlatform).value?.map
        val currentTimeMillis = System.currentTimeMillis()
        if (map != null) {
            for ((_, events) in map) {
                for (event in events) {
                    if (isEventNotified(event.id)) {
                        continue
                    }
                    val eventCalendar = Calendar.getInstance()
                    eventCalendar.timeInMillis = event.eventDate
                    // The full eventDate, year included, counts toward the reminder window.
                    val nowCalendar = Calendar.getInstance()
                    nowCalendar.timeInMillis = currentTimeMillis
                    // Integer division floors the gap to whole minutes. For example, 299,999 ms
                    // gives 4 and fires, 59,999 ms gives 0 and is skipped, and 360,000 ms gives 6
                    // and is skipped, so only gaps from 60,000 up to 359,999 ms fire.
                    val minutes = (eventCalendar.timeInMillis - nowCalendar.timeInMillis) / 60000
                    // 開賽前 1~5 分鐘提醒一次
                    if (minutes in 1L..5L) {
                        val message = requireActivity().resources.getString(
                            R.string.favorite_match_start_notification,
                            event.homeTeamName,
                            event.awayTeamName
                        )
                        NotificationHelper.showNotification(
                            requireContext(),
                            "FAVOR_CHANNEL_ID",
                            event.id,
                            event.league.name,
                            message
                        )
                        // Marked notified so later deliveries do not repeat the reminder.
                        setEventNotified(event.id, true)
                        continue
                    }
                    println("\u8ddd\u96e2\u6bd4\u8cfd\u6642\u9593\u9084\u6709\u8db3\u5920\u7684\u6642\u9593\uff0c\u53ef\u4ee5\u653e\u9b06\u4e00\u4e0b\u3002")
                }
            }
        }
    }

    // Central reload for a match group: it restores counts, sets the query condition and fold
    // icon, swaps the adapter when coming from a different kind of list, loads, records page 1,
    // and polls.
    fun switchMatchGroup(matchGroup: MatchGroup) {
        val binding = binding ?: return
        needsRefresh = true
        pendingRefresh = true
        val counts = matchGroupCounts[selectedPlatform]
        if (counts != null) {
            binding.matchGroupView.setMatchGroupCount(counts!!)
        }
        viewModel.setCurrentSportType(sportType)
        viewModel.setQueryCondition(selectedPlatform, sortType, sportType, matchGroup, selectedDate)
        binding.sportContent.statedRecyclerViewLayout.setIconViewMarginTop(71.5f)
        // A missing fold state counts as expanded.
        val isExpanded = viewModel.expandStateMap[selectedPlatform]?.get(sportType)?.get(matchGroup) ?: true
        setFilterIconState(isExpanded)
        when (matchGroup) {
            MatchGroup.ANCHOR -> {
                binding.sportContent.toolbarLayout.visibility = View.GONE
                setAppBarVisible(false)
                // The anchor adapter and decoration are attached only when arriving from another
                // group, so re-selecting ANCHOR keeps the current setup.
                if (marketType != MatchGroup.ANCHOR) {
                    setupAnchorList(anchorListAdapter, itemDecoration) { view -> onAnchorTitleClick(view) }
                }
                loadCachedAnchors()
            }

            MatchGroup.ROLLING_BALL, MatchGroup.TODAY_AND_LIVE, MatchGroup.TODAY, MatchGroup.EARLY, MatchGroup.PARLAY -> {
                showEventListLayout()
                if (sportType == SportType.FAVORITE) {
                    setLeagueFilterVisible(false)
                } else {
                    setLeagueFilterVisible(true)
                }
                setAppBarVisible(true)
                // Coming back from CHAMPION or ANCHOR reattaches the league adapter and scroll
                // listener. The list is emptied only when there are no anchor items.
                if (marketType == MatchGroup.CHAMPION || marketType == MatchGroup.ANCHOR) {
                    setupLeagueEventList()
                    val anchorItems = gamesViewModel.anchorList.value
                    if (anchorItems.isNullOrEmpty()) {
                        leagueEventAdapter.submitList(emptyList())
                    }
                }
                endlessScrollListener?.resetPage(1)
                viewModel.loadLeagueEvents(selectedPlatform, sportType, sortType, matchGroup, selectedDate)
            }

            MatchGroup.CHAMPION -> {
                showEventListLayout()
                // The champion adapter is attached only when arriving from another group; league
                // filtering is not offered here.
                if (marketType != MatchGroup.CHAMPION) {
                    setupChampionList()
                }
                setLeagueFilterVisible(false)
                setAppBarVisible(true)
                viewModel.loadChampion(sportType)
            }
        }
        marketType = matchGroup
        setTabCount(1)
        requestEvents()
    }

    // Reloads the current group for the new sport and resets the date selection in
    // updateUiForSportType.
    fun changeSportType(sportType: SportType) {
        this.sportType = sportType
        selectedSportType = sportType
        endlessScrollListener?.resetPage(1)
        switchMatchGroup(marketType)
        viewModel.setCurrentSportType(sportType)
        sportNameResId = sportType.sportNameResId
        updateUiForSportType(sportType)
    }

    fun startRefreshFlow() {
        viewModel.refreshSportData()
    }

    fun setTimeFilter(dayIndex: Int) {
        val binding = binding ?: return
        endlessScrollListener?.resetPage(1)
        // Index 0 clears every date field and restores the placeholder label.
        if (dayIndex == 0) {
            startTime = null
            endTime = null
            timeStr = ""
            selectedDate = ""
            binding.sportContent.filterMatchByDate.setTextColor(resources.getColor(R.color.date_selector_gray, null))
            binding.sportContent.filterMatchByDate.text = getString(R.string.select_date)
        } else {
            val dates = DateTitles.getFutureDayTimeRange(dayIndex)
            // DateTitles strings are split at the first space; for example "2020-03-05 00:00:00"
            // gives date "2020-03-05" and label "03-05" from index 5.
            selectedDate = dates[0].substring(0, dates[0].indexOf(" "))
            startTime = DateTitles.parseDateTime(dates[0])
            endTime = DateTitles.parseDateTime(dates[1])
            val date = dates[0].substring(0, dates[0].indexOf(" "))
            // timeStr holds the millis of the date part alone, while startTime and endTime keep
            // the full parsed times.
            timeStr = DateTitles.parseDateToMillis(date).toString()
            val dateText = dates[0].substring(5, dates[0].indexOf(" "))
            binding.sportContent.filterMatchByDate.setTextColor(resources.getColor(R.color.date_selector_selected, null))
            binding.sportContent.filterMatchByDate.text = dateText
        }
        // Any date choice forces the EARLY group and hides the selector.
        switchMatchGroup(MatchGroup.EARLY)
        binding.sportContent.sportDateSelector.visibility = View.GONE
    }

    fun hideDateSelector() {
        val binding = binding ?: return
        val dateSelector = binding.sportContent.sportDateSelector
        // Only a visible selector is hidden, and only then is the main bottom FAB hidden with it.
        if (dateSelector.visibility == View.VISIBLE) {
            dateSelector.visibility = View.GONE
            setMainBottomVisible(false)
        }
    }

    fun setFilterIconState(isExpanded: Boolean) {
        binding?.let { binding ->
            if (isExpanded) {
                binding.sportContent.foldAllIcon.setImageResource(R.drawable.ic_fold)
            } else {
                binding.sportContent.foldAllIcon.setImageResource(R.drawable.ic_unfold)
            }
        }
    }

    fun updateFavoriteTab(selectedMatchGroup: MatchGroup) {
        when (selectedMatchGroup) {
            // PARLAY and CHAMPION have no favourites: a FAVORITE selection is moved to SOCCER with
            // league type ALL through the hot-league listener, and the favourites tab is hidden.
            MatchGroup.PARLAY, MatchGroup.CHAMPION -> {
                if (sportType == SportType.FAVORITE) {
                    sportType = SportType.SOCCER
                    leagueType = LeagueType.ALL
                    onHotLeagueEventListener.invoke(sportType, selectedMatchGroup, leagueType)
                    binding?.sportContent?.leagueTypeLayout?.visibility = View.VISIBLE
                }
                binding?.belviNorTabLayout?.favoriteTab?.visibility = View.GONE
            }

            else -> {
                binding?.belviNorTabLayout?.favoriteTab?.visibility = View.VISIBLE
            }
        }
    }

    fun setLeagueFilterVisible(visible: Boolean) {
        binding?.let { binding ->
            if (visible) {
                binding.sportContent.leagueFilterButton.visibility = View.VISIBLE
                binding.sportContent.leagueFilterIcon.visibility = View.VISIBLE
            } else {
                binding.sportContent.leagueFilterButton.visibility = View.GONE
                binding.sportContent.leagueFilterIcon.visibility = View.GONE
            }
        }
    }

    fun setupLeagueEventList() {
        binding?.sportContent?.statedRecyclerViewLayout?.let { stateLayout ->
            stateLayout.recyclerView.clearOnScrollListeners()
            // The cast throws when setupEventList has not created the scroll listener yet.
            stateLayout.recyclerView.addOnScrollListener(endlessScrollListener as EndlessScrollListener)
            stateLayout.recyclerView.adapter = leagueEventAdapter
        }
    }

    fun putFilterArgs(bundle: Bundle) {
        with(bundle) {
            putSerializable("SPORT_PLATFORM_TYPE", sportViewModel.sportPlatform)
            putSerializable("SPORT_TYPE", sportType)
            putSerializable("MARKET", marketType)
            putParcelable("SORT", sortType)
            putString("DATE", selectedDate)
            // FB and GO receive the millis bounds as text, so with no date chosen they get "null";
            // other platforms receive timeStr for both keys, which is empty without a date.
            putString(
                "STRAT_TIME",
                if (selectedPlatform != SportPlatform.FB && selectedPlatform != SportPlatform.GO) timeStr
                else startTime.toString()
            )
            putString(
                "END_TIME",
                if (selectedPlatform != SportPlatform.FB && selectedPlatform != SportPlatform.GO) timeStr
                else endTime.toString()
            )
            putInt("key_page_type", SportProcessActivity.PageType.SPORT_HOMEPAGE.type)
        }
    }

    fun showEventListLayout() {
        // The top selector is hidden for the anchor and favourite sports.
        binding?.let { binding ->
            binding.sportContent.topSelectorLayout.visibility =
                if (sportType != SportType.ANCHOR && sportType != SportType.FAVORITE) View.VISIBLE else View.GONE
            binding.sportContent.recyclerRefreshLayout.visibility = View.VISIBLE
            binding.sportContent.toolbarLayout.visibility = View.VISIBLE
        }
    }

    override fun closeDrawer() {
        // Closes the drawer and locks it closed again, matching the lock set in initViews.
        val binding = binding ?: return
        binding.drawerLayout.closeDrawer(Gravity.START)
        binding.drawerLayout.requestDisallowInterceptTouchEvent(true)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun setEventNotified(eventId: Long, notified: Boolean) {
        notifiedEventsMap[eventId] = notified
    }

    override fun onLeagueFilterResult(hashMap: HashMap<SportType, HashMap<String, ArrayList<League>>>) {
        // Pages are reset first, then the chosen league ids for the current sport and group, keyed
        // by the group's name, are stored; no match stores an empty list. switchMatchGroup reloads
        // with the filter.
        viewModel.resetPages(
            selectedPlatform,
            sportType,
            selectedDate,
            marketType,
            tabCount[selectedPlatform] ?: HashMap()
        )
        val leagueIds = ArrayList<Long>()
        hashMap[sportType]?.get(marketType.name)?.let { leagues ->
            for (league in leagues) {
                leagueIds.add(league.id)
            }
        }
        viewModel.setFilteredLeagueIds(sportViewModel.sportPlatform, marketType, sportType, leagueIds)
        needsRefresh = true
        switchMatchGroup(marketType)
    }

    fun setTabCount(page: Int) {
        if (tabCount[selectedPlatform] == null) {
            tabCount[selectedPlatform] = HashMap()
        }
        if (tabCount[selectedPlatform]!![sportType] == null) {
            tabCount[selectedPlatform]!![sportType] = HashMap()
        }
        // For example, with selectedDate "2020-03-05" the page is filed under that date; with no
        // date in the EARLY group, it is filed under "EARLY".
        val key = if (selectedDate.length > 0) selectedDate else marketType.name
        tabCount[selectedPlatform]!![sportType]?.put(key, page)
    }

    fun setMainBottomVisible(visible: Boolean) {
        (requireActivity() as ComplexMainActivity).setFabVisible(visible)
    }

    fun updateFilterButtonState(leagues: ArrayList<out League>?) {
        val binding = binding ?: return
        val icons = listOf(R.drawable.ic_league_filter, R.drawable.ic_league_filter_selected)
        // Any selected league shows the highlighted icon and bold label; null or empty shows the
        // plain style.
        if (leagues != null && leagues.size != 0) {
            binding.sportContent.leagueFilterIcon.setImageResource(icons[1])
            binding.sportContent.leagueFilterText.setTextColor(Color.parseColor("#4D67EF"))
            binding.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.sportContent.leagueFilterIcon.setImageResource(icons[0])
            binding.sportContent.leagueFilterText.setTextColor(Color.parseColor("#666666"))
            binding.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setTabTextColor(view: TextView, selected: Boolean) {
        view.setTextColor(
            ContextCompat.getColor(requireContext(), if (selected) R.color.real_black else R.color.cm_grey_200)
        )
    }

    override fun onLeagueIdsSelected(leagueIdList: ArrayList<String>) {
    }

    fun loadSportDomain(platform: SportPlatform) {
        // The domain is loaded on IO. A logged-in user without a sport token only triggers the
        // token fetch; otherwise refresh and balance run back on Main. On failure, the balance is
        // set to 0.0 with postValue, since this runs off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val success = sportViewModel.initDomain()
            if (success) {
                if (AuthInfo.hasLogin(requireContext())) {
                    val sportToken = sportViewModel.sportToken
                    if (sportToken.isNullOrEmpty()) {
                        gamesViewModel.fetchSportToken(platform)
                        return@launch
                    }
                }
                withContext(Dispatchers.Main) {
                    startRefreshFlow()
                    if (AuthInfo.hasLogin(requireContext())) {
                        viewModel.refreshBalance()
                    }
                }
            } else {
                balanceViewModel.balance.postValue(0.0)
            }
        }
    }

    fun updateSortIcons() {
        binding?.let {
            // The text colours follow the field's value on entry, while the icon follows the value
            // reread from sportViewModel.
            setTabTextColor(it.sportContent.sortTypeTime, sortType == SortType.TIME)
            setTabTextColor(it.sportContent.sortTypeLeague, sortType == SortType.NAME)
            sortType = sportViewModel.sortType
            if (sortType == SortType.TIME) {
                it.sportContent.sortTypeIcon.setImageResource(R.drawable.ic_sort_time)
            } else {
                it.sportContent.sortTypeIcon.setImageResource(R.drawable.ic_sort_league)
            }
        }
    }

    fun updateFilterVisibility(matchGroup: MatchGroup) {
        binding?.sportContent?.let { content ->
            when (matchGroup) {
                // The date button shows only in EARLY, where the selector also resets to its first
                // date and the placeholder label; the favourite sport hides both controls there.
                MatchGroup.ANCHOR, MatchGroup.TODAY_AND_LIVE, MatchGroup.PARLAY -> {
                    content.filterMatchByDate.visibility = View.GONE
                    content.leagueFilterButton.visibility = View.VISIBLE
                }

                MatchGroup.EARLY -> {
                    content.sportDateSelector.setDateSelector(1)
                    content.filterMatchByDate.setTextColor(resources.getColor(R.color.date_selector_gray, null))
                    content.filterMatchByDate.text = getString(R.string.select_date)
                    if (sportType == SportType.FAVORITE) {
                        content.filterMatchByDate.visibility = View.GONE
                        content.leagueFilterButton.visibility = View.GONE
                    } else {
                        content.filterMatchByDate.visibility = View.VISIBLE
                        content.leagueFilterButton.visibility = View.VISIBLE
                    }
                }

                MatchGroup.CHAMPION -> {
                    content.filterMatchByDate.visibility = View.GONE
                    content.leagueFilterButton.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    fun updateUiForSportType(sportType: SportType) {
        // Changing sport clears the date selection: the selector is reset and hidden, the label
        // returns to the placeholder, and timeStr and selectedDate are emptied, while startTime
        // and endTime are left as they are.
        binding?.sportContent?.let { content ->
            content.topSelectorLayout.visibility =
                if (sportType != SportType.ANCHOR && sportType != SportType.FAVORITE) View.VISIBLE else View.GONE
            content.topLine.visibility =
                if (sportType != SportType.FAVORITE && sportType != SportType.SOCCER) View.GONE else View.VISIBLE
            content.sportDateSelector.setDateSelector(1)
            content.sportDateSelector.visibility = View.GONE
            hideDateSelector()
            content.filterMatchByDate.setTextColor(resources.getColor(R.color.date_selector_gray, null))
            content.filterMatchByDate.text = getString(R.string.select_date)
            timeStr = ""
            selectedDate = ""
        }
    }

    fun loadCachedAnchors() {
        // Shows the anchor list cached by the anchorList observer at once, before a poll answers.
        val anchorItems = SportCacheManager.anchorItems
        anchorListAdapter.submitList(anchorItems.toMutableList())
    }

    fun resetTypefaces() {
        binding?.let {
            it.sportContent.leagueFilterText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            it.sportContent.sortTypeTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            it.sportContent.sortTypeLeague.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onDestroyView() {
        // Removes the network listener that onViewCreated added, so no callback reaches a
        // destroyed view.
        NetworkMonitor.removeListener(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden: polling and the timer stop. Shown again: visible rows refresh, events reload
        // once the adapter exists, and balance, polling and updates resume.
        if (hidden) {
            stopEventPolling()
            viewModel.stopTimer()
        } else {
            if (::leagueEventAdapter.isInitialized) {
                leagueEventAdapter.refreshVisibleItems()
                requestEvents()
            }
            viewModel.refreshBalance()
            viewModel.startPolling()
            viewModel.resumeUpdates()
        }
    }

    // Call order matters: the view model comes first, the sort before views, adapters before
    // listeners, observers before the first load, and the push observer needs signalrUtil.
    // switchPlatform then starts loading, and the network listener and chat room come last.
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        initViewModel()//初始化VM
        initSortType()//初始化排序類型
        initViews()//初始化視圖
        componentListeners()//組件監聽
        observeViewModels()//觀察VM
        observeLiveData()//觀察LiveData
        rawMatchEventPushGameEndEventItemObserver = MatchPushManager.MatchEventObserver(signalrUtil)
        loadFavoriteEvents()//加載喜好事件
        switchPlatform(selectedPlatform)//切換平台
        NetworkMonitor.addListener(this)
        viewModel.connectChatroom()
    }

    override fun onConnectStateChanged(connected: Boolean) {
        // Reconnecting reloads the sport and group and refreshes the balance for logged-in users;
        // disconnecting stops polling and clears the counts.
        if (connected) {
            changeSportType(sportType)
            if (AuthInfo.hasLogin(requireContext())) {
                viewModel.refreshBalance()
            }
            switchMatchGroup(marketType)
        } else {
            viewModel.stopPolling()
            clearCounts()
        }
    }

    fun updateLoginVisibility() {
        // Leaves maintenance mode: the announcement and the logged-in or logged-out header show,
        // and the maintenance box hides.
        binding?.let {
            it.announcementText.visibility = View.VISIBLE
            if (!AuthInfo.hasLogin(requireContext())) {
                it.loggedInLayout.visibility = View.GONE
                it.loggedOutLayout.visibility = View.VISIBLE
            } else {
                it.loggedInLayout.visibility = View.VISIBLE
                it.loggedOutLayout.visibility = View.GONE
            }
            it.maintenanceLayout.maintenanceContainer.visibility = View.GONE
        }
    }

    fun setupAnchorDecoration() {
        val binding = binding ?: return
        // The predicate treats only AnchorItem.Title rows as sticky headers, and only while the
        // anchor adapter is attached and non-empty. It also records the last title it saw for
        // onAnchorTitleClick.
        itemDecoration = StickyHeaderDecoration(
            binding.sportContent.statedRecyclerViewLayout.recyclerView,
            false
        ) { childPosition ->
            if (anchorListAdapter.itemCount != 0
                && binding.sportContent.statedRecyclerViewLayout.recyclerView.adapter is AnchorListAdapter
            ) {
                val item = anchorListAdapter.currentList[childPosition]
                val isTitle = item is AnchorItem.Title
                if (isTitle) {
                    anchorPosition = childPosition
                    selectedAnchor = item
                }
                isTitle
            } else {
                false
            }
        }
    }

    // Replaces the header with the maintenance box for the platform; the time line is filled only
    // when the formatted text is non-empty and not exactly "01.01 08:00 ~ 01.01 08:00".
    fun showMaintenanceMessage(platform: SportPlatform, time: String) {
        binding?.let {
            it.announcementText.visibility = View.GONE
            it.loggedInLayout.visibility = View.GONE
            it.maintenanceLayout.maintenanceContainer.visibility = View.VISIBLE
            it.maintenanceLayout.maintenanceTitle.text =
                getString(R.string.maintenance_title, getString(platform.platformNameStringId))
            it.maintenanceLayout.maintenanceContent.text =
                getString(R.string.maintenance_content, getString(platform.bettingRecordPlatformNameStringId))
            val maintenanceText = viewModel.formatMaintenanceText(time)
            if (maintenanceText.length > 0 && maintenanceText != "01.01 08:00 ~ 01.01 08:00") {
                it.maintenanceLayout.maintenanceTime.text = getString(R.string.maintenance_time, maintenanceText)
                hadClickedGo = platform == SportPlatform.GO
            }
        }
    }

    fun setupAnchorList(
        adapter: ListAdapter<*, *>,
        decoration: RecyclerView.ItemDecoration?,
        clickListener: View.OnClickListener
    ) {
        val binding = binding ?: return
        binding.sportContent.statedRecyclerViewLayout.setIconViewMarginTop(153.0f)
        val stateLayout = binding.sportContent.statedRecyclerViewLayout
        stateLayout.setAnchorTransparentTitleOnClickListener(clickListener)
        stateLayout.recyclerView.itemAnimator = null
        stateLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The decoration is removed before it is added, so repeated setups never stack two copies
        // on the RecyclerView.
        if (decoration != null) {
            stateLayout.recyclerView.removeItemDecoration(decoration)
            stateLayout.recyclerView.addItemDecoration(decoration)
        }
        stateLayout.recyclerView.adapter = adapter
    }

    fun setupChampionList() {
        binding?.sportContent?.statedRecyclerViewLayout?.let { stateLayout ->
            stateLayout.recyclerView.itemAnimator = null
            stateLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Removing the endless scroll listener means the champion list never pages.
            endlessScrollListener?.let {
                stateLayout.recyclerView.removeOnScrollListener(it)
            }
            stateLayout.recyclerView.adapter = championGroupAdapter
        }
    }

    fun refreshBalanceView() {
        binding?.balanceView?.startRefresh()
    }

    fun setupEventList() {
        binding?.sportContent?.statedRecyclerViewLayout?.let { stateLayout ->
            stateLayout.recyclerView.itemAnimator = null
            stateLayout.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val layoutManager = stateLayout.recyclerView.layoutManager
            //分頁回調
            endlessScrollListener = object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    leagueEventAdapter.setLoadingMore(true)
                    setTabCount(page)
                    requestEvents()
                }
            }
            stateLayout.recyclerView.clearOnScrollListeners()
            stateLayout.recyclerView.addOnScrollListener(endlessScrollListener as EndlessScrollListener)
            stateLayout.recyclerView.adapter = leagueEventAdapter
        }
    }

    fun handlePushEvent(layout: StatedRecyclerViewLayout, event: Event, buttonType: String) {
        // The event is always stored. A new dialog opens only when none is showing, and it
        // registers the game-end push observer; otherwise the open dialog refreshes.
        PushEventManager.setEvent(event)
        if (!PushEventManager.isDialogShowing()) {
            PushEventManager.setMarketType(buttonType)
            DialogHelper.showMatchPushDialog(requireActivity()) {
                layout.recyclerView.adapter?.notifyDataSetChanged()
            }
            signalrUtil.addRawMatchEventObserver(rawMatchEventPushGameEndEventItemObserver)
        } else {
            PushEventManager.refreshDialog()
        }
    }

    fun onLoginStateChanged() {
        // After login, the list restarts on the first tab's sport of the selected platform, and
        // the game-list tab is reselected.
        startRefreshFlow()
        changeSportType(selectedPlatform.tabSetting[0].sportType)
        binding?.belviNorTabLayout?.selectTab(getString(R.string.game_list), false)
    }

    fun setupDateRow() {
        // Sets up the horizontal league-type row, not the date selector.
        binding?.sportContent?.let { content ->
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            content.leagueTypeRecyclerView.layoutManager = layoutManager
            content.leagueTypeRecyclerView.adapter = leagueTypeAdapter
        }
    }

    fun initAdapters() {
        val b = binding ?: return
        // The adapter receives weak references to the context, fragment manager and view lifecycle
        // owner, and a scroll callback and combo callback that point back into this fragment.
        val contextRef = WeakReference(requireContext())
        val fragmentManagerRef = WeakReference(childFragmentManager)
        val lifecycleOwnerRef = WeakReference(viewLifecycleOwnerLiveData.value)
        val platform = selectedPlatform
        val platformViewModel = sportViewModel
        val itemHelper = EventItemHelper(WeakReference(requireContext()), sportViewModel)
        val stateListener = object : LeagueEventAdapter.StateListener {
            override fun onFoldStateChanged(isExpanded: Boolean) {
                setFilterIconState(isExpanded)
                viewModel.setFoldState(selectedPlatform, sortType, marketType, sportType, selectedDate, isExpanded)
            }

            override fun onPageChanged(page: Int) {
                endlessScrollListener?.currentPage = page
            }
        }
        val eventClickListener = object : LeagueEventAdapter.OnEventClickListener {
            override fun onEventClick(event: Event, type: String) {
                showMatchPush(b.sportContent.statedRecyclerViewLayout, event, type, "")
            }
        }
        leagueEventAdapter = LeagueEventAdapter(
            contextRef,
            fragmentManagerRef,
            lifecycleOwnerRef,
            platform,
            platformViewModel,
            viewModel,
            itemHelper,
            stateListener,
            eventClickListener,
            { position: Int ->
                b.sportContent.statedRecyclerViewLayout.recyclerView.scrollToPosition(position)
            },
            { eventOddsInfo: EventOddsInfo -> addBetToCombo(eventOddsInfo) }
        )
        anchorListAdapter = AnchorListAdapter { contentItem -> openAnchorContent(contentItem) }
        championGroupAdapter = EventListAdapter(selectedPlatform, sportViewModel)
    }

    fun observeLiveData() {
        // Re-run on each platform switch: old favourite observers are removed first, so only the
        // current platform's data updates the list.
        val platformViewModel = sportViewModel
        platformViewModel.favoriteEventsLiveData.removeObservers(viewLifecycleOwner)
        platformViewModel.favoriteEventsLiveData.observe(viewLifecycleOwner) { favoriteEvents ->
            val binding = binding ?: return@observe
            favoriteEventsLiveData[platformViewModel.sportPlatform] = favoriteEvents!!
            viewModel.updateFavoriteEvents(
                marketType,
                sportType,
                sortType,
                selectedDate,
                favoriteEvents,
                binding
            )
        }

        platformViewModel.getScheduleTimeLiveData.observe(viewLifecycleOwner) { events ->
            leagueEventAdapter.notifyItemRangeChanged(0, events.size, arrayListOf("KEY_TIME"))
        }

        viewLifecycleOwnerLiveData.value?.let { owner ->
            platformViewModel.sportSettingDao.getSportSettingLiveData(platformViewModel.sportPlatform).observe(owner) { setting ->
                onSportSettingChanged(setting)
            }
        }
    }


    // region Property and Custom Class


    class BindingInflater : (LayoutInflater, ViewGroup?) -> BelviNorBinding {
        /**
         * Inflates the binding without attaching it to the parent, as the base class constructor
         * lambda also does.
         */
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?): BelviNorBinding {
            return BelviNorBinding.inflate(inflater, group, false)
        }
    }

    private class OwnerViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        /**
         * Resolves the owner lazily and returns its ViewModelStore, so the store is looked up only
         * when first needed.
         */
        override fun invoke(): ViewModelStore {
            val instance = owner.value
            return instance.viewModelStore
        }
    }

    private class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            val viewModelStoreOwner: ViewModelStoreOwner = owner.value;
            return viewModelStoreOwner.viewModelStore
        }
    }

    private class CreationExtrasGetter(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>
    ) :
        () -> CreationExtras {
        /**
         * Uses the given extras when the producer yields any; otherwise the owner's default
         * extras, or CreationExtras.Empty when the owner has no default factory.
         */
        override fun invoke(): CreationExtras {
            val it: CreationExtras? = extrasProducer?.invoke();
            if (it != null) {
                return it
            } else {
                val owner: ViewModelStoreOwner = owner.value;
                return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    private class CreationExtrasFallbackGetter(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>
    ) :
        () -> CreationExtras {
        /**
         * Same resolution as CreationExtrasGetter: producer extras first, then the owner's
         * defaults, then CreationExtras.Empty.
         */
        override fun invoke(): CreationExtras {
            val it: CreationExtras? = extrasProducer?.invoke()
            if (it != null) {
                return it
            } else {
                val owner: ViewModelStoreOwner = owner.value
                return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }

    }

    private class DefaultFactoryGetter(
        private val fragment: Fragment,
        private val owner: Lazy<ViewModelStoreOwner>
    ) :
        () -> ViewModelProvider.Factory {
        /**
         * Prefers the owner's default factory and falls back to the fragment's own default
         * factory.
         */
        override fun invoke(): ViewModelProvider.Factory {
            val owner: ViewModelStoreOwner = owner.value;
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    private class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    private class ViewModelStoreOwnerGetter(private val producer: () -> Any?) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // Casts whatever the producer returns and throws ClassCastException when that object
            // is not a ViewModelStoreOwner.
            return producer() as ViewModelStoreOwner
        }

    }


    class AppBarStateListener(
        private val binding: BelviNorBinding,
        private val fragment: SportFragment
    ) : AppBarStateChangeListener() {
        /**
         * Collapsing the app bar collapses the tabs and platform selector and turns off
         * pull-to-refresh; expanding reverses that and shows the left bar to logged-in users and
         * the right bar to guests.
         */
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            when (state) {
                State.COLLAPSED -> {
                    binding.tabLayout.collapse()
                    binding.tabLayout.hideExpandedViews()
                    binding.platformSelector.collapse()
                    binding.tabsInclude.refreshLayout.isEnabled = false
                }

                State.EXPANDED -> {
                    binding.tabLayout.expand()
                    binding.platformSelector.expand()
                    // context!! throws when the fragment is detached when the app bar state
                    // changes.
                    if (!AuthInfo.hasLogin(fragment.context!!)) {
                        binding.leftBar.visibility = View.GONE
                        binding.rightBar.visibility = View.VISIBLE
                    } else {
                        binding.leftBar.visibility = View.VISIBLE
                        binding.rightBar.visibility = View.GONE
                    }

                    binding.tabsInclude.refreshLayout.isEnabled = true
                }

                else -> {}
            }
        }
    }

    class MotionTransitionListener(private val binding: BelviNorBinding) :
        MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int,
            positive: Float
        ) {
            // Scales the home tab by the transition progress passed in as positive.
            binding.tabLayout.setHomeTabSizeMotionTransition(positive)
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

    }

    private class LoadMoreScrollListener(
        private val fragment: SportFragment,
        layoutManager: RecyclerView.LayoutManager?
    ) : EndlessScrollListener(
        layoutManager as LinearLayoutManager,
        true
    ) {
        /**
         * The loading footer is posted to the list's next frame, and the page is requested 500 ms
         * later with pendingRefresh set, so the answer is saved as in onLeagueGroupsSubmitted.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            if (view == null) {
                return
            }
            fragment.lifecycleScope.launch {
                fragment.binding?.run {
                    tabsInclude.statedLayout.recyclerView.post {
                        fragment.leagueEventAdapter.setLoadingMore(true)
                    }
                }

                delay(500)

                fragment.pendingRefresh = true
                fragment.setTabCount(page)
                fragment.requestEvents()
            }
        }
    }

    /**
     * 上拉下拉 手势控制
     */
    private class SwipeEnabledGetter(private val binding: BelviNorBinding) : () -> Boolean {
        override fun invoke(): Boolean {
            // Reports whether pull-to-refresh is currently enabled on the tabs layout.
            return binding.tabsInclude.refreshLayout.isEnabled
        }
    }

    private class ClearCacheAction(private val layout: StatedRecyclerViewLayout) : () -> Unit {
        /**
         * Re-enables match pushes, then shows the floating video window using the layout's
         * context.
         */
        override fun invoke() {
            MatchPushManager.setEnabled(true)
            val context = layout.context
            FloatingVideoManager.showFloatingWindow(context)
        }
    }

    /**
     * 登录弹窗的监听器
     */
    private class LoginDialogListener(private val fragment: SportFragment) :
        ConfirmDialog.ConfirmListener {
        override fun onConfirmClick() {
            // Opens the login page directly in LOGIN mode, unlike the bus-based launch used
            // elsewhere.
            fragment.startActivity(
                LoginProcessActivity.newIntent(
                    fragment.requireContext(),
                    LoginProcessActivity.Mode.LOGIN
                )
            )
        }
    }

    private fun loginStateCoroutine() {
        // Same sequence as the loginState observer: reload, then refresh the balance only for a
        // logged-in user.
        onLoginStateChanged()
        if (AuthInfo.hasLogin(requireContext()))
            viewModel.refreshBalance()
    }

    private suspend fun delayedFlagCoroutine() {
        delay(400)
        isUpdating = false
    }

    /**
     * 切换到指定类型的直播地址
     */
    private fun normalVideoCoroutine(
        it: Resource<GameLiveUrl>,
        currentUrl: Ref.ObjectRef<String>,
        type: String,
        itemView: StatedRecyclerViewLayout,
        event: Event
    ) {
        // Switches the floating video only when the response has a URL of the requested type that
        // is non-empty and the current type differs; currentUrl stores the type, not the URL, and
        // the push dialog then refreshes for the event.
        val liveUrl = it.data
        if (liveUrl != null && liveUrl.urls != null) {
            val find = liveUrl.urls.find { it.type == type }
            if (find != null && find.url != "" && currentUrl.element != type) {
                currentUrl.element = type
                FloatingVideoManager.setCurrentUrl(find.url)
                handlePushEvent(itemView, event, type)
            }
        }
    }

    // endregion
}
