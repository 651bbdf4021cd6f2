/*
 * Supplies Hilt wiring and shared home-page behaviour for a subclass's screen. Attaching creates
 * the component context once and injects sharedPreferencesManager once; getContext and the layout
 * inflater hand out that wrapped context, and the default view-model factory is Hilt's.
 * onViewCreated links the view models and starts HomeViewModel's loading from a lifecycle
 * observer, while observeHomeEvents turns HomeViewModel and GlobalViewModel LiveData into
 * navigation, toasts, dialogs and profile-bar updates. The get methods hand the subclass listeners
 * that route login-only actions through hasToken and showLoginDialog.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import account.select.ConfirmDialog
import account.select.MessageDialog
import android.app.Dialog
import android.text.Html
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.HomeMerchantCarouselListAdapter
import com.yh.dbj.bean.response.MerchantCarousel
import app.binding.HomeBinding
import app.common.ErrorMessage
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.odds.GameSelectionListener
import app.res.ResourceIds2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.ElectronicGameListActivity
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.view.HomeProfileBar
import com.yh.dbj.viewmodel.AccFeedbackViewModel
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.AnnouncementViewModel
import com.yh.dbj.viewmodel.GamesViewModel
import com.yh.dbj.viewmodel.GlobalViewModel
import com.yh.dbj.viewmodel.GlobalViewModelFactory
import com.yh.dbj.viewmodel.HomeViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import javax.inject.Inject

/**
 * Base of the home tab (HomeFragment, through its Hilt base HiltBaseFragment). It owns the Hilt
 * plumbing of BaseHomeFragment (component context, one-time injection) and the parts of the home
 * page that HomeFragment only calls: the view models, the profile-bar, game and refresh
 * listeners, and the login prompt.
 */
