/*
 * Shows a horizontally scrolling row of seven day items and reports which day the user taps. The
 * caller first calls init, which labels the items, attaches the shared click handler and schedules
 * a scroll to the right end. The caller must also set a listener before any tap, because the
 * handler dereferences it with !!. A tap marks only that item selected and reports its zero-based
 * position and title. setVisibility stores the visible flag and calls updateSelection, which shows
 * or hides the container and then posts a scroll to the selected item, or to the right end when
 * none is selected.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.common.DateTitles
import app.res.LayoutIds2
import app.res.ResourceIds

class DateSelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var container: FrameLayout? = null
  private var scrollView: HorizontalScrollView? = null

  private var firstItem: DateSelectorItem? = null
  private var secondItem: DateSelectorItem? = null
  private var thirdItem: DateSelectorItem? = null
  private var fourthItem: DateSelectorItem? = null
  private var fifthItem: DateSelectorItem? = null
  private var sixthItem: DateSelectorItem? = null
  private var seventhItem: DateSelectorItem? = null
  private var listener: OnDateSelectedListener? = null
  private var visible = false

  /**
   * Views are matched by identity. setDateSelector takes a 1-based index, but the listener gets a
   * 0-based one, so tapping thirdItem selects index 3 and reports position 2.
   */
  private val clickListener = OnClickListener { view ->
    when {
      view === firstItem -> {
        setDateSelector(1)
        listener!!.onDateSelected(0, firstItem!!.getTitle())
      }

      view === secondItem -> {
        setDateSelector(2)
        listener!!.onDateSelected(1, secondItem!!.getTitle())
      }

      view === thirdItem -> {
        setDateSelector(3)
        listener!!.onDateSelected(2, thirdItem!!.getTitle())
      }

      view === fourthItem -> {
        setDateSelector(4)
        listener!!.onDateSelected(3, fourthItem!!.getTitle())
      }

      view === fifthItem -> {
        setDateSelector(5)
        listener!!.onDateSelected(4, fifthItem!!.getTitle())
      }

      view === sixthItem -> {
        setDateSelector(6)
        listener!!.onDateSelected(5, sixthItem!!.getTitle())
      }

      view === seventhItem -> {
        setDateSelector(7)
        listener!!.onDateSelected(6, seventhItem!!.getTitle())
      }
    }
  }

  /**
   * Every lookup below needs its id to exist in the inflated layout; a missing id leaves the field
   * null, and the later !! uses throw.
   */
  init {
    LayoutInflater.from(context).inflate(LayoutIds2.view_date_selector, this, true)

    container = findViewById(ResourceIds.date_selector_container)
    scrollView = findViewById(ResourceIds.date_selector_scroll)
    firstItem = findViewById(ResourceIds.date_item_first)
    secondItem = findViewById(ResourceIds.date_item_second)
    thirdItem = findViewById(ResourceIds.date_item_third)
    fourthItem = findViewById(ResourceIds.date_item_fourth)
    fifthItem = findViewById(ResourceIds.date_item_fifth)
    sixthItem = findViewById(ResourceIds.date_item_sixth)
    seventhItem = findViewById(ResourceIds.date_item_seventh)
  }

  /**
   * Sets each item's selected state from the index, so any value outside 1..7 clears every item.
   */
  private fun setDateSelector(selectedIndex: Int) {
    firstItem!!.setIsSelected(selectedIndex == 1)
    secondItem!!.setIsSelected(selectedIndex == 2)
    thirdItem!!.setIsSelected(selectedIndex == 3)
    fourthItem!!.setIsSelected(selectedIndex == 4)
    fifthItem!!.setIsSelected(selectedIndex == 5)
    sixthItem!!.setIsSelected(selectedIndex == 6)
    seventhItem!!.setIsSelected(selectedIndex == 7)
  }

  /**
   * The scroll is posted rather than called directly, so it runs later on the UI thread instead of
   * inside this call. Day labels use offsets 0 to 6 in item order.
   */
  fun init(context: Context) {
    scrollView!!.postDelayed({ this.scrollToEnd(View.FOCUS_RIGHT) }, 1)

    firstItem!!.setOnClickListener(clickListener)
    secondItem!!.setOnClickListener(clickListener)
    thirdItem!!.setOnClickListener(clickListener)
    fourthItem!!.setOnClickListener(clickListener)
    fifthItem!!.setOnClickListener(clickListener)
    sixthItem!!.setOnClickListener(clickListener)
    seventhItem!!.setOnClickListener(clickListener)

    firstItem!!.setTitle(DateTitles.getDayLabel(context, 0))
    secondItem!!.setTitle(DateTitles.getDayLabel(context, 1))
    thirdItem!!.setTitle(DateTitles.getDayLabel(context, 2))
    fourthItem!!.setTitle(DateTitles.getDayLabel(context, 3))
    fifthItem!!.setTitle(DateTitles.getDayLabel(context, 4))
    sixthItem!!.setTitle(DateTitles.getDayLabel(context, 5))
    seventhItem!!.setTitle(DateTitles.getDayLabel(context, 6))
  }

  /**
   * Assumes the scroll view's first child is a LinearLayout; the cast throws otherwise. It returns
   * the first DateSelectorItem child whose getIsSelected is true, and a null result counts as not
   * selected.
   */
  private fun getSelectedDate(): View? {
    val linearLayout = scrollView!!.getChildAt(0) as LinearLayout
    val count = linearLayout.childCount
    for (i in 0..<count) {
      if (linearLayout.getChildAt(i) is DateSelectorItem
        && (linearLayout.getChildAt(i) as DateSelectorItem).getIsSelected() == true
      ) {
        return linearLayout.getChildAt(i)
      }
    }
    return null
  }

  private fun scrollToEnd(direction: Int) {
    scrollView!!.fullScroll(direction)
  }

  fun updateSelection() {
    container!!.visibility = if (this.visible) View.VISIBLE else View.GONE
    val selectedDate = getSelectedDate()

    // The selected item is looked up now and captured, while the scroll itself happens after the 1
    // ms post.
    val runnable = if (selectedDate == null) {
      Runnable { this.scrollToEndLater(View.FOCUS_RIGHT) }
    } else {
      Runnable { this.scrollToView(selectedDate) }
    }
    scrollView!!.postDelayed(runnable, 1L)
  }

  private fun scrollToEndLater(direction: Int) {
    scrollView!!.fullScroll(direction)
  }

  private fun scrollToView(view: View) {
    // view.left is measured within the scroll content's LinearLayout, so it serves directly as the
    // horizontal scroll offset; the vertical offset stays 0.
    scrollView!!.scrollTo(view.left, 0)
  }

  fun setDateSelectorListener(listener: OnDateSelectedListener) {
    this.listener = listener
  }

  /**
   * Takes a Boolean, so it overloads View.setVisibility(Int) rather than overriding it. Only the
   * inner container is shown or hidden; this view's own visibility is unchanged.
   */
  fun setVisibility(isVisible: Boolean) {
    this.visible = isVisible
    updateSelection()
  }

  interface OnDateSelectedListener {
    /**
     * Receives 0..6 from the click handler, together with the tapped item's plain title text.
     */
    fun onDateSelected(position: Int?, text: String?)
  }
}
