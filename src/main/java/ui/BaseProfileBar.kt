package ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Container of the home profile bar; the bar inflates its own layout into it.
 */
open class BaseProfileBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
