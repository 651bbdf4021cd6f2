/*
 * Shows a tab layout linked to a view pager through TabLayoutMediator, with a badge hidden when
 * the view is created. onViewCreated hides the badge first and then sets up the tabs, whose custom
 * FontTabView views switch their selected look as tabs change.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.BettingRecordBinding
import app.res.ResourceIds2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.FontTabView

class MainTabFragment :
    ComponentBaseFragmentAlpha<BettingRecordBinding>(
        { inflater, group -> BettingRecordBinding.inflate(inflater, group, false) },
    ) {
    companion object {
        fun newInstance(): MainTabFragment = MainTabFragment().apply { arguments = Bundle() }
    }

    private fun setupTabs() {
        // Returns early when the view binding is not available.
        val mainBinding = binding ?: return
        // Stops the pager from saving and restoring its own view state.
        mainBinding.viewPager.setSaveEnabled(false)
        // The mediator creates one tab per pager page and labels every position with
        // betting_record.
        TabLayoutMediator(
            mainBinding.tabLayout,
            mainBinding.viewPager
        ) { tab, position ->
            tab.setText(
                if (position == 0) {
                    ResourceIds2.betting_record
                } else {
                    ResourceIds2.betting_record
                }
            )
        }.attach()
        // Only tabs whose custom view is a FontTabView change appearance. The safe cast makes any
        // other tab a no-op, and reselecting does nothing.
        mainBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? FontTabView)?.setSelect(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? FontTabView)?.setSelect(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun hideBadgeView() {
        binding?.badgeView?.setVisibility(View.GONE)
    }

    override fun onPause() {
        super.onPause()
        Log.e("test", "Main-----onPause")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBadgeView()
        setupTabs()
    }
}
