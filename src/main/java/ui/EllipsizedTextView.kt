/*
 * A single-line text view that fills its parent, cuts overflowing text with a trailing ellipsis,
 * and uses a fixed 12.7sp size and a resource color; withText sets the text and returns the same
 * view so creating the view and setting its text can be chained.
 */
package ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.BoolIds

class EllipsizedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // -1 is used as the match-parent layout width and height here.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The color field is passed as a color resource id and resolved against this context when
        // the view is constructed.
        setTextColor(ContextCompat.getColor(context, BoolIds.ellipsizedText))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.7f)
        // 超过一行时，末尾省略
        ellipsize = TextUtils.TruncateAt.END
        // 单行
        maxLines = 1
        includeFontPadding = false
        // 左对齐，垂直居中
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    fun withText(text: String): EllipsizedTextView {
        this.text = text
        return this
    }
}
