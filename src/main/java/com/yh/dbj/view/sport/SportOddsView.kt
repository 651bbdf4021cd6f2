package com.yh.dbj.view.sport

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ToastHelper
import app.common.getSelectionDesc
import com.yh.dbj.bean.sport.EventOddsInfo

/**
 * One odds cell of the match lists: the selection's description over its odds. A locked cell
 * shows a lock mark instead of the odds and takes no clicks; a change of the odds colours the
 * value (up red, down green) until the next bind.
 */
class SportOddsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Fluctuation { INCREASE, DECREASE }

    enum class ViewType { NORMAL, BIG }

    private val nameText = TextView(context)
    private val valueText = TextView(context)
    private var locked = false

    var odds: EventOddsInfo? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        nameText.gravity = Gravity.CENTER
        valueText.gravity = Gravity.CENTER
        addView(nameText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(valueText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setViewType(ViewType.NORMAL)
        reset()
    }

    fun setViewType(viewType: ViewType) {
        val size = if (viewType == ViewType.BIG) 14f else 12f
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** Shows [info]; the cell is locked when the odds are. */
    fun setOdds(info: EventOddsInfo) {
        odds = info
        nameText.text = info.getSelectionDesc()
        valueText.text = ToastHelper.formatOdds(info.selection.odds)
        valueText.setTextColor(Color.DKGRAY)
        setLock(info.lock)
    }

    fun setLock(lock: Boolean) {
        locked = lock
        isEnabled = !lock
        if (lock) {
            valueText.text = LOCK_MARK
        } else {
            odds?.let { valueText.text = ToastHelper.formatOdds(it.selection.odds) }
        }
    }

    fun isLocked(): Boolean = locked

    /** Clears the cell: no odds, no text, unselected. */
    fun reset() {
        odds = null
        locked = false
        isEnabled = true
        isSelected = false
        nameText.text = ""
        valueText.text = ""
        valueText.setTextColor(Color.DKGRAY)
    }

    fun setValueTextFluctuation(fluctuation: Fluctuation) {
        if (locked) return
        valueText.setTextColor(
            when (fluctuation) {
                Fluctuation.INCREASE -> Color.RED
                Fluctuation.DECREASE -> Color.rgb(0x2E, 0x9E, 0x4F)
            }
        )
    }

    private companion object {
        const val LOCK_MARK = "\uD83D\uDD12"
    }
}
