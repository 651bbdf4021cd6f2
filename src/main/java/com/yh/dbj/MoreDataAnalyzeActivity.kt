/*
 * Shows one match's data as four swipeable pages under a Compose header that holds a back button
 * and a row of four tabs. The match event and the platform come from the launching intent, and the
 * sport type decides which four fragments fill the shared fragments list. A ViewPager2 backed by
 * TabPagerAdapter shows that list, and the Compose header is rebuilt through setContent whenever
 * the page changes. A tab tap only moves the pager, and the pager's page callback then redraws the
 * header, so the highlighted tab always follows the pager's position.
 */
package com.yh.dbj

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import basketball.analysis2.BasketballAnalyzeFragment
import basketballdetail.BasketballDetailFragment
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import databinding.ActivityMoreDataAnalyzeBinding
import app.pellezo.PelleZoFragment
import football.analysis.ui.FootballAnalysisFragment
import footballdetail.FootballDetailFragment
import app.football.intel.GameIntelFragment
import footballrealtime.FootballRealtimeFragment
import app.basketball.realtime.BRealtimeTextStreamFragment

/**
 * 比赛数据分析界面
 * */
class MoreDataAnalyzeActivity : BaseActivity() {
    /**
     * Inflated in onCreate and read by every other method, so none of them may run before onCreate
     * has set it.
     */
    private lateinit var binding :ActivityMoreDataAnalyzeBinding
    /**
     * Set only by readIntentExtras and passed unchanged to every page fragment.
     */
    private var event: Event? = null
    private var sportPlatform: SportPlatform? = null


    /**
     * Ordered page list where index i is the page for tab title i; the adapter reads its size and
     * items directly, so it must be filled before the adapter is attached.
     */
    val fragments = arrayListOf<Fragment>()

