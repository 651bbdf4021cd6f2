package ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Custom view of a tab of the electronic game list (all games / favourites): its title, bold
 * while the tab is selected.
 */
class ElectronicGameTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class TabType { ALL, FAVORITE }

    var tabType: TabType = TabType.ALL

    var isSelect: Boolean = false
        set(value) {
            field = value
            isSelected = value
            typeface = Typeface.defaultFromStyle(if (value) Typeface.BOLD else Typeface.NORMAL)
        }

    init {
        gravity = Gravity.CENTER
    }
}
