package app.sport.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BelviNorBinding
import app.common.Resource
import app.odds.AppBarStateChangeListener
import app.odds.EndlessScrollListener
import app.ui.MatchPushManager
import com.google.android.material.appbar.AppBarLayout
import com.yh.dbj.LoginProcessActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.view.StatedRecyclerViewLayout
import account.select.ConfirmDialog
import floatingvideo.FloatingVideoManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SportFragment : FeatureFragment<BelviNorBinding, SportViewModel>(
    bindingInflater = BindingInflater(),
) {

    // region Property and Custom Class


    class BindingInflater : (LayoutInflater, ViewGroup?) -> BelviNorBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?): BelviNorBinding {
            // attachToParent is false so the fragment machinery adds the root view to the
            // container itself.
            return BelviNorBinding.inflate(inflater, group, false)
        }
    }

    private class OwnerViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // The lazy owner is resolved only when the store is first requested, not when this
            // getter is built.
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
        override fun invoke(): CreationExtras {
            val it: CreationExtras? = extrasProducer?.invoke();
            if (it != null) {
                return it
            } else {
                val owner: ViewModelStoreOwner = owner.value;
                // Extras from the producer win; otherwise the owner's default extras are used, or
                // empty extras when the owner has no default factory.
                return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    private class CreationExtrasFallbackGetter(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>
    ) :
        () -> CreationExtras {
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
        override fun invoke(): ViewModelProvider.Factory {
            val owner: ViewModelStoreOwner = owner.value;
            // Prefers the owner's own default factory and falls back to the fragment's.
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    private class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            val viewModelStoreOwner: Fragment = fragment;
            return viewModelStoreOwner
        }
    }

    private class ViewModelStoreOwnerGetter(private val producer: () -> Any?) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // The cast throws ClassCastException if the producer returns something that is not a
            // ViewModelStoreOwner.
            val producer = producer() as ViewModelStoreOwner
            return producer
        }

    }


    class AppBarStateListener(
        private val binding: BelviNorBinding,
        private val fragment: SportFragment
    ) : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            when (state) {
                State.COLLAPSED -> {
                    binding.tabLayout.collapse()
                    binding.tabLayout.hideExpandedViews()
                    binding.platformSelector.collapse()
                    // Pull-to-refresh is disabled while collapsed and restored on expand, so the
                    // swipe gesture does not fight the app bar scroll.
                    binding.tabsInclude.refreshLayout.isEnabled = false
                }

                State.EXPANDED -> {
                    binding.tabLayout.expand()
                    binding.platformSelector.expand()
                    // When the bar expands, the left bar shows only for a logged-in user and the
                    // right bar only otherwise; context!! throws if the fragment is detached when
                    // the callback fires.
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
            // The home tab size follows the motion progress, assumed to run from 0 at the start
            // state to 1 at the end state.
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
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            // Nothing to load against without a RecyclerView, so the page request is dropped
            // rather than launched.
            if (view == null) {
                return
            }
            fragment.lifecycleScope.launch {
                fragment.binding?.run {
                    // Posting to the RecyclerView defers the adapter change until after the
                    // current scroll pass, since an adapter may not be changed while a scroll
                    // callback is still running.
                    tabsInclude.statedLayout.recyclerView.post {
                        fragment.leagueEventAdapter.setLoadingMore(true)
                    }
                }

                // The half-second pause lets the loading-more footer posted above render before
                // the next page is requested; the flag and tab count are set before
                // refreshLeagueFilter so the refresh sees them.
                delay(500)

                fragment.pendingRefresh = true
                fragment.updateTabCount(page)
                fragment.refreshLeagueFilter()
            }
        }
    }

    /**
     * 上拉下拉 手势控制
     */
    private class SwipeEnabledGetter(private val binding: BelviNorBinding) : () -> Boolean {
        override fun invoke(): Boolean {
            // Swiping is allowed only once the refresh layout reports it has been scrolled.
            return binding.tabsInclude.refreshLayout.isAfterScrolled
        }
    }

    private class ClearCacheAction(private val layout: StatedRecyclerViewLayout) : () -> Unit {
        override fun invoke() {
            // Re-enables match pushes and shows the floating video window using the layout's own
            // context.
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
            fragment.startActivity(
                LoginProcessActivity.newIntent(
                    fragment.requireContext(),
                    LoginProcessActivity.Mode.LOGIN
                )
            )
        }
    }

    private fun loginStateCoroutine() {
        reloadAfterLogin()
        // User info is refreshed only for a logged-in user; reloadAfterLogin runs either way.
        if (AuthInfo.hasLogin(requireContext()))
            getSportViewModelOf().refreshUserInfo()
    }

    private suspend fun delayedFlagCoroutine() {
        // Keeps isUpdating set for 400 ms after the work ends, so updates arriving in that window
        // are still treated as in progress.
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
        // A resource with no data or no URL list leaves the current stream unchanged.
        val liveUrl = it.data
        if (liveUrl != null && liveUrl.urls != null) {
            val find = liveUrl.urls.find { it.type == type }
            // Only switches when the chosen type has a non-empty URL and differs from the one
            // already playing, so repeating the same type does not restart the stream or
            // re-trigger the item click.
            if (find != null && find.url != "" && currentUrl.element != type) {
                // The current type is recorded before the item click so a later call within that
                // click sees the switch as already done.
                currentUrl.element = type
                FloatingVideoManager.setCurrentUrl(find.url)
                onEventItemClick(itemView, event, type)
            }
        }
    }

    // endregion
}
