package app.common

import android.view.View

/**
 * Click statistics entry point: lists report each view click here before handling it.
 * Stand-in for the analytics reporter; nothing is sent or kept.
 */
class ClickEventHelper private constructor() {

    fun onViewClicked(view: View) {
    }

    companion object {
        private val instance = ClickEventHelper()

        @JvmStatic
        fun getInstance(): ClickEventHelper = instance
    }
}
