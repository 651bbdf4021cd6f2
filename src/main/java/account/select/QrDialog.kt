/*
 * Builds an alert dialog from two string arguments that newInstance stores. The currency becomes
 * the title and a one-line rate becomes the message. The OK button calls whichever listener was
 * last set.
 */
package account.select

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shown before the deposit QR code is used: the currency to pay in and its exchange rate. Confirm
 * hands over to [ConfirmListener].
 */
class QrDialog : DialogFragment() {

    interface ConfirmListener {
        fun onConfirmClick()
    }

    /**
     * The listener lives only in this field and is not saved in the arguments, so a dialog the
     * system re-creates has none and OK then just closes it.
     */
    private var confirmListener: ConfirmListener? = null

    fun setOnConfirmClickListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument reads as an empty string. For example, currency "USD" with rate "7.1"
        // gives "1 USD = 7.1", and with neither argument the message is "1  = ".
        val currency = arguments?.getString(KEY_CURRENCY) ?: ""
        val rate = arguments?.getString(KEY_RATE) ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle(currency)
            .setMessage("1 $currency = $rate")
            .setPositiveButton(android.R.string.ok) { _, _ -> confirmListener?.onConfirmClick() }
            .create()
    }

    companion object {
        private const val KEY_CURRENCY = "KEY_CURRENCY"
        private const val KEY_RATE = "KEY_RATE"

        fun newInstance(currency: String, rate: String): QrDialog {
            return QrDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_CURRENCY, currency)
                    putString(KEY_RATE, rate)
                }
            }
        }
    }
}
