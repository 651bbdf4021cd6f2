/*
 * Shows a horizontally scrolling row of eight date items: "all", seven day items and a week item.
 * setupClicks wires the taps, refreshes the titles and scrolls to the end. Each tap highlights one
 * item through setDateSelector and then reports an index to the registered DateSelectListener.
 * Titles come from DateTitles for the current sport type, and setDaySelector replaces that type
 * and relabels the row. A listener must be registered before the first tap, because the click
 * handler dereferences it with !!.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.yh.dbj.constant.sport.SportType
import app.common.DateTitles
import config.FeatureToggle
import com.yh.dbj.R

class SportDateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Receives the reported index: 0 for all, 1 for week, and 2 to 7 for the day items.
     */
    interface DateSelectListener {
        fun onDateSelected(selectedIndex: Int)
    }

    /**
     * Stays null until setDateSelectorListener is called.
     */
    private var dateListener: DateSelectListener? = null

    private lateinit var frame: FrameLayout
    private lateinit var scrollView: HorizontalScrollView

    private lateinit var allItem: DateSelectorItem
    private lateinit var weekItem: DateSelectorItem
    private lateinit var dayTwoItem: DateSelectorItem
    private lateinit var dayThreeItem: DateSelectorItem
    private lateinit var dayFourItem: DateSelectorItem
    private lateinit var dayFiveItem: DateSelectorItem
    private lateinit var daySixItem: DateSelectorItem
    private lateinit var daySevenItem: DateSelectorItem
    /**
     * Starts from the feature toggle's sport type until setDaySelector overrides it.
     */
    private var sportType: SportType = FeatureToggle.getSportType()

    /**
     * requireViewById throws if the inflated layout lacks any of these ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.sport_date_selector, this, true)
        frame = requireViewById<FrameLayout>(R.id.frame_layout)
        scrollView = requireViewById<HorizontalScrollView>(R.id.scroll_view)
        allItem = requireViewById<DateSelectorItem>(R.id.all_item)
        weekItem = requireViewById<DateSelectorItem>(R.id.week_item)
        dayTwoItem = requireViewById<DateSelectorItem>(R.id.day_two_item)
        dayThreeItem = requireViewById<DateSelectorItem>(R.id.day_three_item)
        dayFourItem = requireViewById<DateSelectorItem>(R.id.day_four_item)
        dayFiveItem = requireViewById<DateSelectorItem>(R.id.day_five_item)
        daySixItem = requireViewById<DateSelectorItem>(R.id.day_six_item)
        daySevenItem = requireViewById<DateSelectorItem>(R.id.day_seven_item)
    }

    /**
     * Highlight indices are 1 for all, 2 to 7 for the day items and 8 for week. Any other value
     * clears every highlight.
     */
    fun setDateSelector(index: Int) {
        allItem.setIsSelected(index == 1)
        dayTwoItem.setIsSelected(index == 2)
        dayThreeItem.setIsSelected(index == 3)
        dayFourItem.setIsSelected(index == 4)
        dayFiveItem.setIsSelected(index == 5)
        daySixItem.setIsSelected(index == 6)
        daySevenItem.setIsSelected(index == 7)
        weekItem.setIsSelected(index == 8)
    }

    fun setDateSelectorListener(listener: DateSelectListener) {
        this.dateListener = listener
    }

    fun setDaySelector(sportType: SportType) {
        this.sportType = sportType
        refreshTitles()
    }

    fun refreshTitles() {
        allItem.setTitle(context.getString(R.string.quanburiqi))
        // The week item takes label slot 1, while the day items take slots 2 to 7.
        weekItem.setTitle(DateTitles.getSportDateLabel(context, 1, sportType))
        dayTwoItem.setTitle(DateTitles.getSportDateLabel(context, 2, sportType))
        dayThreeItem.setTitle(DateTitles.getSportDateLabel(context, 3, sportType))
        dayFourItem.setTitle(DateTitles.getSportDateLabel(context, 4, sportType))
        dayFiveItem.setTitle(DateTitles.getSportDateLabel(context, 5, sportType))
        daySixItem.setTitle(DateTitles.getSportDateLabel(context, 6, sportType))
        daySevenItem.setTitle(DateTitles.getSportDateLabel(context, 7, sportType))
    }

    /**
     * Call this after construction. The click listener property is initialized after the init
     * block, so it is not yet available during init.
     */
    fun setupClicks(context: Context) {
        // Posting with a delay makes the scroll run on a later turn of the message loop rather
        // than inside this call.
        scrollView.postDelayed({ //使其滚动到最后一项
            scrollView.fullScroll(FOCUS_RIGHT)
        }, 1)
        allItem.setOnClickListener(itemClickListener)
        dayTwoItem.setOnClickListener(itemClickListener)
        dayThreeItem.setOnClickListener(itemClickListener)
        dayFourItem.setOnClickListener(itemClickListener)
        dayFiveItem.setOnClickListener(itemClickListener)
        daySixItem.setOnClickListener(itemClickListener)
        daySevenItem.setOnClickListener(itemClickListener)
        weekItem.setOnClickListener(itemClickListener)
        // Titles are filled in here, so the row has no labels until setupClicks or refreshTitles
        // runs.
        refreshTitles()
    }

    /**
     * The highlight index and the reported index differ for two items: all highlights 1 but
     * reports 0, and week highlights 8 but reports 1. The day items use the same number for both.
     */
    private val itemClickListener = OnClickListener { view ->
        if (view == allItem) {
            setDateSelector(1)
            dateListener!!.onDateSelected(0)
        } else if (view == dayTwoItem) {
            setDateSelector(2)
            dateListener!!.onDateSelected(2)
        } else if (view == dayThreeItem) {
            setDateSelector(3)
            dateListener!!.onDateSelected(3)
        } else if (view == dayFourItem) {
            setDateSelector(4)
            dateListener!!.onDateSelected(4)
        } else if (view == dayFiveItem) {
            setDateSelector(5)
            dateListener!!.onDateSelected(5)
        } else if (view == daySixItem) {
            setDateSelector(6)
            dateListener!!.onDateSelected(6)
        } else if (view == daySevenItem) {
            setDateSelector(7)
            dateListener!!.onDateSelected(7)
        } else if (view == weekItem) {
            setDateSelector(8)
            dateListener!!.onDateSelected(1)
        }
    }


}
