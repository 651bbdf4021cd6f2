/*
 * Supplies a ConfirmDialog confirm listener whose onConfirmClick has an empty body, so confirm
 * taps do nothing.
 */
package app.ui

import account.select.ConfirmDialog

internal class ConfirmClickNoOpListener : ConfirmDialog.ConfirmListener {
    override fun onConfirmClick() {
    }
}
