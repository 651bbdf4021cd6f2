/*
 * Shows carousel sales in a three-tab pager under a toolbar. On view creation it reads the
 * starting tab, builds the pager once with an empty list, then rebuilds it each time the view
 * model delivers a successful sale list. CarouselPagerAdapter hands each page the full or a
 * filtered list, and PromotionTabListener toggles each tab's SimpleTabView. The page callback
 * keeps selectedIndex current, so a rebuild returns to the page the user was on.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.CarouselViewModel
import ui.SimpleTabView

class CarouselFragment :
    HomeHiltFragment<TabPagerBinding>(
        { inflater, group -> TabPagerBinding.inflate(inflater, group, false) }
    ) {

    var selectedIndex: Int = 0

    private val viewModelLazy: Lazy<CarouselViewModel> =
        viewModels()

    val viewModel: CarouselViewModel
        get() = viewModelLazy.value

    val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
            val intent = CustomServiceActivity.createIntent(requireContext(), "0")
            startActivity(intent)
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    // A single shared instance, so setupPager can remove it before re-adding and the tab layout
    // never holds two copies.
    private val tabListener = PromotionTabListener()

    private fun setupToolbar() {
        binding?.toolBar?.setOnToolbarListener(toolbarListener)
    }

    // Positions follow the adapter's order, e.g. position 1 gets timeLimitTab; any index past 2
    // falls back to the all-sales title.
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(ResourceIds2.allTab)
            1 -> tab.setText(ResourceIds2.timeLimitTab)
            2 -> tab.setText(ResourceIds2.dailyTab)
            else -> tab.setText(ResourceIds2.allTab)
        }
    }

    fun observeSales() {
        // Results are tied to the view lifecycle. A success with null data is ignored, and every
        // other status shows a toast.
        viewModel.getCarouselSaleList().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.ResultStatus.SUCCESS -> {
                    result.data?.let { setupPager(ArrayList(it)) }
                }

                else -> {
                    ToastHelper.showToast(requireContext(), ErrorMessage.create(result.message))
                }
            }
        }
    }

    // Must run after the mediator is attached, since that sets the tab text copied here. Only tab
    // 0 starts marked selected; setCurrentItem later corrects this through the tab listener.
    fun setupTabView(i: Int) {

        val tab = binding?.tabLayout?.getTabAt(i)
        val tabView = SimpleTabView(requireContext())
        tabView.setText(tab?.text.toString())
        tabView.setSelect(i == 0)
        tab?.customView = tabView
    }

    fun setupPager(list: java.util.ArrayList<CarouselSale>) {
        val binding = binding ?: return
        // Removed first because this method runs once with an empty list and again for each
        // successful load.
        binding.tabLayout.removeOnTabSelectedListener(tabListener)

        val adapter = CarouselPagerAdapter(this, list)
        binding.viewPager.adapter = adapter

        val mapper = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }
        mapper.attach()

        // itemCount is always 3, so every tab gets a SimpleTabView even for an empty list, which
        // PromotionTabListener's casts rely on.
        for (i in 0 until adapter.itemCount) {
            setupTabView(i)
        }

        // Added after the custom views exist and before setCurrentItem, so that selection change
        // updates their state.
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        binding.viewPager.setCurrentItem(selectedIndex, false)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedIndex = position
            }
        })
    }

    // Finishes the whole host activity and reports the press as handled.
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }



    companion object {
        operator fun invoke(bundle: Bundle?): CarouselFragment {
            val fragment = CarouselFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments exist but lack key_index, Bundle.getInt gives 0; only null arguments keep
        // the current value.
        this.selectedIndex = arguments?.getInt("key_index") ?: this.selectedIndex
        setupToolbar()
        setupPager(java.util.ArrayList())
        observeSales()
    }

    private class PromotionTabListener :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as SimpleTabView).setSelect(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as SimpleTabView).setSelect(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
    private inner class CarouselPagerAdapter(
        fragment: Fragment,
        val items: ArrayList<CarouselSale>
    ) :
        FragmentStateAdapter(fragment) {

        // Tab 0 shows every sale, tab 1 the time-limited ones, tab 2 the daily ones
        override fun createFragment(position: Int): Fragment {
            // With five sales, two of them time-limited, page 1 gets a new list of two while page
            // 0 gets the full list.
            val sales = when (position) {
                0 -> items
                1 -> ArrayList(items.filter { it.timeLimit })
                2 -> ArrayList(items.filter { it.daily })
                else -> items
            }
            return PromotionFragment.newInstance(sales)
        }

        override fun getItemCount(): Int {
            // Fixed to match the three titles in setTabTitle, whatever the list size.
            return 3
        }
    }
}
