/*
 * Shows a manual-fund record in a centred dialog. The constructor stores the record's three
 * strings in the arguments, and a computed property rebuilds the record from them on every read.
 * onCreateView inflates the binding, onViewCreated fills the text views from the record and
 * attaches one shared click listener to four views, and onResume sizes the window. The binding is
 * lateinit, so populateViews and the click handling rely on onCreateView having run first.
 */
package account.select

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.binding.RadiusCutItemBinding
import app.common.ToastHelper
import app.res.DimenIds
import app.res.ResourceIds2
import com.yh.dbj.bean.response.ManualFundData

/**
 * Shows a ManualFundData record whose texts the constructor puts in the arguments, so the dialog
 * the fragment manager makes again (rotation, process restore) shows them too. Footer and note
 * copy the shown texts, and the icon opens url68.
 */
open class ManualFundDialog() : DialogFragment() {
    constructor(manualFundData: ManualFundData) : this() {
        arguments = bundleOf(
            "account68" to manualFundData.account68,
            "account68Sec" to manualFundData.account68Sec,
            "url68" to manualFundData.url68,
        )
    }

    /**
     * Each read builds a fresh ManualFundData from the arguments, and a missing key yields an
     * empty string. requireArguments throws if no arguments were ever set.
     */
    private val manualFundData
        get() = requireArguments().run {
            ManualFundData(getString("account68", ""), getString("account68Sec", ""), getString("url68", ""))
        }

    private val clickListener = View.OnClickListener { onManualFundClick(it) }

    private lateinit var binding: RadiusCutItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RadiusCutItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is a fraction of the screen width. For example, 1080 px with a ratio of 0.85
        // gives 918 px, while the height wraps the content.
        val window = dialog!!.window
        val widthPixels = resources.displayMetrics.widthPixels
        val value = TypedValue()
        // resolveRefs is true, so a referenced value is followed to its final float. value.float
        // is only meaningful for a float-typed resource.
        resources.getValue(DimenIds.dialogWidthRatio, value, true)
        val dimension = value.float
        window?.setLayout((widthPixels * dimension).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
        binding.labelText.setOnClickListener(clickListener)
        binding.footerText.setOnClickListener(clickListener)
        binding.noteText.setOnClickListener(clickListener)
        binding.iconImage.setOnClickListener(clickListener)
    }

    private fun populateViews() {
        // footerText copies subtitleText and noteText copies titleText, so the clipboard gets
        // whatever text these views hold at tap time.
        binding.subtitleText.text = manualFundData.account68
        binding.titleText.text = manualFundData.account68Sec

        val s1 = getString(ResourceIds2.urlLabel)
        val urls68 = manualFundData.url68
        // The label resource is prefixed to the URL. An empty url68 leaves only the label.
        val text = s1 + urls68

        binding.hintText.text = text
    }

    private fun onManualFundClick(v: View) {
        // Views are matched by identity against the binding, and any other view falls through with
        // no effect.
        if (v == binding.labelText) {
            dismiss()
        } else if (v == binding.footerText) {
            ToastHelper.copyToClipboard(requireContext(), binding.subtitleText.text.toString())
        } else if (v == binding.noteText) {
            ToastHelper.copyToClipboard(requireContext(), binding.titleText.text.toString())
        } else if (v == binding.iconImage) {
            // The URL is read again from the arguments, not from hintText, so the label prefix is
            // not part of the opened address.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(manualFundData.url68)))
        }
    }
}
