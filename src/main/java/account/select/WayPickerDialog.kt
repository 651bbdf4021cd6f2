/*
 * Presents a bottom-anchored, full-width choice panel with three tappable views. The header
 * reports the second choice, the footer reports the first choice, and the subtitle only closes the
 * panel. Results go to the OnWayClickListener given to the constructor, and each choice calls the
 * listener before dismissing.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CardPanelBinding
import app.res.AnimRes

open class WayPickerDialog(private val onWayClickListener: OnWayClickListener) : DialogFragment() {
    private lateinit var binding: CardPanelBinding
    private val clickListener = View.OnClickListener { onWayPickerClick(onWayClickListener, it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Gravity and the slide animation are set while the view is created, and the full-width
        // layout is applied in onStart once the window exists.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = AnimRes.bottomDialogAnimation
        binding = CardPanelBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerText.setOnClickListener(clickListener)
        binding.footerText.setOnClickListener(clickListener)
        binding.subtitleText.setOnClickListener(clickListener)
    }

    private fun onWayPickerClick(onWayClickListener: OnWayClickListener, v: View) {
        when (v) {
            // The callback runs before dismiss, so the listener reacts while the dialog is still
            // attached.
            binding.headerText -> { onWayClickListener.onSecondChoice(); dismiss() }
            binding.footerText -> { onWayClickListener.onFirstChoice(); dismiss() }
            // Acts as cancel and calls no listener method.
            binding.subtitleText -> dismiss()
        }
    }

    /**
     * Receives only the two real choices, since cancelling is not reported.
     */
    interface OnWayClickListener {
        fun onFirstChoice()
        fun onSecondChoice()
    }
}
