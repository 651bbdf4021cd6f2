/*
 * Shows an OK/Cancel alert and passes the tapped button to the callback given to setCallback.
 */
package account.select

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A two-button question; the answer goes to the [DialogCallback].
 */
class ChoiceDialog : DialogFragment() {

    interface DialogCallback {
        fun onPositive()
        fun onNegative()
    }

    /**
     * Kept only in memory, so a dialog that the fragment manager makes again has no callback, and
     * its buttons call nothing.
     */
    private var callback: DialogCallback? = null

    /**
     * Returns this, so the call can be chained right after construction.
     */
    fun setCallback(callback: DialogCallback): ChoiceDialog {
        this.callback = callback
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onPositive() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onNegative() }
            .create()
    }
}