    private fun setupViewPager() {
        pagerAdapter = TabPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        
        // Both swipes and tab taps end up here, which keeps the tab highlight in step with the
        // visible page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                updateComposeView(position)
            }

        })
    }


    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Replaces the whole Compose content with a tree built for the given index; for example,
     * selecting page 2 rebuilds the header with the third tab outlined in blue. Back clicks close
     * the activity, and tab clicks ask the pager to scroll there with animation.
     */
    private fun updateComposeView(selected :Int){
        binding.composeView.setContent {
            ComposView(onBackClick = {finish()},selectedTab = selected, onTabSelected = {binding.viewPager.setCurrentItem(it,true) })
        }
    }

    /**
     * The steps run in a fixed order: extras first because the fragments are built from them,
     * fragments before the adapter because it counts the list, and the header last so it reflects
     * the pager's current item, which is 0 on a fresh start.
     */
    override fun onCreate(bundle: Bundle?){
        super.onCreate(bundle)
        binding = ActivityMoreDataAnalyzeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        addFragments()
        setupViewPager()
        refreshComposeView()
    }


    /**
     * Stacks the top bar and the tab row on a dark background, padded down by the status bar
     * height so the content starts below the status bar.
     */
    @Composable
    private fun ComposView(
        onBackClick: () -> Unit  ,selectedTab :Int,onTabSelected:(Int) -> Unit
    ){
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

        // 拦截系统返回键
        BackHandler { onBackClick() }

        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF293059))
                .padding(top = statusBarHeight)
        ) {
            // TopBar
            TopBar(onBackClick = onBackClick)

            //tabLayout + viewPage
            TabLayoutWithViewPager(selectedTab,onTabSelected = onTabSelected)
        }
    }

    /**
     * The title order must match the order of the fragments list. The default indicator is
     * emptied, so selection is shown only by the blue border and blue text of each tab.
     */
    @Composable
    private fun TabLayoutWithViewPager(selectedTab :Int,onTabSelected:(Int) -> Unit){
        val tabs = arrayOf(
            getString(R.string.tab_realtime),
            getString(R.string.tab_detail),
            getString(R.string.tab_analysis),
            getString(R.string.tab_news)
        )

        Column (Modifier.fillMaxWidth()){
            TabRow(
                selectedTabIndex = selectedTab,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                backgroundColor = Color(0xFFFFFFFF),
                contentColor = Color(0xFFFFFFFF),
                indicator = {}
            ) {
                // The index passed to onTabSelected is used directly as the pager position.
                tabs.forEachIndexed { index, s ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = {
                                  onTabSelected(index)
                        },
                        modifier = Modifier
                            .background(Color.Transparent)
                            .indication(remember { MutableInteractionSource() }, null)
                    ) {
                        // Every tab gets the same grey rounded box; the border stays transparent
                        // unless the tab is selected, so both states keep the same size.
                        Box(
                            modifier = Modifier
                                .padding(8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFFF0F0F0), RoundedCornerShape(8.dp))
                                .border(
                                    BorderStroke(
                                        1.dp,
                                        if (selectedTab == index) Color(0xFF005CE0) else Color.Transparent
                                    ),
                                    RoundedCornerShape(8.dp)
                                )
                                .fillMaxWidth()
                                .height(40.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = s,
                                color = if (selectedTab == index) Color(0xFF005CE0) else Color(0xFF2A2A2A),
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
            // A 10dp grey band separates the tab row from the pager below it.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F0F0),
                thickness = 10.dp
            )
        }
    }

    /**
     * Back icon on the left, a weighted centred title, and a spacer on the right.
     */
    @Composable
    private fun TopBar(onBackClick:()->Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 返回按钮
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Back",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onBackClick)
            )
            // 标题
            Text(
                text = "\u5b9e\u65f6\u6570\u636e",
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.title)),
                textAlign = TextAlign.Center
            )
            // Matches the 24dp back icon, so the weighted title is centred across the full row
            // width rather than shifted right.
            Spacer(Modifier.width(24.dp))
        }

    }




    /**
     * Both extras are cast directly to their types, so the launcher must put an Event under
     * KEY_EVENT and a SportPlatform under KEY_SPORT_PLATFORM.
     */
    private fun readIntentExtras() {
        event = intent.getSerializableExtra("KEY_EVENT") as Event
        sportPlatform = intent.getSerializableExtra("KEY_SPORT_PLATFORM") as SportPlatform
    }

    private fun addFragments() {
        val sportType: SportType = event?.sportType ?: SportType.SOCCER

        // Matching is by sportId: the soccer id selects the football pages, and any other id
        // selects the basketball set. Each branch adds exactly four fragments, one for each tab
        // title.
        if (sportType.sportId == SportType.SOCCER.sportId) {
            // 足球
            fragments.add(FootballRealtimeFragment.newInstance(event, sportPlatform))
            fragments.add(FootballDetailFragment.newInstance(event, sportPlatform))
            // This factory and the ones at 241 and 242 take non-null arguments through !!, while
            // the others accept the nullable fields as they are.
            fragments.add(FootballAnalysisFragment.create(event!!, sportPlatform!!))
            fragments.add(GameIntelFragment.newInstance(event, sportPlatform))
        } else {
            fragments.add(BRealtimeTextStreamFragment.newInstance(event, sportPlatform))
            fragments.add(BasketballDetailFragment.newInstance(event, sportPlatform))
            fragments.add(BasketballAnalyzeFragment.newInstance(event!!, sportPlatform!!))
            fragments.add(PelleZoFragment.newInstance(event!!, sportPlatform!!))
        }
    }

    /**
     * Draws the first header for whatever page the pager currently shows.
     */
    private fun refreshComposeView() {
        binding.let {
            updateComposeView(binding.viewPager.currentItem)
        }
    }

    /**
     * Serves pages from the fragments list by position, so the page count and order always match
     * that list; createFragment returns the instance already stored there rather than building a
     * new one.
     */
    inner class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
