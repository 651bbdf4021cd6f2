/*
 * A phone number field with a title, a region spinner and an input, configured from XML
 * attributes. Choosing a region sets the input's maximum length from that region's phone number
 * length, and under the Vietnamese locale a leading zero is stripped as the user types. setText
 * switches between an empty state, where the title is cleared and the spinner shown, and a filled
 * state, where the stored title returns and the spinner is hidden. Text, filters, enabled state
 * and selection are passed straight to the inner input.
 */
package com.yh.dbj.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RegionSpinnerBinding
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.SupportedRegionCode
import app.common.ToastHelper
import app.res.StyleableAttrs

class PhoneTitleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val text: Editable
        get() = binding.input.text

    val mobile: String
        get() = binding.input.text.toString()
    /**
     * Setting this replaces every filter, including the length limit from setMaxLength, and
     * setMaxLength in turn replaces these, so whichever runs last wins.
     */
    var filters: Array<InputFilter>
        get() = binding.input.filters
        set(value) {
            binding.input.filters = value
        }

    private var textSizePx = 0.0f
    /**
     * Kept so setText can restore it after clearing the displayed title.
     */
    private var title: String = ""
    private var hint: String = ""

    private var binding = RegionSpinnerBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PhoneTitleEditText, 0, 0)
            title = typedArray.getString(
                StyleableAttrs.PhoneTitleEditText_title
            ) ?: ""
            hint = typedArray.getString(StyleableAttrs.PhoneTitleEditText_hint) ?: ""

            // Defaults to plain text when the attribute is absent.
            val inputType = typedArray.getInt(
                StyleableAttrs.PhoneTitleEditText_inputType,
                InputType.TYPE_CLASS_TEXT
            )

            setTitle(title)
            setHint(hint)
            setInputType(inputType)

            typedArray.recycle()
        }
        // Holds the input's text size passed through ToastHelper.pxToDp.
        textSizePx = ToastHelper.pxToDp(context, binding.input.textSize)

        binding.input.setOnFocusChangeListener(OnFocusChangeListener(::OnFocusChanged))

        // Each region change caps input length at that region's phoneNumberMaxLength.
        binding.spinner.setOnRegionCodeListener {
            setMaxLength(it.phoneNumberMaxLength)
        }
        binding.spinner.setSelection(0)

        if (AppBootstrap.locale == SupportedLocale.VI) {

            binding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // setText here fires this watcher again, so repeated zeros go one per pass:
                    // "00912" becomes "0912", then "912", and the last pass finds no leading zero
                    // and stops. The caret is then moved to the end.
                    if (s.toString().startsWith("0")) {
                        binding.input.setText(s.toString().replaceFirst("0", ""))
                        Selection.setSelection(binding.input.text, binding.input.text.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }


    private fun OnFocusChanged(v: View, hasFocus: Boolean) {
    }

    private fun setHint(message: String?) {
        binding.input.hint = message

    }

    fun setTitle(title: String) {

        binding.title.text = title
    }


    fun setText(text: String?) {
        binding.input.text = SpannableStringBuilder(text ?: "")

        // Null and empty text both take the empty branch.
        if (text?.isEmpty() ?: true) {
            setTitle("")
            binding.spinner.visibility = VISIBLE
        } else {
            setTitle(title)
            binding.spinner.visibility = GONE
        }

    }

    fun addTextChangedListener(textChangeWatcher: TextWatcher) {
        binding.input.addTextChangedListener(textChangeWatcher)
    }


    private fun setMaxLength(maxLength: Int) {
        binding.input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun isEnabled(): Boolean {
        return binding.input.isEnabled

    }

    /**
     * Only the inner input is enabled or disabled, and super is not called, so this container's
     * own enabled flag is unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.input.isEnabled = enabled
    }

    fun setSelection(length: Int) {
        binding.input.setSelection(length)
    }

    private fun setInputType(code: Int) {
        binding.input.inputType = code
    }

    var regionCode: SupportedRegionCode
        get() = binding.spinner.selection
        set(regionCode) {
            // Replaces the spinner's items with just this one code, so afterwards it offers no
            // other region.
            binding.spinner.setRegionCodeItems(arrayListOf(regionCode))
        }
}
