/*
 * Builds a two-button alert whose title and message are set through chained setters before it is
 * shown. OK opens the system app-details settings screen for this package, and Cancel only closes
 * the dialog.
 */
package account.select

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that a permission was denied for good; the positive button opens this app's
 * system settings, where it can still be granted.
 */
class RationaleDialog : DialogFragment() {

    /**
     * Zero means no title, and onCreateDialog then skips setTitle.
     */
    @StringRes
    private var titleRes: Int = 0
    private var message: String = ""

    fun setTitle(@StringRes title: Int): RationaleDialog {
        titleRes = title
        return this
    }

    fun setMessage(message: String): RationaleDialog {
        this.message = message
        return this
    }

    /**
     * Title and message exist only in fields, so they are written here. onCreateDialog reads them
     * back after re-creation; without this, a re-created dialog would show an empty message and no
     * title.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("titleRes", titleRes)
        outState.putString("message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bundle is non-null only when the dialog is being re-created, and the saved values
        // then replace the field defaults.
        if (savedInstanceState != null) {
            titleRes = savedInstanceState.getInt("titleRes")
            message = savedInstanceState.getString("message") ?: ""
        }
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        if (titleRes != 0) builder.setTitle(titleRes)
        // Uri.fromParts builds a "package:" URI with this app's package name, so the settings
        // screen opens on this app's own details page.
        return builder
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
