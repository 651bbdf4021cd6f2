/*
 * Shows a centered card dialog whose width is a resource-defined fraction of the screen width. An
 * optional description is shown in the secondary text, and tapping the primary text closes the
 * dialog. The description is only applied in onViewCreated, so setDescription has to be called
 * before the view is created.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.RadiusCardBinding2
import app.res.DimenIds

class MessageDialog : DialogFragment() {
    private lateinit var binding: RadiusCardBinding2
    private var description: SpannableStringBuilder? = null

    /**
     * Public so it can be reused; onViewCreated attaches it to primaryText.
     */
    val closeListener = View.OnClickListener { v -> onCloseClick(v) }

    private fun onCloseClick(view: View) {
        // Clicks from any other view given this listener are ignored.
        if (view == binding.primaryText) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RadiusCardBinding2.inflateWithoutParent(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val size = resources.displayMetrics.widthPixels
        val typedValue = TypedValue()
        // For example, a ratio of 0.8 on a 1080 px screen gives an 864 px width, while the height
        // wraps its content.
        resources.getValue(DimenIds.dialogWidthRatio, typedValue, true)
        val value = typedValue.float
        window?.setLayout((size * value).toInt(), -2)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryText.setOnClickListener(closeListener)
        // A null description leaves whatever text the layout already provides.
        description?.let { binding.secondaryText.text = it }
    }

    /**
     * Returns the dialog itself so the call can be chained before showing it.
     */
    fun setDescription(desc: SpannableStringBuilder): MessageDialog {
        description = desc
        return this
    }
}
