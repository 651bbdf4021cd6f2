/*
 * Supplies a ConfirmDialog cancel listener whose onCancelClick has an empty body, so cancel taps
 * are ignored.
 */
package app.ui

import account.select.ConfirmDialog

internal class CancelClickNoOpListener : ConfirmDialog.CancelListener {
    override fun onCancelClick() {
    }
}
