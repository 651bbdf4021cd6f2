/*
 * Runs the main screen: a bottom tab bar switches among five fragments shown in one container, and
 * a red-envelope overlay fragment sits above the whole content view. onCreate wires listeners,
 * builds a fresh GlobalViewModel and observes its page and login LiveData, then reads the restart
 * reason from the launching intent to choose a login page and a first tab. A non-null login on
 * GlobalViewModel.loginLiveData starts the per-user streams: online ticker, user info, SignalR
 * connection and deposit shortcuts. A null login destroys the agent web view. Meanwhile a
 * coroutine polls pending sport orders every 3 s, and a layout listener hides the tab bar while
 * the soft keyboard is open.
 */
package com.yh.dbj

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.livedatabus.ChangeAccountNotify
import com.yh.dbj.bean.livedatabus.JumpToSportEurope
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.IS_SPORT_BETTING_RECORD_ENTRANCE
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.view.HomeTabLayout
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.BankViewModel
import com.yh.dbj.viewmodel.ChatroomViewModel
import com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.InitializeViewModel
import com.yh.dbj.viewmodel.OnlineViewModel
import com.yh.dbj.viewmodel.VipsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeTabBinding
import account.select.ConfirmDialog
import account.select.SportPendingOrderResultDialog
import account.select.UpdateDialogFragment
import config.FeatureToggle
import helper.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import floatingvideo.GoalPushDialog
import com.yh.dbj.R
import app.sport.ui.SportFragment
import app.ui.BettingRecordFragment
import app.ui.CustomerServiceFragment
import app.ui.HomeFragment
import app.ui.MatchPushManager
import app.ui.MineFragment
import app.ui.RedEnvelopeShortcutFragment
import app.common.DepositShortcutHelper
import app.common.CurrencyFormatter
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.ToastHelper.CommonUtils
import app.common.ErrorMessage
import app.common.SignalrUtil
import app.common.SportCacheManager
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.sport.BetStatus
import androidx.fragment.app.FragmentActivity
import app.common.platformId
import util.formatAlias
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ComplexMainActivity : Hilt_ComplexMainActivity() {

    /**
     * Inflated in onCreate before anything else touches it; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var binding: HomeTabBinding

    private val accountViewModel by viewModels<AccountViewModel>()
    private val onlineViewModel by viewModels<OnlineViewModel>()
    private val bankViewModel by viewModels<BankViewModel>()
    private val fastCardViewModel by viewModels<FastCardV2ShortcutViewModel>()
    private val vipsViewModel by viewModels<VipsViewModel>()
    private val chatroomViewModel by viewModels<ChatroomViewModel>()
    val initializeViewModel by viewModels<InitializeViewModel>()
    /**
     * Assigned in initGlobalViewModel. onCreate runs that before observeViewModels and
     * handleRestartType, and both of those read it.
     */
    private lateinit var mGlobalViewModel: GlobalViewModel
    /**
     * Each tab fragment is created on first access, with one instance per activity.
     * showTabFragment adds it to the container the first time its tab is picked and afterwards
     * only hides or shows it.
     */
    private val homeFragment by lazy { HomeFragment.newInstance() }
    private val sportFragmentProvider by lazy { SportFragment.newInstance() }
    private val sportFragment by lazy { BettingRecordFragment.newInstance() }
    private val lotteryFragment by lazy { CustomerServiceFragment.newInstance() }
    private val redEnvelopeFragment by lazy { MineFragment.newInstance() }
    /**
     * Last keyboard state computed by globalLayoutListener, so the tab bar is hidden or shown only
     * when that state flips.
     */
    private var keyboardVisible = false
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Time of the previous unhandled back press in milliseconds, 0 until the first one.
     * onBackPressed compares against it for the 2000 ms exit window.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * Collection job of the online ticker for the current login. The login observer cancels it on
     * every emission, so at most one ticker collection is started per login.
     */
    private var flowJob: Job? = null

    /**
     * 第一个显示的平台
     */
    private var sportPlatform: SportPlatform = SportPlatform.entries.first { it.show }

    /**
     * Field-injected by Hilt and usable from onCreate on. onCreate registers rawMatchEventObserver
     * with it, and onDestroy removes that observer and unsubscribes.
     */
    @Inject
    lateinit var signalrUtil: SignalrUtil

    /**
     * Confirm opens the LOGIN page through activityResultLauncher. The cancel listener takes no
     * action.
     */
    private fun showLoginPrompt() {
        ConfirmDialog().setTitle(R.string.tips)
            .setDescription(R.string.prompt_for_login)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    startLoginProcess(LoginProcessActivity.LoginPageType.LOGIN)
                }
            }, R.string.ok)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {

                }
            }).show(supportFragmentManager, "")
    }

    /**
     * Read by dispatchTouchEvent to find the fragment that is showing.
     */
    private val currentContentFragment
        get() = currentFragment

    /**
     * A tab click hides the keyboard and goes through handleTabSelection, which may refuse tab 3
     * or take over tab 2. It then refreshes the deposit shortcut. Tapping secondLayout, whose
     * visibility setFabVisible controls, closes the sport fragment's date selector.
     */
    private fun setupListeners() {
        binding.tabLayout.setOnTabClickListener(object : HomeTabLayout.OnTabClickListener {
            override fun onTabClick(position: Int) {
                CommonUtils.hideKeyboard(this@ComplexMainActivity)
                handleTabSelection(position)
                DepositShortcutHelper.refreshShortcut(supportFragmentManager)
            }
        })

        binding.secondLayout.setOnClickListener {
            sportFragmentProvider.hideDateSelector()
        }
    }

    /**
     * The showing fragment sees each touch first if it is a BaseFragment. Its return value is
     * ignored, so it cannot stop the activity's normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (currentContentFragment as? BaseFragment<*>)?.dispatchTouchEvent(ev!!)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 用于获取从Intent中获取Serializable对象的扩展函数，兼容不同API版本
     */
    private fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? {
        // API 33 (TIRAMISU) has the typed overload. Older versions use the untyped call, and the
        // safe cast gives null for a missing or different-typed extra.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key, clazz)
        } else {
            getSerializableExtra(key) as? T
        }
    }

    /**
     * Re-posts the stored login with restartType stamped on it, so the loginLiveData observer runs
     * as on a fresh login. With no stored login nothing is posted and that observer is not
     * triggered.
     */
    private fun restartWithLogin(restartType: RestartType? = null) {
        sharedPreferencesManager.login?.let {
            it.restartType = restartType
            mGlobalViewModel.loginLiveData.postValue(it)
        }
    }

    private fun startLoginPage(page: LoginProcessActivity.LoginPageType) {
        startLoginProcess(page)
    }

    /**
     * After removal, the next pick of tab 2 no longer finds the sport fragment in
     * supportFragmentManager.fragments, so showTabFragment adds it again. commitAllowingStateLoss
     * lets this run even after state has been saved.
     */
    fun clearFragmentsForLogin() {
        supportFragmentManager.beginTransaction().remove(sportFragmentProvider)
            .commitAllowingStateLoss()
    }

    /**
     * Positions run 1 to 5. The red-envelope overlay is visible only on tab 1. Tab 2 without a
     * bundle is handed to handleSecondTab, which switches on its own. Tab 3 needs a stored
     * "key_token": handleTabSelection(3) with none shows the login prompt, and the selected tab
     * stays as it was.
     */
    private fun handleTabSelection(position: Int, param: Bundle? = null) {
        setRedEnvelopeVisible(position == 1)
        val firstLevel = position
        when (firstLevel) {
            2 -> {
                if (handleSecondTab(param, position)) {
                    return
                }
            }

            3 -> {
                // A null result means no token is stored, because null is passed as the default.
                if (sharedPreferencesManager.getStringOrDefault("key_token", null) == null) {
                    showLoginPrompt()
                    return
                }
            }
        }

        showTabFragment(firstLevel, param)
        binding.tabLayout.selectTab(firstLevel)
    }

    /**
     * Public so fragments can show or hide secondLayout, whose click is wired in setupListeners.
     */
    fun setFabVisible(visible: Boolean) {
        binding.secondLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Looks the overlay up by tag. If addRedEnvelopeFragment has not added it yet, nothing
     * happens.
     */
    private fun setRedEnvelopeVisible(visible: Boolean) {
        val shortcutFragment =
            supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut") as? RedEnvelopeShortcutFragment
        shortcutFragment?.apply { if (visible) showRainCoverDelayed() else hideRainContainerLater() }
    }

    fun isSportFragmentAdded(): Boolean {
        return sportFragmentProvider.isAdded
    }

    fun refreshSportFragment() {
        sportFragmentProvider.refreshBalanceView()
    }

    /**
     * Removes any overlay with the same tag and adds the new one in a single transaction, so at
     * most one "RedEnvelopeShortcut" exists. It goes into android.R.id.content so it covers the
     * whole layout, and showImmediate reaches it as the TAG_STARTING_SHOW_STATE argument.
     */
    private fun addRedEnvelopeFragment(showImmediate: Boolean) {
        val redEnvelopeShortcutFragment = RedEnvelopeShortcutFragment()
        redEnvelopeShortcutFragment.arguments = Bundle().apply {
            putBoolean("TAG_STARTING_SHOW_STATE", showImmediate)
        }
        supportFragmentManager.beginTransaction()
            .apply {
                (supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut") as? RedEnvelopeShortcutFragment)
                    ?.let { remove(it) }
            }
            .add(android.R.id.content, redEnvelopeShortcutFragment, "RedEnvelopeShortcut")
            .commit()
    }


    /**
     * An unknown position returns before any change. The status-bar style is reapplied on every
     * call, even when the fragment is already showing. A fragment not yet in the manager is added
     * after the current one is hidden; an added one is shown in the same transaction that hides
     * the current one. commitNow makes these synchronous, which handleArguments below relies on.
     */
    private fun showTabFragment(position: Int, param: Bundle?) {
        val firstLevel = position
        val fragment = when (firstLevel) {
            1 -> homeFragment
            2 -> sportFragmentProvider
            3 -> {
                // Reset to false on every switch to tab 3.
                IS_SPORT_BETTING_RECORD_ENTRANCE = false
                sportFragment
            }

            4 -> lotteryFragment
            5 -> redEnvelopeFragment
            else -> null
        } ?: return

        // Dark status-bar text and navigation icons are used only for tab 1, the home fragment.
        val statusBarDarkFont = firstLevel == 1
        ImmersionBar.with(this)
            .statusBarDarkFont(statusBarDarkFont)
            .navigationBarDarkIcon(statusBarDarkFont)
            .init()
        // Same instance already showing: skip the transactions and keep currentFragment as is.
        if (currentFragment == fragment)
            return

        supportFragmentManager.let {
            if (!it.fragments.contains(fragment)) {
                currentFragment?.apply { it.beginTransaction().hide(this).commitNow() }
                it.beginTransaction().add(binding.frameContainer.id, fragment).commitNow()
            } else {
                currentFragment?.apply {
                    it.beginTransaction().hide(this).show(fragment).commitNow()
                }
            }
        }

        // Arguments reach SportFragment only after it is attached, so handleArguments runs after
        // the commit.
        if (fragment is SportFragment) {
            param?.let { fragment.handleArguments(it) }
        }
        // Updated only after the transaction has committed, so the next call hides the right
        // fragment.
        currentFragment = fragment
    }

    /**
     * Readable from outside but written only by showTabFragment.
     */
    var currentFragment: Fragment? = null
        private set

    /**
     * On API 33+, POST_NOTIFICATIONS is a runtime permission. If it is missing, it is requested
     * with code 101 and the channel is created in onRequestPermissionsResult once granted.
     * Otherwise the channel is created right away. onCreate calls this only for the ZH locale.
     */
    private fun ensureFavorChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101
                )
            } else {
                AppHelper.createNotificationChannel(this, "FAVOR_CHANNEL_ID", "FAVOR_CHANNEL_NAME")
            }
        } else {
            AppHelper.createNotificationChannel(this, "FAVOR_CHANNEL_ID", "FAVOR_CHANNEL_NAME")
        }
    }

    /**
     * Only collapses the sport fragment's platform selector.
     */
    fun refreshSportData() {
        sportFragmentProvider.collapsePlatformSelector()
    }

    /** Loads the initialize data again (after a locale change) into AppBootstrap. */
    private fun getInitData() {
        // Only a success with non-null data is written. That write triggers the
        // initializeUrlLiveData observer in observeViewModels, which shows the update dialog or
        // checks the token.
        initializeViewModel.getInitializeUrl().observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.let { url -> AppBootstrap.initializeUrlLiveData.value = url }
            }
        }
    }

    private fun observeCustomerService() {
        // Only a success overwrites AppBootstrap.customerService; loading and error states leave
        // the previous value.
        initializeViewModel.getCustomerService().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> { AppBootstrap.customerService = it.data }
                else -> {}
            }
        }
    }

    private fun handleRestartType() {
        // A missing or unreadable extra gives null, which falls to the else branch below.
        val restartType = intent.getSerializableExtraCompat("KEY_RESTART_FROM", RestartType::class.java)
        // The overlay starts shown at once except after a locale restart.
        addRedEnvelopeFragment(restartType != RestartType.RESTART_DUE_TO_CHANGE_LOCALE)

        // Every login-related restart opens the matching login page and lands on tab 1. Example:
        // RESTART_DUE_TO_CHANGE_PASSWORD opens CHANGE_PASSWORD_RE_LOGIN, then tab 1 is shown. A
        // locale restart reloads data and lands on tab 5.
        val page = when (restartType) {
            RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN -> {
                startLoginPage(LoginProcessActivity.LoginPageType.ANOTHER_USER_LOGIN_RE_LOGIN)
                1
            }

            RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2 -> {
                startLoginPage(LoginProcessActivity.LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN)
                1
            }

            RestartType.RESTART_DUE_TO_CHANGE_PASSWORD -> {
                startLoginPage(LoginProcessActivity.LoginPageType.CHANGE_PASSWORD_RE_LOGIN)
                1
            }

            RestartType.RESTART_DUE_TO_AGENT_TOKEN_EXPIRED -> {
                startLoginPage(LoginProcessActivity.LoginPageType.INVALID_TOKEN_RE_LOGIN)
                1
            }

            RestartType.RESTART_DUE_TO_CHANGE_LOCALE -> {
                getInitData()
                observeCustomerService()
                // Stamping the locale type keeps the login observer from opening the LOGIN page.
                restartWithLogin(RestartType.RESTART_DUE_TO_CHANGE_LOCALE)
                5
            }

            else -> {
                // A null restartType here means the login observer decides on the LOGIN page only
                // from whether a stored login exists.
                restartWithLogin()
                1
            }
        }
        handleTabSelection(page)
    }

    /**
     * Checked in order: the feature toggle forces the default platform; an already added sport
     * fragment keeps its current platform after reloading favourites; otherwise the preset from
     * gamePresetStr and the login state is matched against each platformId. Example: a preset
     * equal to SportPlatform.PANDA.platformId gives PANDA, and an unmatched preset gives
     * DEFAULT_SPORT_PLATFORM.
     */
    private fun resolveSportPlatform(gamePresetStr: String): SportPlatform {
        if (FeatureToggle.isEnabled())
            return DEFAULT_SPORT_PLATFORM

        if (sportFragmentProvider.isAdded) {
            sportFragmentProvider.reloadFavoriteEvents()
            return sportFragmentProvider.currentSportPlatform
        }

        val preset = AppHelper.resolveGamePreset(gamePresetStr, AuthInfo.hasLogin(this))
        val target = when (preset) {
            SportPlatform.FB.platformId -> SportPlatform.FB
            SportPlatform.PANDA.platformId -> SportPlatform.PANDA
            SportPlatform.GO.platformId -> SportPlatform.GO
            else -> DEFAULT_SPORT_PLATFORM
        }
        return target
    }

    /**
     * Held as a field so onDestroy can remove the same instance. It passes the sportPlatform
     * field, which nothing in this class reassigns after its initial value.
     */
    private val rawMatchEventObserver = Observer<RawMatchEventPushItem> {
        signalrUtil.publishGoalEvent(sportPlatform, it)
    }

    /**
     * Order matters: binding before listeners, and initGlobalViewModel before observeViewModels
     * and handleRestartType, which both use mGlobalViewModel. The observers are registered before
     * handleRestartType posts the restart login.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resources turn off the enter transition.
        overridePendingTransition(0, 0)
        binding = HomeTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeCustomerService()
        setupListeners()
        initGlobalViewModel()
        observeViewModels()
        handleRestartType()
        initJPush()
        if (AppBootstrap.locale == SupportedLocale.ZH) {
            ensureFavorChannel()
        }
        DepositShortcutHelper.showShortcut(supportFragmentManager, false, true)

        // GoalPushDialog.init runs from this callback. onActivityResult with request code 1001
        // also initializes it once overlay drawing is allowed.
        CurrencyFormatter.checkOverlayPermission(this) {
            GoalPushDialog.init(this)
        }
        signalrUtil.addRawMatchEventObserver(rawMatchEventObserver)
        // Tied to lifecycleScope, so the polling loop is cancelled when the activity is destroyed.
        pollPendingOrders()
    }

    /**
     * Bets that wait for a second confirmation (SportCacheManager.pendingOrderSets): their platform
     * is asked for their state every 3 s; a final one leaves the set, its outcome shows as a banner
     * over the screen in front, and a confirmed one's share request goes to the chat backend.
     * While the app is in the background they wait, so the banner shows once it is back.
     */
    private fun pollPendingOrders() = lifecycleScope.launch {
        // Ends when lifecycleScope is cancelled; delay is also a cancellation point.
        while (isActive) {
            delay(3000)
            if (AppBootstrap.isInBackground) continue
            // Iterates a copy of the map's entries, so platforms added or removed meanwhile do not
            // disturb the loop. Each set itself is the live one and is changed below.
            for ((platform, set) in SportCacheManager.pendingOrderSets.toList()) {
                if (set.isEmpty()) continue
                // Each set element pairs an order key (first) with an optional share request
                // (second).
                val orders = SportViewModelImplFactory.getViewModel(this@ComplexMainActivity, platform)
                    .getOrderStatus(set.map { it.first })
                // Orders still CONFIRMING stay in the set for the next 3 s round.
                for (order in orders.filter { it.status != BetStatus.CONFIRMING }) {
                    // The request is read before removeAll drops its pair.
                    val request = set.firstOrNull { it.first == order }?.second
                    set.removeAll { it.first == order }
                    (AppBootstrap.currentActivity as? FragmentActivity)?.let {
                        SportPendingOrderResultDialog.newInstance(platform, order).show(it.supportFragmentManager, null)
                    }
                    // Only a confirmed order that has a request is shared.
                    if (order.status == BetStatus.CONFIRMED && request != null) chatroomViewModel.addShareOrderBet(request)
                }
            }
        }
    }

    /**
     * The observer is removed and the push subscription and dialog are released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        signalrUtil.removeRawMatchEventObserver(rawMatchEventObserver)
        signalrUtil.unsubscribeMatchEventPush()
        GoalPushDialog.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so keyboard detection runs only while the activity is resumed and
        // the listener is never registered twice.
        binding.frameContainer.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Code 101 matches the requests from ensureFavorChannel and from the dialog below. A grant
        // creates the channel. A denial shows a non-cancelable dialog whose settings button asks
        // again on API 33+, and another denial lands here once more. Other codes go to super.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppHelper.createNotificationChannel(this, "FAVOR_CHANNEL_ID", "FAVOR_CHANNEL_NAME")
            } else {
                val builder = AlertDialog.Builder(this).setCancelable(false)
                    .setMessage(getString(R.string.notification_permission_message))
                    .setPositiveButton(getString(R.string.settings)) { _, _ ->
                        // 请求通知权限（仅支持 Android 13 及以上版本）
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(
                                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101
                            )
                        }
                    }.setNegativeButton(getString(R.string.cancel), null)

                builder.create().apply {
                    show()
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
                }
            }
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Treats the soft keyboard as open when the window's visible frame ends more than 15% of the
     * root height above the bottom. Example: a root 2400 px high with a visible bottom of 1500
     * gives a difference of 900 > 360, so the keyboard is open. A bottom of 2300 gives 100, so it
     * is closed.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        val view = binding.frameContainer
        view.getWindowVisibleDisplayFrame(r)
        // With no root view the height is 0, the difference is not positive, and the keyboard
        // counts as closed.
        val rootHeight = view.rootView?.height ?: 0
        val heightDiff = rootHeight - r.bottom
        val isKeyboardNow = heightDiff > rootHeight * 0.15

        if (keyboardVisible != isKeyboardNow) {
            if (isKeyboardNow) {
                hideBottomTabs() // 键盘弹出时隐藏底部导航栏
            } else {
                showBottomTabs() // 键盘收起时显示底部导航栏
            }
        }
        keyboardVisible = isKeyboardNow
    }

    override fun onResume() {
        super.onResume()
        GoalPushDialog.setAnimationEnabled(true)
        binding.frameContainer.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    companion object {
        /**
         * A null context throws at the !! below.
         */
        fun createIntent(context: Context?): Intent {
            val intent = Intent()
            intent.setClass(context!!, ComplexMainActivity::class.java)
            return intent
        }
    }

    /**
     * pair.first is an optional (id, unpaid order) pair and pair.second the cumulative order. Id
     * with an order shows the unpaid shortcut, id without an order suppresses it, and no id leaves
     * it untouched. The cumulative shortcut is shown or suppressed on its own.
     */
    private fun observeFastCardData() {
        val flow = fastCardViewModel.getAllUnpaidData(true, true)
        flow.observe(this) { pair ->
            val unpaidId = pair.first?.first
            val unpaid = pair.first?.second
            if (unpaidId != null && unpaid != null) {
                DepositShortcutHelper.showUnpaidShortcut(
                    supportFragmentManager,
                    sharedPreferencesManager,
                    unpaid
                )
            } else if (unpaidId != null && unpaid == null) {
                DepositShortcutHelper.suppressShortcut(
                    supportFragmentManager,
                    sharedPreferencesManager
                )
            }
            val cumulativeOrder = pair.second
            if (cumulativeOrder == null) {
                DepositShortcutHelper.suppressShortcutOnline(supportFragmentManager, sharedPreferencesManager)
            } else {
                DepositShortcutHelper.showCumulativeShortcut(
                    supportFragmentManager,
                    sharedPreferencesManager,
                    order = cumulativeOrder
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful 1002 result posts JumpToSportEurope: FB when that platform is shown,
        // otherwise GO. The observer in observeViewModels then opens tab 2.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                val platform =
                    if (SportPlatform.FB.show) SportPlatform.FB else SportPlatform.GO
                LiveEventBus.get(JumpToSportEurope::class.java).post(JumpToSportEurope(platform))
            }
        }

        if (requestCode == 1001 && CurrencyFormatter.canDrawOverlays(this)) {
            GoalPushDialog.init(this)
        }
    }

    /**
     * The overlay gets the first chance; when it handles the press, the timestamp is not updated.
     * Otherwise a second press within 2000 ms finishes the activity and stops match push
     * listening. Example: presses at 10000 and 11500 exit, while 10000 and 12500 only show the
     * toast again.
     */
    override fun onBackPressed() {
        val redEnvelopeShortcutFragment =
            supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut") as? RedEnvelopeShortcutFragment

        // 判断是否已经处理了返回键
        if (redEnvelopeShortcutFragment?.handleBackPress() == true) return
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish()
            MatchPushManager.stopListening()
        } else {
            showMyToast(ErrorMessage.of(getString(R.string.back_again_to_exit_app)))
        }

        lastBackPressTime = System.currentTimeMillis()
    }

    /**
     * Registered as a field initializer, as the Activity Result API requires before the activity
     * is started. The result is not read.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }


    private fun initGlobalViewModel() {
        // clearInstance is called before the lookup. The instance is then scoped to this activity
        // through GlobalViewModelFactory.
        GlobalViewModel.clearInstance()
        mGlobalViewModel = ViewModelProvider(
            this,
            GlobalViewModelFactory()
        )[GlobalViewModel::class.java]
    }

    /**
     * jPush 配置
     */
    private fun initJPush() {
        JPushInterface.setDebugMode(false)

        JPushInterface.setChannel(application, "xxxChannel")

        JPushInterface.init(application)


        // A result of 0 means notifications are off. A non-cancelable dialog then offers the
        // system notification settings.
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            val builder = AlertDialog.Builder(this).setCancelable(false)
                .setMessage(getString(R.string.notification_permission_message))
                .setPositiveButton(getString(R.string.settings)) { _, _ ->
                    // 跳转系统的通知设置页
                    JPushInterface.goToAppNotificationSettings(this)

                }.setNegativeButton(getString(R.string.cancel), null)

            builder.create().apply {
                show()
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
            }
        }
        // Runs whether or not the dialog above was shown.
        JPushInterface.requestPermission(this)

        // The alias comes from AppGlobal.aliasId through formatAlias, with sequence number 0.
        JPushInterface.setAlias(this, 0, formatAlias(AppGlobal.aliasId))
        JPushInterface.getRegistrationID(this)
    }

    private fun showUpdateDialog(bean: InitializeUrl) {
        UpdateDialogFragment.newInstance(bean).show(supportFragmentManager, "")
    }

    /**
     * Public entry to the login screens. The login prompt, restart handling and LAUNCH_LOGIN_PAGE
     * bus events all go through it. The login observer's LOGIN page uses plain startActivity
     * instead.
     */
    fun startLoginProcess(loginPageType: LoginProcessActivity.LoginPageType) {
        activityResultLauncher.launch(
            LoginProcessActivity.createIntent(
                this, loginPageType
            )
        )
    }

    private fun observeViewModels() {
        // Lets other screens switch tabs and pass a bundle through handleTabSelection.
        mGlobalViewModel.selectPageLiveData.observe(this) {
            handleTabSelection(it.firstLevel, it.param)
        }
        // A non-null login removes the sport fragment and starts the per-user work. A null login
        // destroys the agent web view.
        mGlobalViewModel.loginLiveData.observe(this) { login ->
            login?.let { clearFragmentsForLogin() }

            // The previous ticker is cancelled before either path, so a logout stops it too.
            flowJob?.cancel()
            // The LOGIN page opens only when no login is stored and the restart type is neither a
            // locale change nor auto-register-logout-close. For a null login both checks pass, so
            // only the stored login decides.
            if (login?.restartType != RestartType.RESTART_DUE_TO_CHANGE_LOCALE
                && login?.restartType != RestartType.RESTART_DUE_TO_AUTO_REGISTER_LOGOUT_CLOSE
                && sharedPreferencesManager.login == null
            )
                startActivity(
                    LoginProcessActivity.createIntent(
                        this@ComplexMainActivity,
                        LoginProcessActivity.LoginPageType.LOGIN
                    )
                )
            login?.apply {
                FirebaseCrashlytics.getInstance().setUserId(signName)

                // The onEach block is empty; collecting keeps the ticker flow running within
                // lifecycleScope until flowJob is cancelled.
                flowJob = onlineViewModel.onlineTickerFlow()
                    .onEach {

                    }
                    .launchIn(lifecycleScope)
                flowJob?.start()

                bankViewModel.getBankCards().observe(this@ComplexMainActivity) {
                }
                accountViewModel.getUserInfo().observe(this@ComplexMainActivity) {
                    // Account-change values 3 and 4 are broadcast across processes.
                    if (it.data?.changeAccountEnum == 3 || it.data?.changeAccountEnum == 4) {
                        LiveEventBus
                            .get(ChangeAccountNotify::class.java)
                            .postAcrossProcess(ChangeAccountNotify(it.data!!.changeAccountEnum))
                    }

                }
                accountViewModel.getMyExtraInfo().observe(this@ComplexMainActivity) {

                }
                vipsViewModel.getRebateList().observe(this@ComplexMainActivity) {

                }

                signalrUtil.startConnection()
                observeFastCardData()

                // For accountType 2 the agent web view is set up and inserted at index 0 of
                // firstLayout, filling it and drawn behind its other children.
                if (accountType == 2) {
                    WebViewAgentControlPanelActivity.initWebView(sharedPreferencesManager)
                    binding.firstLayout.addView(WebViewAgentControlPanelActivity.webView, 0, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                }

            } ?: let { // 手动退出登录
                WebViewAgentControlPanelActivity.destroyWebView()
            }

        }
        LiveEventBus.get<LoginProcessActivity.LoginPageType>("LAUNCH_LOGIN_PAGE").observe(this) {
            startLoginProcess(it)
        }

        // If an update is required, the update dialog shows. Otherwise the home fragment checks
        // the stored token, which orEmpty turns into a non-null string.
        AppBootstrap.initializeUrlLiveData.observe(this) {
            if (CommonUtils.isUpdateRequired()) {
                showUpdateDialog(it)
            } else
                homeFragment.checkToken(sharedPreferencesManager.getStringOrDefault("key_token", null).orEmpty())
        }

        // A null or GO platform maps to GO, any other to FB. Because a bundle is passed,
        // handleSecondTab returns false and the tab switches at once, before the early EuropeCup
        // soccer list opens.
        LiveEventBus.get(JumpToSportEurope::class.java).observe(this) { jump ->
            val entrancePlatform =
                if (jump.sportPlatform == null || jump.sportPlatform == SportPlatform.GO) SportPlatform.GO else SportPlatform.FB

            val param = Bundle().apply {
                putSerializable("KEY_PLATFORM", entrancePlatform)
            }
            handleTabSelection(2, param = param)
            sportFragmentProvider.onHotLeagueEventListener(
                SportType.SOCCER,
                MatchGroup.EARLY,
                LeagueType.EuropeCup
            )
        }
    }


    private fun showBottomTabs() {
        binding.tabLayout.visibility = View.VISIBLE
    }

    private fun hideBottomTabs() {
        binding.tabLayout.visibility = View.GONE
    }

    /**
     * Acts only when no bundle is given. It derives the platform from the cached maintenance
     * gamePreset, switches on the main thread and returns true so the caller skips its own switch.
     * With a bundle it returns false and the caller shows the tab.
     */
    private fun handleSecondTab(param: Bundle?, position: Int): Boolean {
        if (param == null) {
            val cached = AppBootstrap.maintenanceResponse
            val gamePresetStr = if (cached?.gamePreset.isNullOrEmpty()) ""
            else AppBootstrap.maintenanceResponse?.gamePreset.toString()

            val initialPlatform = resolveSportPlatform(gamePresetStr)
            val newBundle = Bundle().apply {
                putSerializable("KEY_PLATFORM", initialPlatform)
            }

            // 首次切换时等待 30ms 后再选中标签
            CoroutineScope(Dispatchers.Main).launch {
                // The first time, the tab is selected 30 ms after the fragment is shown; later
                // switches select it at once.
                showTabFragment(position, newBundle)
                if (!isSecondTabReady) {
                    delay(30)
                    isSecondTabReady = true
                }
                binding.tabLayout.selectTab(position)
            }
            return true
        }
        return false
    }

    /**
     * Set once after the first delayed selection and never reset.
     */
    private var isSecondTabReady = false

}
