package app.ext

import android.view.View
import app.common.ClickThrottle

/**
 * Click listener that drops a tap coming within half a second of the last accepted one.
 */
fun View.setOnSingleClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (!ClickThrottle.isWithinHalfSecond()) {
            block(it)
        }
    }
}
