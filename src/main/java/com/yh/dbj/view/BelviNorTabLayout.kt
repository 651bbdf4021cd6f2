package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.SportType

/**
 * The sport tabs of the sport page: favourites, the platform's sports and the anchors, each with
 * its match count. Selecting a tab (by tap, or by title with notify) tells the listener its title
 * and sport type.
 */
class BelviNorTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(title: String, sportType: SportType)
    }

    private val container = LinearLayout(context)
    private val tabs = ArrayList<BelviNorTab>()
    private var listener: OnTabSelectedListener? = null

    /** The favourites tab; null until tabs are set. */
    var favoriteTab: BelviNorTab? = null
        private set

    init {
        isHorizontalScrollBarEnabled = false
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun clearTabs() {
        tabs.clear()
        container.removeAllViews()
        favoriteTab = null
    }

    /**
     * One tab per sport of [tabSetting] (SportType or a platform's sport type), with the
     * favourites tab first and the anchors tab last.
     */
    fun setTabs(tabSetting: List<*>) {
        clearTabs()
        val sportTypes = tabSetting.mapNotNull {
            when (it) {
                is SportType -> it
                is FbSportType -> it.sportType
                is GoSportType -> it.sportType
                is PandaSportType -> it.sportType
                else -> null
            }
        }
        (listOf(SportType.FAVORITE) + sportTypes.filter { it != SportType.FAVORITE && it != SportType.ANCHOR } +
                SportType.ANCHOR).forEach { addTab(it) }
    }

    private fun addTab(sportType: SportType) {
        val tab = BelviNorTab(context, sportType)
        tab.setOnClickListener { select(tab, true) }
        tabs.add(tab)
        container.addView(tab)
        if (sportType == SportType.FAVORITE) favoriteTab = tab
    }

    /**
     * Selects the tab with [title]; with [notify] the listener is told. A title no tab has (the
     * fragment's "Games", after it changed to the platform's first sport) selects the first sport's tab.
     */
    fun selectTab(title: String, notify: Boolean) {
        val tab = tabs.firstOrNull { it.title == title }
            ?: tabs.firstOrNull { it.sportType != SportType.FAVORITE && it.sportType != SportType.ANCHOR }
            ?: tabs.firstOrNull() ?: return
        select(tab, notify)
    }

    private fun select(tab: BelviNorTab, notify: Boolean) {
        tabs.forEach(TabResetAction())
        TabSelectAction().invoke(tab)
        if (notify) listener?.onTabSelected(tab.title, tab.sportType)
    }

    fun setMatchCount(sportType: SportType, count: Int) {
        tabs.firstOrNull { it.sportType == sportType }?.let { tab ->
            tab.setCount(count)
            if (count > 0) TabActivateAction().invoke(tab) else TabDeactivateAction().invoke(tab)
        }
    }

    fun setAllGameCount(count: Int) {
        tabs.filter { it.sportType != SportType.FAVORITE && it.sportType != SportType.ANCHOR }
            .forEach { it.setCount(count) }
    }

    fun collapse() = tabs.forEach { it.setCountVisible(false) }

    fun expand() = tabs.forEach { it.setCountVisible(true) }

    fun hideExpandedViews() = tabs.forEach { it.setCountVisible(false) }

    /** Titles shrink from 14sp to 12sp as the header collapses ([progress] from 0 to 1). */
    fun setHomeTabSizeMotionTransition(progress: Float) {
        val size = 14f - 2f * progress.coerceIn(0f, 1f)
        tabs.forEach { it.setTitleSize(size) }
    }
}
