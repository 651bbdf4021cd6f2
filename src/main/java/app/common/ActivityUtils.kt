package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard handling for callers that hold a Context rather than an Activity. Each of the named
 * moments (a key of the in-app amount pad, opening a bet, a tap on a home action) first puts the
 * soft keyboard away.
 */
object ActivityUtils {

    /** As ToastHelper.hideKeyboard: without a focused view there is no window token, and nothing happens. */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        activity.currentFocus?.windowToken?.let { imm?.hideSoftInputFromWindow(it, 0) }
    }

    /** Walks the wrappers down to the activity; a context outside any activity does nothing. */
    fun hideKeyboard(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                hideKeyboard(current)
                return
            }
            current = current.baseContext
        }
    }

    fun onKeyPressed(context: Context) {
        hideKeyboard(context)
    }

    fun prepareBetAction(context: Context) {
        hideKeyboard(context)
    }

    fun handleUserAction(activity: Activity) {
        hideKeyboard(activity)
    }
}
