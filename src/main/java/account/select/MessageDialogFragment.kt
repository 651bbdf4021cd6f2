/*
 * Shows a centred message dialog with an optional title resource and description text. The
 * chainable setters store values in fields, bindViews copies them into the binding once the view
 * exists, and a tap on titleText dismisses the dialog.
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
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.binding.SummaryRowBinding
import app.res.DimenIds

open class MessageDialogFragment : DialogFragment() {
    lateinit var binding: SummaryRowBinding

    private var description: SpannableStringBuilder? = null
    private var titleRes: Int? = null


    /**
     * Returns this for chaining, and must be called before the view is created, because bindViews
     * only runs in onViewCreated.
     */
    fun setDescription(desc: String): MessageDialogFragment {
        description = SpannableStringBuilder(desc)
        return this
    }

    fun setTitleRes(titleRes: Int): MessageDialogFragment {
        this.titleRes = titleRes
        return this
    }

    /**
     * Only titleText closes the dialog; the listener is attached in onStart.
     */
    private val closeClickListener = OnClickListener { v ->
        when (v) {
            binding.titleText -> dismiss()

        }
    }

    /**
     * A field left null keeps the layout's default text for that view.
     */
    private fun bindViews() {
        titleRes?.apply {
            binding.valueText.setText(this)
        }
        description?.apply {
            binding.subtitleText.text = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = SummaryRowBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val mdisplayMetrics = resources.displayMetrics
            val out = TypedValue()
            // The width ratio is read as a float resource, so a ratio of 0.8 on a 1080 px screen
            // gives 864 px, with height wrapping the content.
            resources.getValue(DimenIds.dialogWidthRatio, out, true)
            val widthRatio = out.float
            setLayout(
                (mdisplayMetrics.widthPixels * widthRatio).toInt(),
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attached in onStart, after onViewCreated has set up the binding.
        binding.titleText.setOnClickListener(closeClickListener)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindViews()
    }
}
