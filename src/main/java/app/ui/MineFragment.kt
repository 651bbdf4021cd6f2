/*
 * Drives the account screen. It shows a header that depends on login state, the balance, VIP info
 * and an unread counter, plus a grid of menu entries, and sends taps to other activities or
 * dialogs. Calls on AccountViewModel, VipsViewModel and AccFeedbackViewModel return LiveData of
 * Resource. Their successful data is posted into mineViewModel, and the observers set up in
 * observeViewModels bind that data to views. Login state is never cached: every check reads the
 * "key_token" string from SharedPreferencesManager again. Logout goes through a confirm dialog,
 * then the server call, then a copy of sport settings between two Room databases, and finally a
 * reset of local state.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WebViewAgentControlPanelActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.view.BalanceView
import com.yh.dbj.viewmodel.AccFeedbackViewModel
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.VipsViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.ViewModelFactory
import app.common.ChatRoomHubManager
import app.common.ActivityUtils
import app.common.ClickThrottle
import app.common.ToastHelper.CommonUtils
import app.common.ErrorMessage
import app.common.LogoutManager
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SignalrUtil
import config.FeatureToggle
import app.common.Logger
import floatingvideo.FloatingVideoManager
import app.res.ResourceIds
import app.res.ResourceIds2
import app.binding.MineBinding
import app.binding.ImageOnlyBinding
import app.binding.ExtraMenuBinding
import account.select.ConfirmDialog
import account.select.RebateDialog
import account.select.ContactDialogFragment
import com.yh.dbj.AppBootstrap
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Hilt-injected fragment. The lambda inflates MineBinding without attaching it, and the fragment
 * framework attaches the returned root. Every later use of binding goes through a safe call or an
 * early return, so any step silently does nothing once binding is null.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineBinding>({ inflater, container ->
    MineBinding.inflate(inflater, container, false)
}) {
    // The three viewModels() delegates are scoped to this fragment. Each fetch method below
    // creates a new LiveData that is observed with viewLifecycleOwner.
    private val feedbackViewModel: AccFeedbackViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val vipsViewModel: VipsViewModel by viewModels()

    // Built from the stored login's signName. With no login, string concatenation appends the text
    // "null". isPopupShownToday reads it, so it must be set first; onViewCreated does this, and
    // checkPopularizeDialog rebuilds it on every call so it follows the current account.
    private lateinit var timestampKey: String
    // Stays null until initViewModel runs. Every access uses a safe call, so observers or posts
    // made earlier are skipped rather than failing.
    private var mineViewModel: GlobalViewModel? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var signalrUtil: SignalrUtil

    @Inject
    lateinit var signalrChatroomUtil: ChatRoomHubManager

    // Only a SUCCESS result is forwarded; loading and error emissions leave the current count
    // untouched. The data is posted, not set, so the unreadCountLiveData observer in
    // observeViewModels runs on a later main-thread pass.
    private val unreadObserver = Observer<Resource<UnreadCount>> { resource ->
        if (resource.status == Resource.Status.SUCCESS) {
            mineViewModel?.unreadCountLiveData?.postValue(resource.data)
        }
    }

    // All three observers are tied to viewLifecycleOwner, so they are dropped with the view and
    // added again on the next onViewCreated.
    private fun observeViewModels() {
        // The emitted value is ignored. Any post, including the null posted on logout, re-runs the
        // whole bindLoginState, which reads login state from preferences.
        mineViewModel?.loginLiveData?.observe(viewLifecycleOwner) {
            bindLoginState()
        }

        mineViewModel?.balance?.observe(viewLifecycleOwner) { balance ->
            showBalance(balance)
        }

        mineViewModel?.unreadCountLiveData?.observe(viewLifecycleOwner) { unread ->
            val total = unread.inbox + unread.announcement
            binding?.chatButton?.setUnreadNumber(total)
        }
    }

    // Runs only from onViewCreated, so the unread count is fetched once per view creation and not
    // on resume. Guests get a disabled button and no request.
    private fun setupChatButton() {
        val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
        if (!token.isNullOrEmpty()) {
            binding?.chatButton?.setEnable(true)

            feedbackViewModel.fetchUnreadCount().observe(viewLifecycleOwner, unreadObserver)

        } else {
            binding?.chatButton?.setEnable(false)
        }
    }

    // Starts the refresh indicator before the request. The observer cancels it on every emitted
    // status, not only on success, so a failed request also stops it.
    private fun observeBalance() {
        binding?.balanceView?.startRefresh()
        accountViewModel.getUserBalance().observe(viewLifecycleOwner) { res ->
            if (res.status == Resource.Status.SUCCESS) {
                res.data?.let {
                    mineViewModel?.balance?.postValue(it)
                }
            }
            binding?.balanceView?.cancelRefresh()
        }
    }

    // Same flow as observeBalance, but it calls getUserRecycleBalance. It is wired to the balance
    // view's own refresh action and posts into the same balance LiveData, so both sources end up
    // in showBalance.
    private fun observeAccountBalance() {
        binding?.balanceView?.startRefresh()
        accountViewModel.getUserRecycleBalance().observe(viewLifecycleOwner) { res ->
            if (res.status == Resource.Status.SUCCESS) {
                res.data?.let {
                    mineViewModel?.balance?.postValue(it)
                }
            }
            binding?.balanceView?.cancelRefresh()
        }
    }

    private fun showBalance(balance: UserBalance) {
        binding?.balanceView?.setBalance(CommonUtils.formatMoneyWhole(balance.balance))
    }

    // Each call adds a new observation on a freshly fetched LiveData. onResume and onHiddenChanged
    // call it for logged-in users; it updates vipInfo only on success with non-null data.
    fun showMyVip() {
        vipsViewModel.fetchMyVip().observe(viewLifecycleOwner) { response ->
            if (response.status == Resource.Status.SUCCESS) {
                response.data?.let { binding?.vipInfo?.setView(it) }
            }
        }
    }

    // Copies each SportPlatform's stored setting from the database named after the current login's
    // signName into the database named "dbj_null". It must run before LogoutManager.logout and the
    // preference reset, because it still needs getLogin to name the source. allowMainThreadQueries
    // lets the synchronous DAO calls below run on the UI thread, where the logout observer invokes
    // this.
    fun migrateSportSettings() {
        val user = sharedPreferencesManager.getLogin()
        val dbName = user?.signName
        val newDb = Room.databaseBuilder(
            requireContext(),
            AppDatabase::class.java,
            "dbj_null"
        )
            .allowMainThreadQueries()
            .addMigrations(AppDatabase.MARGIN_2to3)
            .build()

        val oldDb = Room.databaseBuilder(
            requireContext(),
            AppDatabase::class.java,
            "dbj_$dbName"
        )
            .allowMainThreadQueries()
            .addMigrations(AppDatabase.MARGIN_2to3)
            .build()
        // copy each platform's setting from the account database into the guest database
        SportPlatform.entries.forEach { platform ->
            oldDb.sportSettingDao().getSportSetting(platform)?.let {
                // Platforms with no row in the source database are skipped, so the target keeps
                // whatever it already holds for them.
                newDb.sportSettingDao().insert(it)
            }
        }
        // Both instances are built fresh on each call and closed here, so no open database handle
        // outlives the copy.
        oldDb.close()
        newDb.close()

    }

    // Order matters. initViewModel must come before observeViewModels, or the safe calls on a null
    // mineViewModel would skip every observer. bindLoginState runs last, after listeners and the
    // VIP card layout are in place, so the grid rebuild starts from the final static layout.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timestampKey = "KEY_SHOW_SUPERVISOR_CARD_TIMESTAMP_" + sharedPreferencesManager.getLogin()?.signName
        initViewModel()
        observeViewModels()
        setClickListeners()
        setupChatButton()
        hideVipCard()
        checkPopularizeDialog(false)
        bindLoginState()
    }

    // Refreshes VIP info, balance and login-dependent views each time the fragment resumes while a
    // token is stored.
    override fun onResume() {
        super.onResume()
        if (sharedPreferencesManager.getStringOrDefault("key_token", null) != null) {
            showMyVip()
            observeBalance()
            bindLoginState()
        }
    }

    // A fragment shown or hidden through a transaction gets this callback instead of onResume. So
    // this is the refresh point for VIP and balance when the tab becomes visible again. The
    // popularize check also runs for guests, but it returns at its own token check.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (sharedPreferencesManager.getStringOrDefault("key_token", null) != null) {
                showMyVip()
                observeBalance()
            }
            checkPopularizeDialog(false)
        }
    }

    // Removes constraintLayoutThree from the grid entirely, so it takes no cell, rather than just
    // hiding it. Then it swaps visibility between the fifth and fourth layouts. It runs once per
    // view creation, before bindLoginState adds any dynamic cards.
    private fun hideVipCard() {
        binding?.run {
            gridLayout.removeView(constraintLayoutThree)
            constraintLayoutFive.visibility = View.VISIBLE
            constraintLayoutFour.visibility = View.GONE
        }
    }

    // ViewModelProvider uses this fragment as owner, so a second onViewCreated on the same
    // fragment instance gets back the same GlobalViewModel.
    private fun initViewModel() {
        mineViewModel = ViewModelProvider(this, ViewModelFactory())[GlobalViewModel::class.java]
    }

    // One shared listener serves most grid views and dispatches on view identity. The token is
    // read once per tap. A plain return leaves the whole function and return@run leaves only the
    // run block; since nothing follows the block, both simply end the tap.
    private fun onButtonClick(view: View) {
        val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
        binding?.run {
            when (view) {
                // The same login page as textSeven, but guarded by ClickThrottle against rapid
                // repeats.
                textThree -> {
                    if (ClickThrottle.isRapidRepeat()) return
                    startActivity(
                        LoginProcessActivity.newIntent(
                            activity,
                            LoginProcessActivity.Page.LOGIN
                        )
                    )
                }

                textFour -> {
                    if (ClickThrottle.isRapidRepeat()) return
                    startActivity(
                        LoginProcessActivity.newIntent(
                            requireContext(),
                            LoginProcessActivity.Page.REGISTER
                        )
                    )
                }

                textSeven -> startActivity(
                    LoginProcessActivity.newIntent(
                        requireContext(),
                        LoginProcessActivity.Page.LOGIN
                    )
                )

                // Guests open CustomServiceActivity with the argument "0". Logged-in users instead
                // post SelectPage(4) for whichever observer of selectPageLiveData switches pages.
                imageTwo -> if (token.isNullOrEmpty()) startActivity(
                    CustomServiceActivity.newIntent(
                        requireContext(),
                        "0"
                    )
                ) else mineViewModel?.selectPageLiveData?.postValue(
                    SelectPage(
                        4
                    )
                )

                arrowFour -> startActivity(
                    TutorialActivity.newIntent(
                        requireActivity(),
                        TutorialActivity.Type.NEWBIE
                    )
                )

                constraintLayoutSeven -> {
                    if (token.isNullOrEmpty()) {
                        showLoginDialog()
                    } else {
                        // A missing endpoint, or one that toHttpUrlOrNull cannot parse, ends the
                        // tap with no navigation and no message.
                        val url =
                            sharedPreferencesManager.getOssData()?.h5ClientEndpoint?.let { it.toHttpUrlOrNull() }
                                ?: return@run
                        // addPathSegments splits on "/", so "mine/vip" adds two segments, mine
                        // then vip, after the endpoint's existing path.
                        val myVipFullUrl = url
                            .newBuilder()
                            .addPathSegments("mine/vip")
                            .build()
                            .toString()
                        startActivity(
                            WebViewH5Activity.newIntent(
                                requireContext(),
                                myVipFullUrl,
                                getString(ResourceIds2.myVipTitle)
                            )
                        )
                    }
                }

                // Guests get no response from this tap; only logged-in users reach
                // MessageCenterActivity.
                chatButton -> {
                    if (token.isNullOrEmpty()) return@run
                    startActivity(
                        MessageCenterActivity.newIntent(
                            requireContext()
                        )
                    )

                }

                // Opens the PROMOTION page with no extras. constraintLayoutFive opens the same
                // page with key_index set to 2.
                imageThree -> {
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    startActivity(
                        MineProcessActivity.newIntent(
                            activity,
                            MineProcessActivity.Page.PROMOTION
                        )
                    )
                }

                iconTextTwo -> {
                    if (ClickThrottle.isRapidRepeat()) return
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    startActivity(
                        MineProcessActivity.newIntent(
                            requireContext(),
                            MineProcessActivity.Page.WITHDRAW
                        )
                    )
                }

                // Both the avatar image and its circle share the personal data entry, and both
                // ignore taps from guests.
                imageOne, circleImage -> {
                    if (token.isNullOrEmpty()) return@run
                    startActivity(
                        MineProcessActivity.newIntent(
                            activity,
                            MineProcessActivity.Page.PERSONAL_DATA
                        )
                    )
                }

                iconTextThree -> {
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    if (token.isNullOrEmpty()) showLoginDialog() else startActivity(
                        MineProcessActivity.newIntent(
                            requireContext(),
                            MineProcessActivity.Page.TRANSACTION_RECORD
                        )
                    )
                }

                // Passes true, so the contact dialog opens without the daily limit, provided the
                // parent has any contact field set.
                constraintLayoutSix -> {
                    if (token.isNullOrEmpty()) return@run
                    checkPopularizeDialog(true)
                }


                // The intent carries no URL, only the INVITE_FRIEND type and flags, so the
                // activity decides what to load.
                imageFour -> {
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    val title = getString(ResourceIds2.inviteFriendTitle)
                    val intent = WebViewH5Activity.newIntent(
                        requireContext(),
                        null,
                        title,
                        true,
                        WebViewH5Activity.Type.INVITE_FRIEND,
                        true
                    )
                    startActivity(intent)
                }

                constraintLayoutFive -> startActivity(
                    MineProcessActivity.newIntentWithExtras(
                        activity, MineProcessActivity.Page.PROMOTION, Bundle().apply {
                            putInt("key_index", 2)
                        })
                )

                // Casts the host to BaseActivity, which throws if the host is any other type. Each
                // tap adds another observer on the returned LiveData. The toast appears only when
                // the value is false.
                arrowOne -> (activity as BaseActivity).getInitVersion()
                    .observe(viewLifecycleOwner) { isInitVersion ->
                        if (!isInitVersion) {
                            CommonUtils.showToast(
                                requireContext(),
                                ErrorMessage.fromText(getString(ResourceIds2.versionCheckMessage))
                            )
                        }
                    }

                iconTextFour -> {
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    if (token.isNullOrEmpty()) showLoginDialog() else startActivity(
                        MineProcessActivity.newIntent(
                            requireContext(),
                            MineProcessActivity.Page.PERSONAL_REPORT
                        )
                    )
                }

                textSix -> showUnbindDialog()

                iconTextFive -> {
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    if (token.isNullOrEmpty()) showLoginDialog() else mineViewModel?.selectPageLiveData?.postValue(
                        SelectPage(
                            3
                        )
                    )
                }

                arrowTwo -> startActivity(
                    MineProcessActivity.newIntent(
                        requireContext(),
                        MineProcessActivity.Page.LOCALE_SETTING
                    )
                )

                iconTextOne -> {
                    if (ClickThrottle.isRapidRepeat()) return
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    startActivity(
                        MineProcessActivity.newIntent(
                            requireContext(),
                            MineProcessActivity.Page.DEPOSIT
                        )
                    )
                }

                // Same endpoint handling as the VIP page: an unusable endpoint means the tap does
                // nothing, otherwise the "about" segment is appended.
                arrowThree -> {
                    val url =
                        sharedPreferencesManager.getOssData()?.h5ClientEndpoint?.let { it.toHttpUrlOrNull() }
                            ?: return@run
                    val aboutPath = url
                        .newBuilder()
                        .addPathSegments("about")
                        .build()
                        .toString()
                    startActivity(
                        WebViewH5Activity.newIntent(
                            requireContext(),
                            aboutPath,
                            "" + getString(ResourceIds2.aboutTitle)
                        )
                    )
                }

            }
        }
    }

    // Cancel is a no-op; confirm opens the login page. The dialog is shown in childFragmentManager
    // with an empty tag, so each call shows a new instance.
    private fun showLoginDialog() {
        ConfirmDialog()
            .setTitle(ResourceIds2.loginRequiredTitle)
            .setDescription(ResourceIds2.loginRequiredMessage)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    startActivity(
                        LoginProcessActivity.newIntent(
                            requireContext(),
                            LoginProcessActivity.Page.LOGIN
                        )
                    )
                }
            }, ResourceIds2.goLogin)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {}
            })
            .show(childFragmentManager, "")
    }

    // On confirm, match push is switched off and the floating video released before the server
    // logout is even sent. These steps stay in effect if that request later fails.
    fun showUnbindDialog() {
        ConfirmDialog()
            .setTitle(ResourceIds2.logoutTitle)
            .setDescription(ResourceIds2.logoutMessage)
            .setOnConfirmClickListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    if (MatchPushManager.isEnabled) {
                        MatchPushManager.setEnabled(false)
                        FloatingVideoManager.release()
                    }
                    showLogoutDone()
                }
            }, ResourceIds2.confirm)
            .setOnCancelClickListener(object : ConfirmDialog.CancelListener {
                override fun onCancelClick() {}
            }, ResourceIds2.cancel)
            .show(childFragmentManager, "")
    }

    // On success it copies settings, then logs out of the SignalR connections, then resets
    // preferences, then refreshes the host's sport views, and finally clears the login state in
    // the view model.
    fun showLogoutDone() {
        accountViewModel.logout().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Must come before the preference reset, because migrateSportSettings reads
                    // the still-stored login to find the account database.
                    migrateSportSettings()
                    LogoutManager.logout(
                        sharedPreferencesManager,
                        signalrUtil,
                        signalrChatroomUtil
                    )
                    sharedPreferencesManager.resetPreservingSettings()
                    // Assumes the host is ComplexMainActivity; any other host throws here. Sport
                    // data is refreshed only if that fragment is added, while refreshSportFragment
                    // always runs.
                    val mainActivity = requireActivity() as ComplexMainActivity
                    if (mainActivity.isSportFragmentAdded()) mainActivity.refreshSportData()
                    mainActivity.refreshSportFragment()
                    // The posted null reaches the loginLiveData observer, which re-runs
                    // bindLoginState and switches the screen to the guest layout based on the
                    // reset preferences.
                    mineViewModel?.loginLiveData?.postValue(null)
                    // Set directly rather than posted, which works because LiveData observers
                    // deliver on the main thread.
                    mineViewModel?.amount?.value = null
                }

                else -> {
                    // On any non-success status, including loading if the Resource emits it, a
                    // toast is built from the response message and no local state is touched.
                    val messageRes =
                        ErrorMessage.fromMessage(response.message)
                    CommonUtils.showToast(requireContext(), messageRes)
                }
            }
        }

    }

    // Click target of the rebate card inflated in bindLoginState. Guests see the login prompt and
    // logged-in users get a RebateDialog.
    private fun onChatClick(view: View) {
        activity?.let { ActivityUtils.hideKeyboard(it) }
        val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
        if (token.isNullOrEmpty()) showLoginDialog()
        else RebateDialog().show(childFragmentManager, "")
    }

    // These listeners are created once per fragment instance from function references, so every
    // rebuild of the grid reuses the same objects.
    private val supervisorCardClickListener = View.OnClickListener(::onChatClick)
    private val clickListener = View.OnClickListener(::onButtonClick)
    // Login and account type are read again at tap time, so a card left over from an earlier bind
    // does nothing once the stored login no longer matches.
    private val agentPanelClickListener = View.OnClickListener {
        activity?.let { ActivityUtils.hideKeyboard(it) }

        val user = sharedPreferencesManager.getLogin() ?: return@OnClickListener

        // only agent accounts open the control panel
        if (user.accountType != 2) return@OnClickListener

        // Posting onto the fragment's view defers the launch to the next message-loop pass. If the
        // view is already gone, nothing runs.
        view?.post {
            // detach the shared panel view from its previous parent before reopening
            WebViewAgentControlPanelActivity.webView?.parent?.let { parent ->
                if (parent is ViewGroup) {
                    // A View that still has a parent cannot be added to another ViewGroup, so the
                    // shared webView is detached here before the activity reattaches it.
                    parent.removeView(WebViewAgentControlPanelActivity.webView)
                }
            }
            startActivity(WebViewAgentControlPanelActivity.createIntent(requireContext()))
        }
    }

    // Most views share clickListener and rely on identity matching in onButtonClick. The balance
    // view instead gets its own refresh callback, which loads the recycle balance.
    private fun setClickListeners() {
        binding?.let {
            it.textSeven.setOnClickListener(clickListener)

            it.imageTwo.setOnClickListener(clickListener)

            it.constraintLayoutSeven.setOnClickListener(clickListener)

            it.iconTextThree.setOnClickListener(clickListener)

            it.iconTextFive.setOnClickListener(clickListener)

            it.iconTextFour.setOnClickListener(clickListener)

            it.imageThree.setOnClickListener(clickListener)

            it.circleImage.setOnClickListener(clickListener)

            it.imageOne.setOnClickListener(clickListener)

            it.chatButton.setOnClickListener(clickListener)

            it.constraintLayoutSix.setOnClickListener(clickListener)

            it.iconTextOne.setOnClickListener(clickListener)

            it.iconTextTwo.setOnClickListener(clickListener)

            it.textSix.setOnClickListener(clickListener)

            it.arrowThree.setOnClickListener(clickListener)

            it.arrowOne.setOnClickListener(clickListener)

            it.arrowFour.setOnClickListener(clickListener)

            it.arrowTwo.setOnClickListener(clickListener)
            it.imageFour.setOnClickListener(clickListener)

            it.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
                override fun onRefresh() {
                    observeAccountBalance()
                }
            })

            it.constraintLayoutFive.setOnClickListener(clickListener)

            it.textThree.setOnClickListener(clickListener)
            it.textFour.setOnClickListener(clickListener)
        }

    }

    // Called from onViewCreated, onResume and every loginLiveData post, so it rebuilds the dynamic
    // grid cards each time rather than adding to them.
    private fun bindLoginState() {
        val binding = binding ?: return
        // version + language
        binding.arrowOne.setContent("V${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}")
        binding.arrowTwo.setContent(AppBootstrap.locale.languageName)

        // remove any previously added rebate card
        for (child in binding.gridLayout.children) {
            if (child.id == ResourceIds.rebateCard) {
                binding.gridLayout.removeView(child)
            }
        }

        // add the rebate card when the feature is enabled
        if (FeatureToggle.isEnabled()) {
            // Inflating with attachToRoot true appends the card to gridLayout. The loop above
            // avoids a duplicate on the next bind only when the inflated root carries
            // ResourceIds.rebateCard.
            val inflater = requireContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val chatBinding = ImageOnlyBinding.inflate(inflater, binding.gridLayout, true)
            chatBinding.image.setOnClickListener(supervisorCardClickListener)
        }

        // Unlike the isNullOrEmpty checks elsewhere, this branch only needs the stored token to be
        // non-null.
        if (sharedPreferencesManager.getStringOrDefault("key_token", null) != null) {
            // logged-in view visibility
            binding.constraintLayoutOne.visibility = View.VISIBLE
            binding.textSeven.visibility = View.GONE
            binding.constraintLayoutTwo.visibility = View.VISIBLE
            binding.vipInfo.visibility = View.VISIBLE
            binding.textFive.visibility = View.INVISIBLE
            binding.textSix.visibility = View.VISIBLE

            val login = sharedPreferencesManager.getLogin()

            // remove any previously added agent panel card
            for (child in binding.gridLayout.children) {
                if (child.id == ResourceIds.agentPanelCard) {
                    binding.gridLayout.removeView(child)
                }
            }

            // The agent card is appended only for this account type and only after the old one was
            // removed. The same rule is checked again inside agentPanelClickListener.
            if (login != null && login.accountType == 2) {
                val inflater = requireContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                val extraBinding = ExtraMenuBinding.inflate(inflater, binding.gridLayout, true)
                listOf(
                    extraBinding.panelEntry,
                    extraBinding.panelIcon
                ).forEach { it.setOnClickListener(agentPanelClickListener) }

            }

            // When no user info is stored, textOne and textTwo keep whatever text they held
            // before.
            sharedPreferencesManager.getUserInfo()?.let { user ->
                showUserInfo(user)
            }
        } else {
            // not logged in
            binding.constraintLayoutOne.visibility = View.GONE
            binding.textSeven.visibility = View.VISIBLE
            binding.constraintLayoutTwo.visibility = View.GONE
            binding.vipInfo.visibility = View.INVISIBLE
            binding.textFive.visibility = View.VISIBLE
            // The member's name and registration time of a logged-out account go with it.
            binding.textOne.text = ""
            binding.textTwo.text = ""

            // Looks the card up by id inside gridLayout.
            val agentCard = binding.gridLayout.findViewById<ConstraintLayout>(ResourceIds.agentPanelCard)
            binding.gridLayout.removeView(agentCard)
            binding.gridLayout.removeView(agentCard)

            binding.textSix.visibility = View.GONE
            // Hidden directly here. The guest branch does not call setHeaderCompact, so textOne
            // keeps the top margin set by its last call.
            binding.constraintLayoutSix.visibility = View.GONE
        }
        // The supervisor card starts hidden (mine.xml). setHeaderCompact shows it once extra info
        // confirms the parent has contact details; a bind on resume, which reads none, keeps it.
    }

    // Guests return at once. Otherwise it fetches the parent's extra info, collapses or expands
    // the header from it, and decides on the contact dialog. The dialog instance is created before
    // the request even when it is never shown. Each call adds a new observer.
    fun checkPopularizeDialog(show: Boolean) {
        val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
        if (token.isNullOrEmpty()) return
        timestampKey = "KEY_SHOW_SUPERVISOR_CARD_TIMESTAMP_" + sharedPreferencesManager.getLogin()?.signName

        val contactDialog = ContactDialogFragment.newInstance(null)
        val sub = accountViewModel.getMyExtraInfo(false)
        sub.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    response.data?.let { extra ->
                        val noContactInfo = extra.parentExtra.remark.isEmpty() &&
                            extra.parentExtra.number68.isEmpty() &&
                            extra.parentExtra.qq.isEmpty() &&
                            extra.parentExtra.weChat.isEmpty()
                        // noContactInfo is true only when all four fields are empty. For example,
                        // an empty remark and WeChat but a non-empty qq give false, so the header
                        // expands.
                        setHeaderCompact(isCompact = noContactInfo)

                        if (noContactInfo) return@observe

                        when {
                            show -> contactDialog.show(childFragmentManager, "")

                            // Without a forced show, the dialog appears only for a popularizing
                            // parent and at most once per calendar day. The first match of the
                            // when wins.
                            extra.parentExtra.isPopularize && !isPopupShownToday() -> {
                                val now = Calendar.getInstance().timeInMillis
                                // The timestamp is written before showing, so a second check on
                                // the same day, such as after onHiddenChanged, finds it and skips
                                // the dialog.
                                sharedPreferencesManager.putLong(timestampKey, now)
                                contactDialog.show(childFragmentManager, "")
                            }
                        }
                    }
                }
                else -> {
                    // Any non-success emission collapses the header like the no-contact case and
                    // logs the whole response.
                    setHeaderCompact(isCompact = true)
                    Logger.log(response.toString())
                }
            }

        }
    }

    // Compares calendar days, not a 24-hour window. Both values are formatted as yyyyMMdd in the
    // device's default time zone. A stamp at 23:59 and a check at 00:01 the next day differ, so
    // the result is false. A missing key reads 0L, the epoch, which never equals today.
    fun isPopupShownToday(): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val lastStored = sharedPreferencesManager.getLong(timestampKey, 0L)
        val today = dateFormat.format(Calendar.getInstance().timeInMillis)
        val lastDate = dateFormat.format(lastStored)
        return today == lastDate
    }

    // Compact mode hides the supervisor card and moves the member name up. Its top offset drops
    // from 120dp to 190dp in the layout params top margin.
    fun setHeaderCompact(isCompact: Boolean) {
        // With a null binding nothing changes.
        binding?.run {
            // dpToPx converts and toInt truncates the pixel value; at a density of 2.0, 190 dp
            // gives 380 px. setLayoutParams then requests a new layout with the changed margin.
            if (isCompact) {
                constraintLayoutSix.visibility = View.GONE
                val params = textOne.layoutParams as ConstraintLayout.LayoutParams
                val offset = CommonUtils.dpToPx(requireContext(), 190f)
                params.topMargin = offset.toInt()
                textOne.setLayoutParams(params)
            } else {
                constraintLayoutSix.visibility = View.VISIBLE
                val params = textOne.layoutParams as ConstraintLayout.LayoutParams
                val offset = CommonUtils.dpToPx(requireContext(), 120f)
                params.topMargin = offset.toInt()
                textOne.setLayoutParams(params)
            }
        }
    }

    fun showUserInfo(data: UserInfo) {
        val binding = binding
        binding?.textOne?.text = data.signName  // 會員名稱
        // The duration is passed through a string template as the format argument, so it is
        // inserted as text whatever its numeric type.
        binding?.textTwo?.text = getString(ResourceIds2.regDurationFormat, "${data.regDuration}")
    }


    companion object {
        /**
         * Attaches an empty arguments Bundle, so the fragment always has non-null arguments.
         */
        fun newInstance() = MineFragment().apply {
            arguments = Bundle()
        }
    }



}
