/*
 * Amount input that keeps the user's currency sign in front of the typed digits and converts
 * between that text and a BigDecimal. A TextWatcher rebuilds the text as sign, digits and unit
 * suffix whenever the sign prefix is missing, then swaps the empty or filled size and font. The
 * amount property reads by stripping sign and suffix and scaling by unitPair.first, and writes by
 * dividing and formatting back, which runs through the watcher again.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.SearchInputBinding
import app.common.SharedPreferencesManager
import app.res.DimenIds
import app.res.StyleableAttrs
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AmountEditText(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes read in init; the watcher applies emptyTextSize while the field is empty and
     * filledTextSize once it has text.
     */
    private var emptyTextSize = 0
    private var filledTextSize = 0
    /**
     * Font for filled text; 0 means the attribute was absent, so no custom font is applied.
     */
    private var fontResId = 0

    /**
     * Never null on read: empty text and unparsable text both yield zero. With sign S and text
     * "S12.5", the sign is stripped, "12.5" is parsed and multiplied by unitPair.first (1), giving
     * 12.5.
     */
    var amount: BigDecimal?
        get() = try {

            val amountStr = binding.editText.text.toString()
                .replace(sign, "")
                .replace(unitPair.second, "")
            if (amountStr.isEmpty()) BigDecimal(0.0) else BigDecimal(amountStr).multiply(
                BigDecimal(
                    unitPair.first
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            BigDecimal(0.0)
        }
        set(decimal) {
            // Null clears the field; otherwise the value is divided by unitPair.first and
            // formatted, so 12.349 becomes "12.34". setText then fires the watcher, which adds the
            // sign.
            binding.editText.setText(
                decimal?.run {
                    amountFormat.format(this.divide(BigDecimal(unitPair.first)))
                } ?: ""
            )
        }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val unitPair: Pair<Int, String> = Pair(1, "")

    private val sign = sharedPreferencesManager.userInfo?.coinType?.sign ?: ""

    val editText: EditText get() = binding.editText

    private val binding: SearchInputBinding =
        SearchInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * At most two fraction digits, truncated rather than rounded, with a dot as decimal separator:
     * 5.999 formats as "5.99" and 7.0 as "7".
     */
    private val amountFormat: DecimalFormat by lazy {
        DecimalFormat(
            "0.##",
            DecimalFormatSymbols(Locale.CHINA)
        ).apply { roundingMode = RoundingMode.DOWN }
    }

    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.AMOUNT_EDIT_TEXT, 0, 0)

        // Defaults when attributes are absent: a system placeholder string for the hint, black
        // text and START gravity.
        val hintId = ta.getResourceId(StyleableAttrs.AMOUNT_HINT, android.R.string.unknownName)
        val textColor =
            ta.getColor(StyleableAttrs.AMOUNT_TEXT_COLOR, ContextCompat.getColor(context, android.R.color.black))

        emptyTextSize =  ta.getDimensionPixelOffset(
            StyleableAttrs.AMOUNT_EMPTY_TEXT_SIZE,
            resources.getDimensionPixelOffset(DimenIds.AMOUNT_EMPTY_TEXT_SIZE)
        )

        filledTextSize = ta.getDimensionPixelOffset(
            StyleableAttrs.AMOUNT_FILLED_TEXT_SIZE,
            resources.getDimensionPixelOffset(DimenIds.AMOUNT_FILLED_TEXT_SIZE)
        )

        val gravity = ta.getInt(StyleableAttrs.AMOUNT_GRAVITY, Gravity.START)

        fontResId = ta.getResourceId(StyleableAttrs.AMOUNT_FONT, 0)

        binding.editText.apply {
            setHint(hintId)
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTextSize.toFloat())
            setGravity(gravity)
        }
        ta.recycle()

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                var str = s.toString()

                // Keep the currency sign in front and the unit suffix at the end
                if (!(str.indexOf(sign) == 0 && (sign.isNotEmpty() || str.endsWith(unitPair.second)))) {

                    // Removes each character of the sign separately, so stray sign characters
                    // typed mid-text are dropped before the prefix is rebuilt.
                    sign.forEach { str = str.replace(it.toString(), "") }

                    str = str.replace(unitPair.second, "")

                    // Detached during the rewrite because setText would otherwise call
                    // afterTextChanged again and recurse; it is re-attached at the end of this
                    // branch.
                    binding.editText.removeTextChangedListener(this)

                    if (str.isNotEmpty()) {
                        val result = "$sign$str${unitPair.second}"
                        binding.editText.setText(result)

                        // Puts the cursor after the digits, just before the unit suffix, so
                        // further typing lands in the number.
                        Selection.setSelection(
                            binding.editText.text,
                            binding.editText.text.length - unitPair.second.length
                        )
                    } else {
                        binding.editText.setText("")
                    }

                    binding.editText.addTextChangedListener(this)
                }

                // Runs on every change, including after a rewrite, so size and font always match
                // whether the field now holds text.
                if (binding.editText.text.isNotEmpty()) {
                    if (fontResId > 0) {
                        binding.editText.typeface =
                            ResourcesCompat.getFont(context, fontResId)
                    }
                    binding.editText.setTextSize(COMPLEX_UNIT_PX, filledTextSize.toFloat())
                } else {

                    binding.editText.setTypeface(null, Typeface.NORMAL)
                    binding.editText.setTextSize(COMPLEX_UNIT_PX, emptyTextSize.toFloat())
                }
            }
        })
    }

}
