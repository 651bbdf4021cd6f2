/*
 * Shows a confirm panel whose title, description, two button texts and listeners are set through
 * chained setters before it is shown. onCreateView inflates the layout on a transparent window
 * background, onViewCreated writes the stored texts into it, onStart attaches one shared click
 * listener to both buttons, and onResume sizes the window to a fraction of the screen width. A
 * click on either button closes the dialog first and then calls the matching listener, if one was
 * set.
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
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.binding.RadiusCutPanelBinding
import app.res.DimenIds
import app.res.StringIds

class ConfirmDialog : DialogFragment() {

    /**
     * These values live only in fields, not in the arguments, and the listeners could not live in
     * a Bundle: a dialog made again (rotation, process restore) would show the layout's own texts
     * and call no listener, so it closes itself in onCreate.
     */
    private var titleRes: Int? = null
    private var descRes: Int? = null
    private var confirmTextRes: Int? = null
    private var cancelTextRes: Int? = null
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null

    private lateinit var binding: RadiusCutPanelBinding

    private val clickListener =
        View.OnClickListener { view ->
            handleClick(view)
        }

    fun interface ConfirmListener {
        fun onConfirmClick()
    }

    fun interface CancelListener {
        fun onCancelClick()
    }

    /**
     * Returns this dialog so calls can be chained; textRes defaults to the shared confirm text, so
     * setting only a listener still replaces the layout's own label text.
     */
    fun setOnConfirmClickListener(
        onConfirmClickListener: ConfirmListener,
        @StringRes textRes: Int = StringIds.confirm
    ) = apply {
        confirmTextRes = textRes
        confirmListener = onConfirmClickListener
    }

    fun setOnCancelClickListener(
        onCancelClickListener: CancelListener,
        @StringRes textRes: Int = StringIds.cancel
    ) = apply {
        cancelTextRes = textRes
        cancelListener = onCancelClickListener
    }

    fun setTitle(@StringRes titleRes: Int) = apply {
        this.titleRes = titleRes
    }

    /**
     * Passing null, or never calling this, makes applyTexts hide the description line.
     */
    fun setDescription(@StringRes descRes: Int?) = apply {
        this.descRes = descRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RadiusCutPanelBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val widthPx = resources.displayMetrics.widthPixels
        // The ratio is read as a float resource; for example a 1080 px wide screen with a ratio of
        // 0.8 gives an 864 px wide window whose height wraps its content.
        val ratio = TypedValue().also {
            resources.getValue(DimenIds.confirmDialogWidthRatio, it, true)
        }.float
        window?.setLayout((widthPx * ratio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // The same listener instance is set again on every onStart, so repeated starts do not
        // stack listeners.
        binding.labelTwo.setOnClickListener(clickListener)
        binding.labelOne.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTexts()
    }

    private fun applyTexts() {
        titleRes?.let { binding.valueText.setText(it) }
        if (descRes == null) {
            binding.labelThree.visibility = View.GONE
        } else {
            descRes?.let { binding.labelThree.setText(it) }
        }
        confirmTextRes?.let { binding.labelTwo.setText(it) }
        cancelTextRes?.let { binding.labelOne.setText(it) }
    }

    private fun handleClick(view: View) {
        when (view) {
            // The dismiss is requested before the listener runs, so the listener runs while this
            // dialog is already on its way out.
            binding.labelTwo -> {
                dismiss()
                confirmListener?.onConfirmClick()
            }
            binding.labelOne -> {
                dismiss()
                cancelListener?.onCancelClick()
            }
        }
    }
}
