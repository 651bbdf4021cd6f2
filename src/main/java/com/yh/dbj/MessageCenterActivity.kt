/*
 * Hosts three tabbed pages in a ViewPager2: the inbox, the feedback form and the announcements.
 * The adapter builds each page from its position, TabLayoutMediator labels the tabs from TABS, and
 * a page-change callback shows the toolbar's right control only on the inbox tab, where a click on
 * it toggles the inbox fragment's mode.
 */
package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.announcement.ui.AnnouncementListFragment
import app.announcement.ui.InboxFragment
import app.binding.ConstraintTabBinding
import app.ui.AccFeedbackFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The message centre opened from the home and Mine screens: tabs of the member's inbox of site
 * mails (the toolbar's right control switches it to multi-select), the feedback form and the
 * announcements.
 */
@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    private lateinit var binding: ConstraintTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size
            // Positions follow the order of TABS: 0 is the inbox, 1 is feedback, and any other
            // position is the announcements list, which here can only be 2 because the item count
            // is TABS.size.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> InboxFragment.newInstance()
                1 -> AccFeedbackFragment.newInstance()
                else -> AnnouncementListFragment()
            }
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.setText(TABS[position]) }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on each page selection, so moving to tab 1 hides the right control and going
            // back to tab 0 shows it again.
            override fun onPageSelected(position: Int) = binding.toolBar.setRightVisibility(position == 0)
        })
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() = finish()
            override fun onRightClick() {
                // The pager's adapter creates the inbox, so it is looked up by type among the
                // attached fragments; if none is found, the click does nothing.
                supportFragmentManager.fragments.filterIsInstance<InboxFragment>().firstOrNull()?.toggleMode()
            }
        })
    }

    companion object {
        private val TABS = intArrayOf(R.string.message_tab_inbox, R.string.message_tab_feedback, R.string.message_tab_announcements)

        @JvmStatic
        fun newIntent(context: Context?): Intent {
            val intent = Intent()
            intent.setClass(context!!, MessageCenterActivity::class.java)
            return intent
        }
    }
}
