/*
 * Shows betting records as a ViewPager2 with one page per BettingRecordPage in pages, and tabs
 * produced by TabLayoutMediator. newInstance picks the page list from the source sport and stores
 * both in the arguments, and onCreate reads them back. onViewCreated wires the service icon first,
 * then builds the pager and tabs. Each tab gets a FontTabView whose selected look is driven by the
 * tab listener, and the starting tab is the first page of the source sport. Sport pages open
 * BettingRecordSportFragment and the rest open BettingRecordFragment2.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.BettingRecordBinding
import app.res.ResourceIds2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.constant.BettingRecordPage
import com.yh.dbj.constant.SportPlatform
import ui.FontTabView

/**
 * 注单记录
 */
class BettingRecordFragment: BaseBindingFragment<BettingRecordBinding>({ inflater, container ->
    BettingRecordBinding.inflate(inflater, container, false)
}) {

    // Assigned only in setupPagerAndTabs, so reading it before onViewCreated throws.
    private lateinit var bettingRecordPagerAdapter: BettingRecordPagerAdapter

    /**
     * 来自哪个运动的注单记录
     */
    private var comeFromSport: SportPlatform? = null

    /**
     * 选择了那个运动
     */
    private var selectedSport: SportPlatform? = null

    /**
     * 需要显示的注单分页
     */
    private var pages: List<BettingRecordPage> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system with the no-argument constructor, the fragment takes its
        // source sport and pages back from the arguments that newInstance filled.
        comeFromSport = arguments?.getSerializable(KEY_COME_FROM) as SportPlatform?
        pages = (arguments?.getSerializable(KEY_PAGES) as? ArrayList<*>)?.filterIsInstance<BettingRecordPage>() ?: pages
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupPagerAndTabs()
    }

    // Built when the fragment is constructed, so it already exists when bindClickListeners runs.
    private val clickListener = View.OnClickListener {
        onServiceClicked(it)
    }

    // Only the binding's service icon starts an action; any other view is ignored.
    private fun onServiceClicked(view: View) {
        when (view) {
            binding?.serviceIcon -> {
                startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
            }
        }
    }

    private fun bindClickListeners() {
        binding?.apply {
            serviceIcon?.setOnClickListener(clickListener)
        }
    }

    private fun setupPagerAndTabs() {
        // The service icon is shown only when the fragment was not opened from a sport.
        if (comeFromSport != null) {
            binding?.serviceIcon?.visibility = View.GONE
        }

        bettingRecordPagerAdapter = BettingRecordPagerAdapter(this@BettingRecordFragment)

        // 禁止用户通过滑动切换页面
        binding?.viewPager?.isUserInputEnabled = false
        // The pager saves no state of its own, so after recreation the starting page comes from
        // defaultIndex below rather than the last position.
        binding?.viewPager?.isSaveEnabled = false

        binding?.viewPager?.adapter = bettingRecordPagerAdapter
        binding?.apply {
            // attach creates one tab per adapter item and names it through setTabTitle; it must
            // run before the loop below, which needs those tabs to exist.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setTabTitle(tab, position)
            }.attach()
        }

        for (index in 0 until bettingRecordPagerAdapter.itemCount) {
            val tab = binding?.tabLayout?.getTabAt(index)
            val tabView = FontTabView(requireContext())
            tabView.setText(tab?.text.toString())
            tab?.customView = tabView
        }

        // Only select and unselect change the FontTabView; reselecting leaves it as it is.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView as FontTabView?
                tabView?.setSelect(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView as FontTabView?
                tabView?.setSelect(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // 选择默认tab
        var defaultIndex = 0    // 默认选中第0页
        // For example, with pages [A, B, C] and comeFromSport B, defaultIndex becomes 1. With no
        // source sport, or no match, it stays 0.
        comeFromSport?.let { c ->
            for ((index, page) in pages.withIndex()) {
                // 找到第一个匹配的运动注单记录
                if (page.sportPlatform != null && page.sportPlatform == c) {
                    defaultIndex = index
                    break
                }
            }
        }
        (binding?.tabLayout?.getTabAt(defaultIndex)?.customView as FontTabView?)?.setSelect(true)
        // The explicit setSelect above covers a start tab that is already selected when the
        // listener is added, since that case fires no onTabSelected.
        binding?.viewPager?.setCurrentItem(defaultIndex)
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Sport pages use their platform's name resource; PAGE_GAME gets the game title, and any
        // other page gets an empty title.
        tab.text = if (pages[position].sportPlatform != null) {
            getString(pages[position].sportPlatform?.bettingRecordPlatformNameStringId ?: 0)
        } else {
            when (pages[position]) {
                BettingRecordPage.PAGE_GAME -> {
                    getString(ResourceIds2.bettingRecordGameTitle)
                }
                else -> {
                    ""
                }
            }
        }
    }

    // Back closes the whole activity; returning true marks the press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()  // 直接结束
        return true
    }

    inner class BettingRecordPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        private val fragments = ArrayList<Fragment>()

        override fun getItemCount(): Int {
            return pages.size
        }

        override fun containsItem(itemId: Long): Boolean {
            // 返回 false 以每次都强制创建新的 Fragment 实例
            return false
        }

        override fun createFragment(position: Int): Fragment {
            val page = pages[position].sportPlatform
            // Pages without a sport platform get BettingRecordFragment2; the others get a sport
            // fragment built from the platform and selectedSport.
            val ft = if (page == null) {
                BettingRecordFragment2.newInstance()
            } else {
                BettingRecordSportFragment.newInstance(
                    page,
                    selectedSport,
                    true)
            }
            fragments.add(ft)
            return ft
        }
    }

    companion object Factory {

        fun newInstance(comeFrom: SportPlatform? = null): BettingRecordFragment {
            val fragment = BettingRecordFragment()
            // comeFromSport and pages are kept in the arguments too, which outlive a recreation.
            fragment.comeFromSport = comeFrom
            // With no source sport, all pages without a platform are kept, plus sport pages whose
            // bettingRecordShow is true. With a source sport, pages without a platform are
            // dropped.
            fragment.pages = if (comeFrom == null) {
                BettingRecordPage.entries.filter { it.sportPlatform == null || it.sportPlatform?.bettingRecordShow == true }
            } else {
                // 只显示运动站点
                BettingRecordPage.entries.filter { it.sportPlatform?.bettingRecordShow == true }
            }
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_COME_FROM, comeFrom)
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable value, and onCreate reads it back as an ArrayList.
                putSerializable(KEY_PAGES, ArrayList(fragment.pages))
            }
            return fragment
        }

        private const val KEY_COME_FROM = "KEY_COME_FROM"
        private const val KEY_PAGES = "KEY_PAGES"
    }
}
