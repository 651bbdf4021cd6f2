/*
 * Shows a dialog that cannot be dismissed from outside and whose confirm button stays disabled for
 * five seconds while its label counts down. onViewCreated disables the button and starts the
 * timer. onTick rewrites the label every half second, and onFinish restores the plain label and
 * enables the button. onDestroyView cancels the timer because its callbacks write to the binding.
 * Cancel dismisses the dialog and then notifies the listener from setCancelListener, while confirm
 * only dismisses.
 */
package account.select

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.CountdownDialogBinding
import app.res.DimenIds
import app.res.ResourceIds2
import app.res.StyleIds
import kotlin.math.ceil

open class CountdownDialog: DialogFragment() {

    // Interface to handle the cancel button click
    fun interface CancelListener {
        fun onCancelClick()
    }
    private lateinit var binding:CountdownDialogBinding
    private var cancelListener: CancelListener?=null
    /**
     * One listener serves both buttons, and onButtonClick tells them apart by comparing the
     * clicked view with the binding's buttons.
     */
    private val clickListener = View.OnClickListener { view -> onButtonClick(view) }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val d =  Dialog(requireActivity(), theme)
        // Both the dialog and the fragment are marked non-cancelable, so neither the back key nor
        // a touch outside closes it and only the two buttons do.
        d.setCancelable(false)
        this.isCancelable = false
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = StyleIds.dialogAnimation

        binding = CountdownDialogBinding.inflate(inflater)

        return binding.root
    }


    override fun onDestroyView() {
        // Cancel the timer when the dialog's view is destroyed
        countdownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Runs for 5000 ms with a tick every 500 ms. It is created with the fragment but only started
     * in onViewCreated, after the binding is inflated.
     */
    private val countdownTimer = object : CountDownTimer(5000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // The millisecond count is already whole, so dividing by 1000 truncates and the +1
            // below rounds up: 4500 ms gives 4, shown as 5s.
            val ceilSec = ceil(millisUntilFinished.toDouble()).toLong() / 1000
            val timerText = "${getString(ResourceIds2.confirmLabel)}(${ceilSec+1}s)"
            binding.confirmButton.text = timerText
        }

        override fun onFinish() {
            binding.confirmButton.text = getString(ResourceIds2.confirmLabel)
            binding.confirmButton.isEnabled = true
        }
    }

    override fun onResume()
    {
        super.onResume()

        // Set the width of the dialog proportional to the screen width
        val window: Window? = dialog!!.window
        val width = resources.displayMetrics.widthPixels
        val value = TypedValue()
        // The width ratio is read as a float from a dimension resource, so with a ratio of 0.8 a
        // 1080 px wide screen gives an 864 px window.
        resources.getValue(DimenIds.dialogWidthRatio, value, true)
        val v = value.float
        window?.setLayout(
            (width * v).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.CENTER)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(clickListener)
        binding.cancelButton.setOnClickListener(clickListener)
        binding.confirmButton.isEnabled = false
        countdownTimer.start()
    }
    fun setCancelListener(listener: CancelListener) {
        this.cancelListener = listener
    }
    private fun onButtonClick(button: View)
    {
        when (button)
        {
            binding.confirmButton -> {
                dismiss()
            }

            binding.cancelButton -> {
                dismiss()
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                cancelListener?.onCancelClick()
            }
        }
    }

}
