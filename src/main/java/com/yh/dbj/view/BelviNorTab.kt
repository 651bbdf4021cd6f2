package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.dpToPx
import app.res.BoolIds
import com.yh.dbj.constant.sport.SportType

/**
 * One tab of [BelviNorTabLayout]: the sport's name over its match count.
 */
class BelviNorTab(context: Context, val sportType: SportType) : LinearLayout(context) {

    private val titleView = TextView(context)
    private val countView = TextView(context)

    val title: String = sportType.getSportName(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The tabs stand apart in their row.
        val padding = dpToPx(context, 8f)
        setPadding(2 * padding, padding, 2 * padding, padding)
        titleView.text = title
        titleView.gravity = Gravity.CENTER
        countView.gravity = Gravity.CENTER
        addView(titleView)
        addView(countView)
    }

    fun setCount(count: Int) {
        countView.text = count.toString()
    }

    fun setCountVisible(visible: Boolean) {
        countView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleSize(sp: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    fun activate() {
        isActivated = true
        alpha = 1f
    }

    fun deactivate() {
        isActivated = false
        alpha = 0.5f
    }

    fun select() {
        isSelected = true
        titleView.setTextColor(ContextCompat.getColor(context, BoolIds.COLOR_SELECTED))
        titleView.setTypeface(null, Typeface.BOLD)
    }

    fun reset() {
        isSelected = false
        titleView.setTextColor(ContextCompat.getColor(context, BoolIds.COLOR_NORMAL))
        titleView.setTypeface(null, Typeface.NORMAL)
    }
}
