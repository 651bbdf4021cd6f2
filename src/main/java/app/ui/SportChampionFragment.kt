/*
 * Shows the outright (champion) betting screen for one event, with its odds grouped by market line
 * in a list inside a drawer layout. onCreate reads the sport platform and gets the platform view
 * model, and onViewCreated then reads the event and sets up the views, so this order must hold.
 * Each change of the view model's combo bet count rebuilds the groups on an IO coroutine and
 * submits them to the adapter on the main thread. openBetFlow sends the user to a combo bet screen
 * or to a single bet dialog, whose confirmation opens a result dialog whose callbacks clear the
 * combo or run the flow again.
 */
package app.ui

import account.select.BetDialogFragment
import account.select.BetResultDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DrawerScreenBinding
import app.common.SharedPreferencesManager
import app.common.Resource
import app.odds.SportPlatformViewModel
import app.res.ResourceIds2
import app.sports.ui.ChampionGroupListAdapter
import model.ChampionGroup
import com.yh.dbj.AppBootstrap
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SportChampionFragment : ComponentBaseFragmentGamma<DrawerScreenBinding>({ inflater, group ->
    DrawerScreenBinding.inflate(inflater, group, false)
}) {

    lateinit var sportViewModel: SportPlatformViewModel
    lateinit var adapter: ChampionGroupListAdapter
    lateinit var championEvent: Event
    private var betDialog: BetDialogFragment? = null
    lateinit var sportPlatform: SportPlatform
    private var championViewModel: GlobalViewModel? = null
    var oddsHelper: SharedPreferencesManager? = null
    // Under the ZH locale the pattern puts localized year, month and day suffixes between the
    // fields, otherwise it is "yyyy-MM-dd HH:mm"; being lazy, getString first runs when setupViews
    // uses it, while the fragment is attached.
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(if (AppBootstrap.locale == SupportedLocale.ZH)
            "yyyy${getString(ResourceIds2.year_suffix)}MM${getString(ResourceIds2.month_suffix)}dd${getString(ResourceIds2.day_suffix)} HH:mm"
        else "yyyy-MM-dd HH:mm", Locale.getDefault())
            .apply {
                // Event dates are always shown in GMT+8.
                this.timeZone = TimeZone.getTimeZone("GMT+08:00")
            }
    }
    // setupViews replaces this default with the cutoff label; loadMarkets reads it from an IO
    // thread when it builds each group's deadline text.
    var statusText = "截止"

    // Typed Any because a ParseException falls back to the raw eventDate; computed once, and only
    // after championEvent has been set.
    private val formattedEventDate: Any by lazy {
        try {
            dateFormat.format(championEvent.eventDate)
        } catch (e : ParseException) {
            championEvent.eventDate
        }
    }

    companion object {
        /**
         * The bundle is expected to carry SPORT_PLATFORM_TYPE and KEY_CHAMPION_GROUP, which
         * onCreate and onViewCreated read.
         */
        fun newInstance(bundle: Bundle): SportChampionFragment {
            return SportChampionFragment().also {
                it.arguments = bundle
            }
        }
    }

    // An open end drawer is closed and the press consumed; false lets the caller handle the back
    // press.
    override fun onBackPressed(): Boolean {
        if (binding?.drawer?.isDrawerOpen(GravityCompat.END) == true) {
            binding?.drawer?.closeDrawer(GravityCompat.END)
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so a missing platform argument throws here.
        sportPlatform = arguments?.get("SPORT_PLATFORM_TYPE") as SportPlatform
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an event the method returns early and no observer, view or click setup happens.
        championEvent = arguments?.getSerializable("KEY_CHAMPION_GROUP") as Event? ?: run {
            return
        }

        setupViewModel()
        // LiveData delivers the first value only once the view lifecycle is started, which is
        // after setupViews has created the adapter.
        observeComboCount()
        setupViews()
        setupClicks()
    }

    private fun setupViewModel() {
        championViewModel = ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)
    }

    private fun observeComboCount() {
        // Each count change rebuilds every group so each entry's isSelected flag matches the
        // current combo.
        sportViewModel.comboBetCount.observe(viewLifecycleOwner) {
            loadMarkets()
        }
    }

    private fun setupViews() {
        binding?.apply {
            statusText = context?.getString(ResourceIds2.cutoff_label).toString()

            // An empty champion bet name falls back to the league name.
            val championBetName = sportViewModel.getChampionBetName(championEvent).ifEmpty {
                championEvent.league.name
            }
            titleText.text = championBetName

            drawer.requestDisallowInterceptTouchEvent(true)
            // The drawer stays locked closed until handleClick unlocks it, so it can't be swiped
            // open.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            // Hidden until the first submitList completes in loadMarkets.
            recyclerView.visibility = View.GONE
            adapter = ChampionGroupListAdapter(WeakReference(requireContext()), WeakReference(childFragmentManager),  sportViewModel, sportPlatform)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            // The subtitle is the cutoff label followed directly by the formatted event date.
            subtitleText.text = StringBuilder(statusText).append(formattedEventDate)
        }
    }

    private fun handleClick(v: View) {
        binding?.apply {
            when (v) {
                // menuIcon finishes the host activity; backIcon opens and unlocks the drawer, and
                // the listener in setupClicks locks it again on close.
                menuIcon -> activity?.finish()
                backIcon -> {
                    drawer.openDrawer(GravityCompat.END)
                    drawer.requestDisallowInterceptTouchEvent(false)
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        }
    }

    private fun setupClicks() {
        binding?.apply {
            menuIcon.setOnClickListener(navClickListener)
            drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {}
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerOpened(drawerView: View) {}
                // Restores the locked closed state that setupViews set, so the drawer can't be
                // swiped open again.
                override fun onDrawerClosed(drawerView: View) {
                    drawer.requestDisallowInterceptTouchEvent(true)
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            })
        }
    }

    // A group starts whenever an entry's market line name differs from the previous entry's, and
    // it collects every entry with that name from the whole list; for names A, A, B, A this gives
    // A (3 entries), B (1) and a second A (3), since a name that reappears after another starts a
    // new group.
    private fun loadMarkets() {
        CoroutineScope(Dispatchers.IO).launch {
            val championGroupList: MutableList<ChampionGroup> = mutableListOf()
            val championOddsInfoList =
                sportViewModel.getEventOddsInfoList(championEvent, SportPlatformViewModel.FragmentPage.SportChampionFragment)
            // One group per market line, holding every odds entry of that line.
            var preMarketName = ""
            for (eventOddsInfo in championOddsInfoList) {
                val marketLineName = eventOddsInfo.marketLine.name
                if (preMarketName == marketLineName) {
                    continue
                }
                preMarketName = marketLineName
                val group = ChampionGroup().apply {
                    setMarketName(marketLineName)
                    setDeadlineText(StringBuilder(statusText).append(formattedEventDate).toString())
                }
                val championList: MutableList<EventOddsInfo> = mutableListOf()
                for (eventOddsInfo1 in championOddsInfoList) {
                    if (marketLineName == eventOddsInfo1.marketLine.name) {
                        // This writes the selection flag onto the view model's EventOddsInfo
                        // objects from the IO thread.
                        eventOddsInfo1.isSelected = sportViewModel.isEventOddInfoInCombo(
                            eventOddsInfo1,
                            sportPlatform
                        )
                        championList.add(eventOddsInfo1)
                    }
                }
                group.setOddsInfoList(championList)
                championGroupList.add(group)
            }

            withContext(Dispatchers.Main) {
                // The callback runs once the list is committed, so the bottom bar is hidden and
                // the list shown only after data is in place.
                adapter.submitList(championGroupList) {
                    binding?.apply {
                        bottomBar.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    private val navClickListener = View.OnClickListener {
        handleClick(it)
    }

    // The changed odds entry is wrapped in a one-item list for the result dialog, whose finish
    // callbacks go to onFinishListener.
    private fun showBetDialog(betType: BetDialogFragment.BetType, pendingOrderStatusResource: Resource<out MutableList<BetPendingOrder>>, changeEventOddsInfo: EventOddsInfo, betInfo: BetInfo) {
        val changeEventOddsInfoList = arrayListOf(changeEventOddsInfo)
        val dialog = BetResultDialogFragment.newInstance(betType, pendingOrderStatusResource, changeEventOddsInfoList, betInfo, sportPlatform)
        dialog.setOnFinishListener(onFinishListener)
        dialog.show(childFragmentManager, "")
    }


    // A null count counts as 0; any count but exactly 1, zero included, opens the combo bet
    // activity, so 2 opens the activity and 1 opens the single bet dialog unless one is already
    // showing.
    fun openBetFlow() {
        val n = sportViewModel.comboBetCount.getValue()
        val comboCounts: Int = n ?: 0
        if (comboCounts != 1) {
            startActivity(SportProcessActivity.newIntent(context, SportProcessActivity.PageType.SPORT_BET_COMBO, sportPlatform = sportPlatform))
        } else {
            if (betDialog?.dialog?.isShowing != true) {
                // Relies on allCombo holding at least one entry whenever the count is 1.
                val eventOddsInfo = sportViewModel.allCombo.get(0) as EventOddsInfo
                betDialog = BetDialogFragment.newInstance(
                    sportPlatform,
                    eventOddsInfo,
                    "champion_page",
                    "-1",
                    MatchGroup.CHAMPION
                )
                betDialog?.setOnBetListener(betListener)
                betDialog?.show(childFragmentManager, "")
            }
        }
    }

    private val betListener = object : BetDialogFragment.OnBetListener {
        // A confirmed bet leads on to the result dialog.
        override fun onBetConfirmed(type: BetDialogFragment.BetType, pendingOrderStatusResource: Resource<out MutableList<BetPendingOrder>>, changeEventOddsInfo: EventOddsInfo, betInfo: BetInfo) {
            showBetDialog(type, pendingOrderStatusResource, changeEventOddsInfo, betInfo)
        }
    }

    private val onFinishListener = object : BetResultDialogFragment.OnFinishListener {

        override fun onCancel() {
            // Cancelling the result dialog clears every combo selection.
            sportViewModel.removeAllCombo()
        }

        // An empty list ends the flow; otherwise openBetFlow runs again and reads the current
        // combo count.
        override fun onConfirm(eventOddsInfoList: ArrayList<EventOddsInfo>) {
            if (eventOddsInfoList.isEmpty()) {
                return
            }
            openBetFlow()
        }
    }

}
