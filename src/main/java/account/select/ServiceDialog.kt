/*
 * Shows a plain dialog with two tappable areas: linearLayout dismisses the dialog and then calls
 * the OnServiceClickListener, while textView1 only dismisses it. onCreateView inflates the layout
 * on a transparent window background. onStart attaches the shared click listener, and onResume
 * sizes the window to a fraction of the screen width.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.RadiusCutBinding2
import app.res.DimenIds

open class ServiceDialog : DialogFragment() {
    private lateinit var binding: RadiusCutBinding2
    /**
     * Set through setServiceClickListener; if it is never set, tapping linearLayout only closes
     * the dialog.
     */
    private var listener: OnServiceClickListener? = null

    interface OnServiceClickListener {
        fun onServiceClick()
    }

    private val clickListener = View.OnClickListener { view ->
        onClick(view)
    }


    private fun onClick(view: View) {
        when (view) {
            binding.linearLayout -> {
                // dismiss runs before the callback, so the listener is called while the dialog is
                // already closing.
                dismiss()
                listener?.onServiceClick()
            }
            binding. textView1 -> {
                dismiss()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RadiusCutBinding2.inflate(inflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val dm = resources.displayMetrics
            val mDialogRatio = TypedValue().also { resources.getValue(DimenIds.dialogWidthRatio, it, true) }.float
            val width = (dm.widthPixels * mDialogRatio).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }

    }
    /**
     * Runs on every start; attaching again simply replaces the same listener on both views.
     */
    override fun onStart() {
        super.onStart()
        binding.linearLayout.setOnClickListener(clickListener)
        binding.textView1.setOnClickListener(clickListener)
    }

    fun setServiceClickListener(customerServiceClickListener: OnServiceClickListener) {
        this.listener = customerServiceClickListener
    }
}
