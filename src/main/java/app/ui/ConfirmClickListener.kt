/*
 * Adapts a Runnable into a ConfirmDialog confirm listener, running it once per confirm click.
 */
package app.ui

import account.select.ConfirmDialog

internal class ConfirmClickListener(
    private val onConfirm: Runnable,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirmClick() {
        onConfirm.run()
    }
}
