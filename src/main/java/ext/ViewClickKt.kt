package ext

import android.view.View
import app.common.ClickThrottle

/**
 * Click listener that drops a tap coming within a second of the previous one.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (!ClickThrottle.isRapidRepeat()) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
