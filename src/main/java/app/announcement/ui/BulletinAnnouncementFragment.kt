/*
 * Shows a scrolling list of sport announcements under a row of platform tabs, where each tab is
 * bound to a SportPlatform. When the view is created, the tabs are configured and shown or hidden,
 * and the list gets its adapter. An observer on the view model's forwardGame stream then reloads
 * the list, and the tab for the current platform is selected, or the first visible tab is clicked
 * if that tab is hidden. A tab click selects only that tab, swaps sportViewModel to the platform's
 * view model and reloads. Each reload replaces the adapter's contents with the latest result and
 * scrolls to the top.
 */
package app.announcement.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.announcement.adapter.AnnouncementList
import app.binding.SportTabsBinding
import app.odds.EndlessScrollListener
import app.odds.SportPlatformViewModel
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.fragment.bulletin.widget.SportCategoryTab
import kotlinx.coroutines.launch

class BulletinAnnouncementFragment : BaseFragment<SportTabsBinding>({ inflater, group ->
    SportTabsBinding.inflate(inflater, group, false)
}) {

    // 使用适配器来展示公告列表
    private val announcements = AnnouncementList()
    
    // 体育视图模型
    private lateinit var sportViewModel: SportPlatformViewModel
    
    // 滚动监听器
    private lateinit var scrollListener: EndlessScrollListener
    
    // 默认体育平台
    private var sportPlatform: SportPlatform = DEFAULT_SPORT_PLATFORM

    // The platform view models take injected parts: they come from the Hilt factory of the host
    // activity (SportProcessActivity), as MatchResultFragment's do.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化体育视图模型，使用当前设置的体育平台
        sportViewModel = SportViewModelImplFactory.getViewModel(this, sportPlatform)
    }

    // Order matters here: setupRecyclerView gives the tabs their click listeners before
    // selectCurrentTab may click one.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置RecyclerView
        setupRecyclerView()
        // 观察体育转发事件
        observeForwardGame()
        // 选中当前选项卡
        selectCurrentTab()
    }

    // 点击体育类别标签时的处理
    private fun onTabClicked(category: SportCategoryTab, platform: SportPlatform) {
        // A tap on the tab that is already selected keeps the selection and platform, and only
        // reloads the list.
        if (!category.isSelected) {
            category.setSelect(true)
            // Only SportCategoryTab children of the root are cleared, so other views in the row
            // keep their state.
            binding?.rootView?.children?.forEach { view ->
                if (view !== category && view is SportCategoryTab) {
                    view.setSelect(false)
                }
            }
            switchPlatform(platform)
        }
        getAnnouncements()
    }

    // 设置RecyclerView
    private fun setupRecyclerView() {
        updateTabVisibility()

        binding?.recyclerView?.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            adapter = announcements
            scrollListener = object : EndlessScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) { }
            }
            addOnScrollListener(scrollListener)
        }
    }

    // 切换体育平台
    private fun switchPlatform(platform: SportPlatform) {
        sportViewModel = SportViewModelImplFactory.getViewModel(
            this@BulletinAnnouncementFragment,
            platform
        )
    }

    private fun observeForwardGame() {
        // The observer is registered on the GO view model held at this moment, and each emission
        // triggers getAnnouncements. A later switchPlatform replaces sportViewModel but does not
        // move this registration.
        switchPlatform(SportPlatform.GO)
        viewLifecycleOwnerLiveData.value?.let {
            sportViewModel.forwardGame().observe(it) {
                getAnnouncements()
            }
        }
    }

    // 获取篮球和足球公告并刷新列表
    private fun getAnnouncements() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it stops, so
            // returning to the page fetches again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sportViewModel.getFilterBasketballAndSoccerBulletinAnnouncement().also {
                    // Clearing first makes the list show only the latest result instead of
                    // appending it to earlier ones.
                    announcements.clear()
                    announcements.add(it.announcement)
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }
        }
    }

    // 根据当前体育平台选中相应的标签
    private fun selectCurrentTab() {
        // Platforms other than FB, GO and PANDA have no tab, so tab is null for them.
        val tab = when (sportPlatform) {
            SportPlatform.FB -> binding?.dg
            SportPlatform.GO -> binding?.`独赢`
            SportPlatform.PANDA -> binding?.dj
            else -> null
        }
        tab?.setSelect(true)
        // GO's tab shows in Chinese only: elsewhere the page opens on the first shown tab, as a tap
        // on it does (its platform and its announcements).
        if (tab?.visibility != View.VISIBLE) {
            // A null tab also reaches here, since null differs from VISIBLE. For example, platform
            // GO with a non-ZH locale leaves the GO tab GONE, so the first visible tab in layout
            // order is clicked. If no tab is visible, nothing is clicked.
            binding?.rootView?.children?.firstOrNull { it is SportCategoryTab && it.visibility == View.VISIBLE }?.performClick()
        }
    }

    // 按平台开关显示标签；GO 标签只在中文环境下显示
    private fun updateTabVisibility() {
        val binding = binding ?: return
        with(binding) {
            SportPlatform.FB.let { platform ->
                if (platform.show) {
                    setupTab(dg, ResourceIds2.fbSportTabName, platform)
                    dg.visibility = View.VISIBLE
                } else {
                    dg.visibility = View.GONE
                }
            }

            SportPlatform.PANDA.let { platform ->
                if (platform.show) {
                    setupTab(dj, ResourceIds2.pandaSportTabName, platform)
                    dj.visibility = View.VISIBLE
                } else {
                    dj.visibility = View.GONE
                }
            }

            SportPlatform.GO.let { platform ->
                val visibility =
                    if (SupportedLocale.ZH == AppBootstrap.locale) View.VISIBLE else View.GONE
                // GO shows only when its show flag is on and AppBootstrap.locale is ZH. With the
                // flag on and another locale, the tab still gets its text and listener but stays
                // GONE.
                if (platform.show) {
                    setupTab(`独赢`, ResourceIds2.goSportTabName, platform)
                    `独赢`.visibility = visibility
                } else {
                    `独赢`.visibility = View.GONE
                }
            }
        }
    }

    private fun setupTab(
        category: SportCategoryTab,
        value: Int,
        platform: SportPlatform
    ) {
        // value is a string resource id resolved through requireContext, so the fragment must be
        // attached.
        category.setText(requireContext().getString(value))
        // Every tab starts unselected, and selectCurrentTab picks one afterwards.
        category.setSelect(false)
        category.setOnClickListener {
            onTabClicked(category, platform)
        }
    }

    companion object {
        fun newInstance() = BulletinAnnouncementFragment().apply {
            arguments = Bundle()
        }
    }
}
