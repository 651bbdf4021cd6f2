/*
 * Shows a two-page game list for one platform, with tabs above a ViewPager2 and a search box that
 * can be shown or hidden. onViewCreated first copies the navigation arguments into fields, then
 * wires the toolbar, the clear button and the text watcher, and then builds the pager, so the
 * lateinit fields are set before the adapter or the title read them. Page 0 gets the platform's
 * own game list and page 1 the favorite view with the hot-game platform, each built through
 * FragmentModule.newInstance. Each search edit is posted to the activity-scoped GameListViewModel.
 */
package com.yh.dbj.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.GameListViewModel
import app.binding.ConstraintSearchBinding
import app.res.ResourceIds2
import app.ui.ElectronicGameListArgs
import ui.ElectronicGameTab

class ElectronicGameListFragment :
    BaseFragment<ConstraintSearchBinding>({ inflater, container ->

        ConstraintSearchBinding.inflate(inflater, container, false)
}) {

    // Scoped to the activity, so every fragment in the same activity that asks for this type
    // through activityViewModels gets this same instance.
    private val viewModel by activityViewModels<GameListViewModel>()

    val gameArgs by navArgs<ElectronicGameListArgs>()


    private var gameType: Int = 0
    private var platFormType: GamePlatformType? = null
    private lateinit var mGamePlatformType: GamePlatformType
    private lateinit var mIconDomain: String

    // Filled by getGames with hot-platform games whose gameId matches the selected platform's
    // gameId, and left empty when no hot platform is passed.
    val gameList = ArrayList<Game>()

    // Must run before initViewPager, because mGamePlatformType and mIconDomain are lateinit and
    // reading either one before it is set throws.
    private fun getGames(){
        gameType = gameArgs.gameType
        platFormType = gameArgs.hotGamePlatFormType
        mGamePlatformType = gameArgs.gamePlatFormType
        mIconDomain = gameArgs.iconDomain
        // Example: with hot-platform games of gameId 3, 5 and 3 and a selected platform of gameId
        // 3, the two games with id 3 are added.
        platFormType?.let {
            for (game in it.gameList){
                if (game.gameId == mGamePlatformType.gameId) {
                    gameList.add(game)
                }
            }
        }
    }

    // Reads the label that TabLayoutMediator has already set, so it must be called after attach().
    private fun addTabCustomView(tabPosition: Int) {
        val tab = binding?.tabs?.getTabAt(tabPosition)
        val context = requireContext()
        val v = ElectronicGameTab(context).apply {
            text = tab?.text.toString()
            // Only the first tab starts highlighted, which matches the pager's first page; the
            // listener in initViewPager handles later changes.
            isSelect = tabPosition == 0
            // Positions other than 0 and 1 keep the view's default tabType.
            when (tabPosition) {
                0 -> tabType = ElectronicGameTab.TabType.ALL
                1 -> tabType = ElectronicGameTab.TabType.FAVORITE
            }
        }

        tab?.customView = v
    }

    private fun initViews() {

        // 工具栏监听：切换搜索框与返回
        binding?.toolBar?.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onRightClick() {
                binding?.let { binding ->
                    if (binding.cutLayout.visibility == View.VISIBLE)
                        binding.cutLayout.visibility = View.GONE
                    else {
                        binding.cutLayout.visibility = View.VISIBLE
                        binding.searchInput.run {
                            // The input is focused first so that the keyboard request has a
                            // focused view to serve.
                            requestFocus()
                            val inputManager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }

            override fun onBackClick() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })

        // 清除搜索文字
        binding?.icon?.setOnClickListener { view ->
            val binding = binding ?: return@setOnClickListener
            if (view == binding.icon) {
                // Clearing the text also fires onTextChanged below, which posts an empty string to
                // the view model.
                binding.searchInput.setText("")
            }
        }

        // 搜索文字变化监听
        binding?.searchInput?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every edit, including the empty string after a clear; postValue hands
                // the value to the LiveData for delivery on the main thread.
                viewModel.getMessage().postValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

    }


    // Creates pages on demand, and FragmentStateAdapter keeps the page fragments in the
    // FragmentManager passed in.
    private inner class PlatformPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int {
            // Fixed at two pages, to match the two tab labels and the two custom tab views set up
            // in initViewPager.
            return 2
        }

        override fun createFragment(position: Int): Fragment {

            return when (position) {
                // The favorite page gets no game list, only the hot-game platform, which can be
                // null.
                1 -> {
                    FragmentModule.newInstance(
                        FragmentModule.GameListType.FAVORITE,
                        iconDomain = mIconDomain,
                        gameType = gameType,
                        null,
                        platFormType,
                        mGamePlatformType
                    )
                }

                else -> {
                    // Any other position, in practice 0, gets a new ArrayList copy of the selected
                    // platform's games and no hot platform.
                    FragmentModule.newInstance(
                        FragmentModule.GameListType.NORMAL,
                        iconDomain = mIconDomain,
                        gameType = gameType,
                        ArrayList(mGamePlatformType.gameList),
                        null,
                        mGamePlatformType
                    )
                }
            }

        }


    }

    private fun initViewPager() {
        binding?.apply {
            toolBar.setTitle(mGamePlatformType.gameName)

            val adapter = PlatformPagerAdapter(childFragmentManager, lifecycle)
            pager.adapter = adapter

            val tabLayoutMediator =
                TabLayoutMediator(tabs, pager) { tab: TabLayout.Tab, pos: Int ->
                    tab.setText(
                        when (pos) {
                            // The else label is not reached while getItemCount returns 2.
                            0 -> ResourceIds2.tabAll


                            1 -> ResourceIds2.tabFavorite
                            else -> android.R.string.unknownName
                        }
                    )
                }


            // attach() creates the tabs from the adapter, so the tabs exist only after this call.
            tabLayoutMediator.attach()

            for (i in 0 until adapter.itemCount) { // 添加自定义 View
                addTabCustomView(i)
            }

            // Keeps each custom tab's highlight in step with the selection; reselecting a tab
            // changes nothing.
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val v = tab?.customView as ElectronicGameTab
                    v.isSelect = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val v = tab?.customView as ElectronicGameTab
                    v.isSelect = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calls run in this order because initViews and initViewPager read the fields that
        // getGames sets.
        getGames()
        initViews()
        initViewPager()
    }

    companion object

}
