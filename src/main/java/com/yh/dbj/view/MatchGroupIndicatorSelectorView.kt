/*
 * Drives a row of five indicator tabs for match groups, each showing a group name and a count.
 * loadMatchGroups picks one of two fixed five-group lists, binds each group to the indicator at
 * the same index, and rewrites stored favorites so the "today" group they reference matches the
 * list in use. Counts arrive as a map keyed by group and are placed by that group's position in
 * the current list. A click updates the selected group, then the highlights, then the listener, so
 * loadMatchGroups and setMatchSelectListener must both run before the first click.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.BelviNorTabBinding
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.sport.MatchGroup

/**
 *  负责控制赛事分组指示器，显示分组名称、数量
 */
class MatchGroupIndicatorSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Has no default, so a click that reaches the handler before setMatchSelectListener is called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var matchGroupSelectListener: MatchGroupSelectListener

    private val viewBindingLazy = lazy {
        BelviNorTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewBinding by viewBindingLazy

    /**
     * Building this list reads viewBinding, so the layout is inflated during construction.
     * Position i here pairs with matchGroups[i], which is how titles, counts and clicks are
     * mapped.
     */
    private val indicatorSelectors: List<IndicatorSelectorWithCount> = listOf(
            viewBinding.indicator1,
            viewBinding.indicator2,
            viewBinding.indicator3,
            viewBinding.indicator4,
            viewBinding.indicator5
    )

    var matchGroups = listOf<MatchGroup>()

    init {
        attrs?.let { applyAttributes(attrs) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
    }

    lateinit var matchGroup: MatchGroup

    /**
     * index 为 0 时加载主播分组，否则加载滚球分组
     */
    fun loadMatchGroups(index: Int = 1) {
        AppBootstrap.matchGroupMode = index
        viewBinding

        if (index == 0) {
            matchGroups = listOf(MatchGroup.ANCHOR, MatchGroup.TODAY_AND_LIVE, MatchGroup.EARLY, MatchGroup.PARLAY, MatchGroup.CHAMPION)
        } else {
            matchGroups = listOf(MatchGroup.ROLLING_BALL, MatchGroup.TODAY, MatchGroup.EARLY, MatchGroup.PARLAY, MatchGroup.CHAMPION)
        }
        // Default selection is the second entry: TODAY_AND_LIVE for index 0, TODAY otherwise. Only
        // the field changes here, and the highlight changes only through
        // setMatchGroupSelectorActive.
        matchGroup = matchGroups[1]

        indicatorSelectors.forEachIndexed { i, _ ->
            indicatorSelectors[i].matchGroup = matchGroups[i]
            // Only ANCHOR, present just in mode 0, gets the Lottie style.
            if(matchGroups[i] == MatchGroup.ANCHOR){
                indicatorSelectors[i].setIsLottie(true)
            }else{
                indicatorSelectors[i].setIsLottie(false)
            }
            indicatorSelectors[i].setTitle(matchGroups[i].matchGroupName)
            // All five share one listener, which finds the tapped indicator by its position in
            // indicatorSelectors.
            indicatorSelectors[i].setOnClickListener(onIndicatorClickListener)
        }
        // '今日'和'今日&滚球'是两个不同的玩法群组，可以整个一起切换,这边是同步两边的选项已选择的投注内容
        syncFavoriteMatchGroups()
    }

    /**
     * 将各分组对应的数量重置为-1
     */
    fun resetCounts() {
        indicatorSelectors.forEach {
            it.count = -1
        }
    }

    /**
     * 将已选项对应各赛种的关注内容更改为相同的分组名称
     */
    fun syncFavoriteMatchGroups() {
        // The first store maps keys to favorite lists tagged with MatchGroup, while the other two
        // hold event lists tagged with FbMatchGroup or PandaMatchGroup markets.
        val singleBetMatchIdsByGroup = AppBootstrap.sharedPreferencesManager.getGoFavorites()
        val parlaydBetMatchIdsByGroup = AppBootstrap.sharedPreferencesManager.getFbFavorite()
        val championBetMatchIdsByGroup = AppBootstrap.sharedPreferencesManager.getPandaFavorite()
        // Mode 1 holds TODAY only, so TODAY_AND_LIVE favorites become TODAY, and mode 0 holds
        // TODAY_AND_LIVE only, so the reverse runs. A list with both or neither renames nothing.
        if (matchGroups.contains(MatchGroup.TODAY) && !matchGroups.contains(MatchGroup.TODAY_AND_LIVE)) {
            // 今日&滚球 改变为 今日
            singleBetMatchIdsByGroup?.forEach { (_, favorites) ->
                favorites.forEach { fav ->
                    if (fav.matchGroup == MatchGroup.TODAY_AND_LIVE) {
                        fav.matchGroup = MatchGroup.TODAY
                    }
                }
            }
            parlaydBetMatchIdsByGroup?.favoriteList?.forEach { fav ->
                fav.eventList.filter { it.market == FbMatchGroup.TODAY_AND_LIVE }.forEach {
                    it.market = FbMatchGroup.TODAY

                }
            }
            championBetMatchIdsByGroup?.favoriteList?.forEach { fav ->
                fav.eventList.filter { it.market == PandaMatchGroup.TODAY_AND_LIVE }.forEach {
                    it.market = PandaMatchGroup.TODAY

                }
            }
        } else if (!matchGroups.contains(MatchGroup.TODAY) && matchGroups.contains(MatchGroup.TODAY_AND_LIVE)) {
            // 今日 改变为 今日&滚球
            singleBetMatchIdsByGroup?.forEach { (_, favorites) ->
                favorites.forEach { fav ->
                    if (fav.matchGroup == MatchGroup.TODAY) {
                        fav.matchGroup = MatchGroup.TODAY_AND_LIVE
                    }
                }
            }
            parlaydBetMatchIdsByGroup?.favoriteList?.forEach { fav ->
                fav.eventList.filter { it.market == FbMatchGroup.TODAY }.forEach {
                    it.market = FbMatchGroup.TODAY_AND_LIVE

                }
            }
            championBetMatchIdsByGroup?.favoriteList?.forEach { fav ->
                fav.eventList.filter { it.market == PandaMatchGroup.TODAY }.forEach {
                    it.market = PandaMatchGroup.TODAY_AND_LIVE

                }
            }
        }
        // Each store that was read is written back even when nothing was renamed, and a null store
        // is skipped.
        singleBetMatchIdsByGroup?.also {
            AppBootstrap.sharedPreferencesManager.setGoFavorites(it)
        }
        parlaydBetMatchIdsByGroup?.also {
            AppBootstrap.sharedPreferencesManager.setFbFavorite(it)
        }
        championBetMatchIdsByGroup?.also {
            AppBootstrap.sharedPreferencesManager.setPandaFavorite(it)
        }
    }

    /**
     * 不同指示器对应的数量以hasMap形式传递
     * @param map       Key:对应MatchGroup，value:对应数量
     */
    fun setMatchGroupCount(map: HashMap<MatchGroup, Int>) {
        for ((matchGroup: MatchGroup, count: Int) in map) {
            viewBinding
            // A group not in the current list gives -1 and is ignored, e.g. a ROLLING_BALL count
            // while mode 0 is loaded. Indicators whose group is missing from the map keep their
            // previous count.
            val idx = matchGroups.indexOf(matchGroup)
            if (idx != -1) {
                indicatorSelectors[idx].count = count
            }
        }
    }

    /**
     * 激活指定分组的指示器
     */
    fun setMatchGroupSelectorActive(matchGroup: MatchGroup) {
        // Highlights only the indicator whose group equals the argument, or none if it is not in
        // the list, and stores the argument as the selection either way.
        indicatorSelectors.forEachIndexed { i, indicatorWithCount ->
            this.matchGroup = matchGroup
            indicatorWithCount.setIsSelected(matchGroup == matchGroups[i])
        }
    }


    /**
     * 触发时机：用户切换分组
     */
    fun setMatchSelectListener(listener: MatchGroupSelectListener) {
        matchGroupSelectListener = listener
    }

    private val onIndicatorClickListener = OnClickListener { clickedView: View ->
        viewBinding
        // A view that is not one of the five gives -1. The selection then stays as it was, but the
        // highlights are refreshed and the listener is still notified.
        val idx = indicatorSelectors.indexOf(clickedView)
        if (idx != -1) {
            // 已选中的分组不重复处理
            if (matchGroup == matchGroups[idx]) {
                return@OnClickListener
            }
            matchGroup =
                matchGroups[idx]
        }

        setMatchGroupSelectorActive(matchGroup)
        matchGroupSelectListener.onMatchGroupSelected(matchGroup)
    }

    interface MatchGroupSelectListener {
        fun onMatchGroupSelected(matchGroup: MatchGroup)
    }
}
