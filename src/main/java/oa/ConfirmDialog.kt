/*
 * A two-button dialog that cannot be cancelled. The first text dismisses it. The second runs
 * confirmClickListener and then dismisses it, so the listener runs while the dialog is still
 * showing.
 */
package oa

import android.app.Dialog
import android.content.Context
import app.binding.PairTextBinding
import app.res.DrawableIds

class ConfirmDialog(context: Context, confirmClickListener: () -> Unit)
    : Dialog(context) {

    init {
        window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
        val binding = PairTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back key and outside taps do not close it; only the two texts do.
        setCancelable(false)

        binding.firstText.setOnClickListener { onCancelClick(this) }
        binding.secondText.setOnClickListener { onConfirmClick(confirmClickListener, this) }
    }

    private companion object {

        private fun onCancelClick(dialog: ConfirmDialog) {
            dialog.dismiss()
        }

        private fun onConfirmClick(confirmClickListener: () -> Unit, dialog: ConfirmDialog) {
            confirmClickListener()
            dialog.dismiss()
        }
    }
}
