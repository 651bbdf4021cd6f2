/*
 * A four-tab strip for picking today, yesterday, this week or last week, plus a dismiss area,
 * reporting choices to one OnDateSelectedListener. selectedType is the single state every tab's
 * highlight is derived from. Each tab click stores its DateType, refreshes all highlights and only
 * then notifies the listener. No tab is highlighted until a click or a setSelectedType call.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TabBarBinding2

class TransactionDateTypeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    interface OnDateSelectedListener {
        fun onDateSelected(dateType: DateTypeSelectLayout.DateType)
        fun onDismiss()
    }

    private var selectedType: DateTypeSelectLayout.DateType? = null
    private lateinit var binding: TabBarBinding2
    private var listener: OnDateSelectedListener? = null

    init {
        binding =
            TabBarBinding2.inflate(LayoutInflater.from(context), this, true)
        setupViews()
        updateSelection()
    }

    /**
     * The binding names say nothing about order: tabThree is today, tabFour yesterday, tabTwo this
     * week and tabOne last week. updateSelection repeats the same pairing, so both must change
     * together.
     */
    private fun setupViews() {
        binding.tabThree.setText(DateTypeSelectLayout.DateType.TYPE_TODAY.getTitle())
        binding.tabFour.setText(DateTypeSelectLayout.DateType.TYPE_YESTERDAY.getTitle())
        binding.tabTwo.setText(DateTypeSelectLayout.DateType.TYPE_THIS_WEEK.getTitle())
        binding.tabOne.setText(DateTypeSelectLayout.DateType.TYPE_LAST_WEEK.getTitle())
        binding.rightTabLayout.setOnClickListener(::onCancelClick)
        binding.tabThree.setOnClickListener(::onTodayClick)
        binding.tabFour.setOnClickListener(::onYesterdayClick)
        binding.tabTwo.setOnClickListener(::onThisWeekClick)
        binding.tabOne.setOnClickListener(::onLastWeekClick)
    }

    /**
     * Only dismisses; the current selection is kept.
     */
    fun onCancelClick(view: View) {
        listener?.onDismiss()
    }

    /**
     * Highlighting is updated before the listener is told, so the tab's selected state is already
     * current inside the callback.
     */
    fun onTodayClick(view: View) {
        val type = DateTypeSelectLayout.DateType.TYPE_TODAY
        setSelectedType(type)
        listener?.onDateSelected(type)
    }

    fun onYesterdayClick(view: View) {
        val type = DateTypeSelectLayout.DateType.TYPE_YESTERDAY
        setSelectedType(type)
        listener?.onDateSelected(type)
    }

    fun onThisWeekClick(view: View) {
        val type = DateTypeSelectLayout.DateType.TYPE_THIS_WEEK
        setSelectedType(type)
        listener?.onDateSelected(type)
    }

    fun onLastWeekClick(view: View) {
        val type = DateTypeSelectLayout.DateType.TYPE_LAST_WEEK
        setSelectedType(type)
        listener?.onDateSelected(type)
    }


    private fun updateSelection() {
        binding.tabThree.isSelected = selectedType == DateTypeSelectLayout.DateType.TYPE_TODAY
        binding.tabFour.isSelected = selectedType == DateTypeSelectLayout.DateType.TYPE_YESTERDAY
        binding.tabTwo.isSelected = selectedType == DateTypeSelectLayout.DateType.TYPE_THIS_WEEK
        binding.tabOne.isSelected = selectedType == DateTypeSelectLayout.DateType.TYPE_LAST_WEEK
    }

    /**
     * Lets a caller restore a previous choice. Unlike the click handlers, it does not notify the
     * listener.
     */
    fun setSelectedType(type: DateTypeSelectLayout.DateType) {
        this.selectedType = type
        updateSelection()
    }

    /**
     * Replaces any earlier listener. With none set, clicks still move the highlight but report
     * nothing.
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }
}