abstract class BaseHomeFragment : BaseFragment<HomeBinding>({ inflater, container ->
    HomeBinding.inflate(inflater, container, false)
}), GeneratedComponentManagerHolder {

    /**
     * The three shortcut actions of the home page; HomeFragment supplies them.
     */
    interface HomeFragmentListener {
        /**
         * Called by the profile bar's stream button.
         */
        fun onPrimaryAction()
        /**
         * Called by the profile bar's balance click.
         */
        fun onSecondaryAction()
        /**
         * Called by the profile bar's invite-friend click.
         */
        fun onTertiaryAction()
    }

    // Injected during onAttach through injectIfNeeded, so it must not be read before the fragment
    // is attached; hasToken, updateProfileBar and the login observer all read it.
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Created once by initializeComponentContext from the first attached context and kept after
    // detach.
    private var componentContext: ContextWrapper? = null
    // Set from FragmentGetContextFix together with the wrapper; when true, getContext keeps
    // returning the wrapper after super.getContext() becomes null.
    private var isHiltContext = false
    // Volatile, so the double-checked locking in componentManager publishes a fully built manager
    // to other threads.
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    // Guards injectIfNeeded, which both onAttach overloads call during the same attach.
    private var injected = false

    protected val homeViewModel: HomeViewModel by viewModels()
    private val gamesViewModel: GamesViewModel by viewModels()
    private val announcementViewModel: AnnouncementViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val accFeedbackViewModel: AccFeedbackViewModel by viewModels()
    // Activity-scoped and assigned in onViewCreated; reading it earlier throws
    // UninitializedPropertyAccessException.
    protected lateinit var globalViewModel: GlobalViewModel

    private var homeFragmentListener: HomeFragmentListener? = null
    private var sportLiveStreamResponse: SportLiveStreamButtonResponse? = null
    /** The token of the login that the profile bar shows. */
    private var shownToken: String? = null

    // region Hilt

    override fun getContext(): Context? {
        // Returns null after detach unless the first context was recognised, matching a detached
        // fragment.
        if (super.getContext() == null && !isHiltContext) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectIfNeeded()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // checkState throws IllegalStateException when the fragment is attached to a different
        // activity than the one its wrapper was built from; a first attach has no wrapper and
        // passes.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injectIfNeeded()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get the component context, so they resolve Hilt
        // dependencies from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    // Wraps the default factory in Hilt's; the viewModels delegates above build their view models
    // through it.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            // Built from super.getContext(), since the overridden getContext calls this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    // Created lazily on first use and checked again under the lock, so two threads create only one
    // manager.
    override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        // Not null here: the block above assigns it when it was null.
        return componentManager!!
    }

    protected open fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

    /**
     * HiltBaseFragment overrides this to inject HomeFragment as a whole.
     */
    open fun injectIfNeeded() {
        // The flag is set before injecting, so a re-entrant call does nothing.
        if (!injected) {
            injected = true
            (generatedComponent() as BaseHomeFragmentInjector).inject(UnsafeCasts.unsafeCast<BaseHomeFragment>(this))
        }
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the activity with GlobalViewModelFactory's shared instance, so login, balance
        // and page selection are shared by the activity's pages.
        globalViewModel = ViewModelProvider(requireActivity(), GlobalViewModelFactory.getInstance())[GlobalViewModel::class.java]
        homeViewModel.bindViewModels(
            listOf(globalViewModel, gamesViewModel, announcementViewModel, accountViewModel, accFeedbackViewModel)
        )
        // HomeViewModel needs its onCreate before any observe call, so the observers are started
        // from the view lifecycle's ON_CREATE, after the view model has received it.
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                homeViewModel.observeAnnouncements()
                homeViewModel.observeSportLiveStream()
                homeViewModel.observeMenuList()
                // Unread count and balance load only when a token is stored; a later login reaches
                // them through checkToken.
                if (hasToken()) {
                    homeViewModel.observeUnreadCount()
                    homeViewModel.observeBalance()
                }
                // the notices and carousels marked to pop up, once when the home page opens
                if (savedInstanceState == null) showAlerts()
            }
        })
        // Every observer here is tied to viewLifecycleOwner, so it is dropped with the view and
        // added again for a new one.
        observeHomeEvents()
    }

    // after the whole onViewCreated chain, whose view setup (HomeFragment's) resets the bar
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        updateProfileBar()
    }

    private fun observeHomeEvents() {
        homeViewModel.loginRequired.observe(viewLifecycleOwner) { required ->
            if (required) showLoginDialog()
        }
        // A game wins over its platform; a platform alone starts with play id 0; with neither,
        // nothing starts.
        homeViewModel.launchGame.observe(viewLifecycleOwner) { (platform, game, playMode) ->
            if (game != null) {
                startActivity(
                    WebViewH5GameActivity.launch(
                        requireContext(), game.platformId, game.gameId, game.playName, game.gamePlayId,
                        showTransferPoint = true, mode = playMode
                    )
                )
            } else if (platform != null) {
                startActivity(
                    WebViewH5GameActivity.launch(
                        requireContext(), platform.platformId, platform.gameId, platform.gameName, 0,
                        showTransferPoint = true, mode = playMode
                    )
                )
            }
        }
        // An empty message shows no toast.
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) ToastHelper.showToast(requireContext(), ErrorMessage.ofMessage(message))
        }
        // Ends the pull-to-refresh that the refresh listener started.
        homeViewModel.finishLoading.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
        }
        // Stops the profile bar's balance refresh once the refresh answers.
        homeViewModel.refreshBalance.observe(viewLifecycleOwner) {
            binding?.profileBar?.stopBalanceRefresh()
        }
        globalViewModel.userBalance.observe(viewLifecycleOwner) { balance ->
            binding?.profileBar?.setBalance(balance.balance)
        }
        // a login or logout elsewhere (the login page, Mine) shows in the bar with its balance and
        // unread count; the login that the bar shows already (the start's) is not loaded twice
        globalViewModel.loginLiveData.observe(viewLifecycleOwner) { login ->
            if (login?.token != shownToken) checkToken(sharedPreferencesManager.getString("key_token", null).orEmpty())
        }
        // Each game field falls back to the platform's: with no game, the platform's gameId and
        // gameName are used and the play id is 0.
        homeViewModel.trialGame.observe(viewLifecycleOwner) { (platform, game) ->
            startActivity(
                WebViewH5GameActivity.launch(
                    requireContext(), platform.platformId, game?.gameId ?: platform.gameId,
                    game?.playName ?: platform.gameName, game?.gamePlayId ?: 0,
                    mode = WebViewH5GameActivity.PlayMode.TRIAL
                )
            )
        }
        // Opens the game list with the play list's domain, the type id and the platform.
        homeViewModel.gamePlayListLiveData.observe(viewLifecycleOwner) { (typeId, platform, playList) ->
            startActivity(ElectronicGameListActivity.createIntent(requireContext(), playList.domain, typeId, null, platform))
        }
        homeViewModel.announcements.observe(viewLifecycleOwner) { announcements ->
            // The marquee: one line per announcement, flipping while there is more than one.
            binding?.viewFlipper?.let { flipper ->
                flipper.stopFlipping()
                // The lines are removed and rebuilt on each emission, so no line from an older
                // list stays.
                flipper.removeAllViews()
                announcements.forEach { announcement ->
                    flipper.addView(TextView(flipper.context).apply {
                        isSingleLine = true
                        text = announcement.content
                    })
                }
                if (announcements.size > 1) flipper.startFlipping()
            }
        }
    }

    private fun showAlerts() {
        // Runs once per fresh creation; the carousel dialog opens before the notice dialogs.
        homeViewModel.alert().observe(viewLifecycleOwner) { (notices, carousels) ->
            if (!carousels.isNullOrEmpty()) showCarouselAlert(carousels)
            // each notice on its own card, the first one on top; a user closes them one by one
            notices.orEmpty().asReversed().forEach { notice ->
                MessageDialog()
                    .setDescription(SpannableStringBuilder(notice.title).append("\n\n")
                        .append(Html.fromHtml(notice.content, Html.FROM_HTML_MODE_LEGACY)))
                    .show(childFragmentManager, "")
            }
        }
    }

    // A plain Dialog listing the carousels; a click closes it before opening any page.
    private fun showCarouselAlert(carousels: List<MerchantCarousel>) {
        val dialog = Dialog(requireContext())
        val adapter = HomeMerchantCarouselListAdapter(object : HomeMerchantCarouselListAdapter.OnMerchantCarouselClickListener {
            override fun onMerchantCarouselClick(merchantCarousel: MerchantCarousel) {
                dialog.dismiss()
                // as the promotions' carousels: type 3 opens its inner page, the others their link
                val url = if (merchantCarousel.carouselType == 3) merchantCarousel.innerMobileUrl else merchantCarousel.linkUrl
                // A carousel without a URL only closes the dialog.
                if (!url.isNullOrEmpty()) {
                    startActivity(WebViewH5Activity.createIntent(requireContext(), url, merchantCarousel.title, true, showTitleBar = true))
                }
            }
        })
        adapter.updateData(carousels)
        dialog.setContentView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // The window is widened to full width after show, once it holds its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The Dialog is not managed by the fragment, so it is dismissed when the view is destroyed
        // rather than outliving it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dialog.dismiss()
        })
    }

    // A null or empty "key_token" counts as logged out; every login-only action checks this.
    private fun hasToken(): Boolean = !sharedPreferencesManager.getString("key_token", null).isNullOrEmpty()

    private fun updateProfileBar() {
        // The bar's token comes from the stored login, while hasToken reads the "key_token" entry.
        shownToken = sharedPreferencesManager.getLogin()?.token
        binding?.profileBar?.updateUserInfo(sharedPreferencesManager.getLogin(), sharedPreferencesManager.getUserInfo())
    }

    /**
     * Called by ComplexMainActivity after the start checks, and on a later login or logout; a token
     * means a logged-in user whose balance and unread count are loaded.
     */
    fun checkToken(token: String) {
        // May be called before the view exists or after it is gone; updating the bar and observing
        // both need a view.
        if (view == null) return
        updateProfileBar()
        // An empty token only refreshes the bar.
        if (token.isNotEmpty()) {
            homeViewModel.observeUnreadCount()
            homeViewModel.observeBalance()
        }
    }

    fun setHomeFragmentListener(listener: HomeFragmentListener) {
        // Actions routed to the listener do nothing until it is set.
        homeFragmentListener = listener
    }

    /**
     * Keeps the live-stream button answer; the stream button shows only when one was received.
     */
    fun setSportLiveStreamResponse(response: SportLiveStreamButtonResponse?) {
        sportLiveStreamResponse = response
        binding?.profileBar?.setStreamButtonVisible(response != null)
    }

    fun getGameSelectionListener(): GameSelectionListener = object : GameSelectionListener {
        override fun onGameSelected(category: Int, platform: GamePlatformType?, game: Game?) {
            // A selection without a platform is ignored.
            platform ?: return
            when {
                // a sport platform opens the Sport tab; a platform with a game list lists its games
                game == null && platform.gameId in listOf(Game.GAME_ID_FB, Game.GAME_ID_PANDA, Game.GAME_ID_GO) ->
                    homeViewModel.launchPlatform(platform)
                // Example: a platform with a game list and a chosen game skips this branch and
                // goes to launchGameOrTrial.
                game == null && platform.hasGameList -> homeViewModel.loadGamePlayList(category, platform)
                else -> homeViewModel.launchGameOrTrial(category, platform, game)
            }
        }
    }

    fun getRefreshListener(): OnRefreshListener = OnRefreshListener {
        // Games always reload, the balance only with a token; finishLoading then ends the spinner.
        homeViewModel.refreshGames()
        updateProfileBar()
        if (hasToken()) homeViewModel.observeBalanceRefresh()
    }

    fun getProfileBarListener(): HomeProfileBar.OnButtonClickListener = object : HomeProfileBar.OnButtonClickListener {
        override fun onBalanceClick() {
            homeFragmentListener?.onSecondaryAction()
        }

        override fun onBalanceRefresh() {
            // Without a token the bar's refresh is stopped at once, since no refreshBalance answer
            // will come.
            if (hasToken()) homeViewModel.observeBalanceRefresh() else binding?.profileBar?.stopBalanceRefresh()
        }

        override fun onLoginClick() {
            if (!hasToken()) showLoginDialog()
        }

        override fun onSettingsClick() {
            if (hasToken()) {
                startActivity(MineProcessActivity.newIntent(requireContext(), MineProcessActivity.Page.PERSONAL_DATA))
            } else {
                showLoginDialog()
            }
        }

        override fun onServiceClick() {
            startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
        }

        override fun onRecordClick() {
            if (hasToken()) {
                // Posts SelectPage 3 with an empty bundle to the shared GlobalViewModel; postValue
                // delivers it on the main thread later.
                globalViewModel.selectPageLiveData.postValue(SelectPage(3, Bundle()))
            } else {
                showLoginDialog()
            }
        }

        override fun onMessageClick() {
            if (hasToken()) {
                startActivity(MessageCenterActivity.newIntent(requireContext()))
            } else {
                showLoginDialog()
            }
        }

        override fun onInviteFriendClick() {
            homeFragmentListener?.onTertiaryAction()
        }

        override fun onStreamClick() {
            homeFragmentListener?.onPrimaryAction()
        }
    }

    fun showLoginDialog() {
        // Confirm opens the login page; cancel only closes the dialog.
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
}
