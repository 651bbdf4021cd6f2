package com.yh.dbj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.BoolIds
import app.res.ResourceIds2

/**
 * Shows the outcome of one past match as a single word (win, draw or lose), coloured by the
 * outcome: win and lose in their colours, draw in grey.
 */
class MatchDataRoundResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Outcome {
        WIN,
        DRAW,
        LOSE
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setResult(outcome: Outcome) {
        when (outcome) {
            Outcome.WIN -> {
                setText(ResourceIds2.result_win)
                setTextColor(ContextCompat.getColor(context, BoolIds.colorWin))
            }
            Outcome.DRAW -> {
                setText(ResourceIds2.result_draw)
                setTextColor(Color.GRAY)
            }
            Outcome.LOSE -> {
                setText(ResourceIds2.result_lose)
                setTextColor(ContextCompat.getColor(context, BoolIds.colorLose))
            }
        }
    }

    /** Rows of the head-to-head history show the same word and colour as the round list. */
    fun setResultForHistory(outcome: Outcome) {
        setResult(outcome)
    }
}
