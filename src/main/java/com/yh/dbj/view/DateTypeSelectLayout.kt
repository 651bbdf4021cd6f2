package com.yh.dbj.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.res.ResourceIds2
import com.yh.dbj.data.remote.api.ApiConstant
import kotlinx.parcelize.Parcelize

/**
 * Drop-down list of date ranges for the record pages. A tap on an option selects it and reports
 * its DateType; a tap on the layout outside the options reports onDismiss.
 */
class DateTypeSelectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * id and value are the server's time scope (ApiConstant.SCOPE_*).
     */
    @Parcelize
    enum class DateType(
        val id: Int,
        @StringRes val titleId: Int,
    ) : Parcelable {
        TYPE_TODAY(ApiConstant.SCOPE_TODAY, ResourceIds2.TODAY_TITLE),
        TYPE_YESTERDAY(ApiConstant.SCOPE_YESTERDAY, ResourceIds2.YESTERDAY_TITLE),
        TYPE_SEVEN_DAYS(ApiConstant.SCOPE_SEVEN_DAYS, ResourceIds2.SEVEN_DAYS_TITLE),
        TYPE_THIRTY_DAYS(ApiConstant.SCOPE_THIRTY_DAYS, ResourceIds2.THIRTY_DAYS_TITLE),
        TYPE_THIS_WEEK(ApiConstant.SCOPE_THIS_WEEK, com.yh.dbj.R.string.THIS_WEEK_TITLE),
        TYPE_LAST_WEEK(ApiConstant.SCOPE_LAST_WEEK, com.yh.dbj.R.string.LAST_WEEK_TITLE);

        val value: Int get() = id

        @get:StringRes
        val labelRes: Int get() = titleId

        @StringRes
        fun getTitle(): Int = titleId

        fun toRequestValue(): Int = value
    }

    interface OnDateSelectedListener {
        fun onDateSelected(dateType: DateType)
        fun onDismiss()
    }

    private var listener: OnDateSelectedListener? = null
    private var selectedType: DateType = DateType.TYPE_TODAY
    private val optionViews = LinkedHashMap<DateType, TextView>()

    init {
        orientation = VERTICAL
        isClickable = true
        setOnClickListener { listener?.onDismiss() }
        DateType.entries.forEach { type ->
            val option = TextView(context).apply {
                setText(type.titleId)
                gravity = Gravity.CENTER
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onOptionClick(type) }
            }
            optionViews[type] = option
            addView(option, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        showDefaultOptions()
        updateSelection()
    }

    private fun onOptionClick(type: DateType) {
        setDateType(type)
        listener?.onDateSelected(type)
    }

    /** Marks [dateType] as the selected option; the listener is not told. */
    fun setDateType(dateType: DateType) {
        selectedType = dateType
        updateSelection()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    /** Today, yesterday, seven days and thirty days (the PANDA platform's ranges). */
    fun showPandaOptions() = showOptions(
        DateType.TYPE_TODAY, DateType.TYPE_YESTERDAY, DateType.TYPE_SEVEN_DAYS, DateType.TYPE_THIRTY_DAYS
    )

    /** Today, yesterday, seven days, this week and last week. */
    fun showDefaultOptions() = showOptions(
        DateType.TYPE_TODAY, DateType.TYPE_YESTERDAY, DateType.TYPE_SEVEN_DAYS,
        DateType.TYPE_THIS_WEEK, DateType.TYPE_LAST_WEEK
    )

    private fun showOptions(vararg types: DateType) {
        optionViews.forEach { (type, view) ->
            view.visibility = if (type in types) View.VISIBLE else View.GONE
        }
    }

    private fun updateSelection() {
        optionViews.forEach { (type, view) -> view.isSelected = type == selectedType }
    }
}
