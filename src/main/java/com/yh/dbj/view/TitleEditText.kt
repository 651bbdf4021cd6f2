/*
 * A labeled input field that combines a title label, an EditText and a tappable icon. XML
 * attributes set the title, hint, input type, icon, maximum length and icon mode. In mode 0 the
 * icon clears the text. In mode 1 it toggles masking: masked text uses PasswordMaskTransformation
 * at 11.5sp, and unmasked text returns to the default size. An internal TextWatcher reapplies the
 * mask after every edit while masked, so the text size follows whether the field is empty. The
 * public methods forward to the inner EditText.
 */
package com.yh.dbj.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FontEditTextBinding
import app.common.ToastHelper
import app.common.PasswordMaskTransformation
import com.yh.dbj.R

class TitleEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 0 makes the icon a clear button and 1 makes it a show/hide toggle. With any other value, a
     * tap only requests focus.
     */
    private var mode: Int = 0 //模式
    private lateinit var binding: FontEditTextBinding
    /**
     * The field's starting text size in sp, captured after the attributes are applied. It is
     * restored whenever the text is unmasked or empty.
     */
    private var textSizeDefault: Float = 0f

    /**
     * Setting this replaces the whole filter array, including the length filter installed from
     * attributes.
     */
    var filters: Array<InputFilter>
        get() {
            return binding.editText.filters
        }
        set(value) {
            binding.editText.setFilters(value)
        }

    private fun setFunctionalButtonImageRes(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    private fun setHint(hint: String) {
        binding.editText.setHint(hint)
    }

    /**
     * Added watchers run alongside the internal masking watcher, and removeTextWatcher detaches
     * only the instance it is given.
     */
    fun addTextWatcher(textChangeWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textChangeWatcher)
    }

    fun length(): Int {
        return binding.editText.length()
    }

    fun removeTextWatcher(textChangeWatcher: TextWatcher) {
        binding.editText.removeTextChangedListener(textChangeWatcher)
    }

    /**
     * Returns a String snapshot, while getEditableText returns the live buffer, whose edits change
     * the field directly.
     */
    fun getText(): String {
        return binding.editText.text.toString()
    }

    fun getEditableText(): Editable {
        return binding.editText.text
    }

    /**
     * A null argument clears the field.
     */
    fun setText(text: String?) {
        binding.editText.setText(SpannableStringBuilder(text ?: ""))
    }

    private fun setTitle(title: String) {
        binding.label.setText(title)
    }

    /**
     * Only the inner EditText is enabled or disabled. super is not called, so the container's own
     * enabled state stays the same.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.editText.setEnabled(enabled)
    }

    private fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    init {
        binding = FontEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        // Without attributes, for example when built in code, no length filter is installed and
        // the mode stays 0.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleEditText, 0, 0)
            val title = typedArray.getString(R.styleable.titleEditText_title) ?: ""
            val hint = typedArray.getString(R.styleable.titleEditText_hint) ?: ""
            val inputType = typedArray.getInt(R.styleable.titleEditText_inputType, InputType.TYPE_CLASS_TEXT)
            val functionalButtonImageRes = typedArray.getResourceId(R.styleable.titleEditText_functionalButtonImage, R.drawable.ic_clear_text)
            // The icon is visible by default.
            val isFunctionalButtonShown = typedArray.getBoolean(R.styleable.titleEditText_isFunctionalButtonShown, true)
            binding.icon.setVisibility(if (isFunctionalButtonShown) VISIBLE else GONE)
            // Integer.MAX_VALUE as the default means no practical length limit.
            val maxLength = typedArray.getInteger(R.styleable.titleEditText_maxLength, Integer.MAX_VALUE)
            mode = typedArray.getInteger(R.styleable.titleEditText_functionalButtonImageMode, 0)

            setTitle(title)
            setHint(hint)
            setInputType(inputType)
            setFunctionalButtonImageRes(functionalButtonImageRes)
            this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            typedArray.recycle()
        }
        // Converts the pixel size to sp: 42px at a scaledDensity of 3 gives 14sp.
        textSizeDefault = binding.editText.getTextSize() / resources.displayMetrics.scaledDensity
        binding.icon.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                when (mode) {
                    0 -> {
                        binding.editText.setText("")
                    }

                    // A non-null transformation means the text is masked, so the tap reveals it.
                    // Both branches move the cursor to the end, because changing the
                    // transformation can leave it elsewhere.
                    1 -> if (binding.editText.getTransformationMethod() != null) {
                        showText()
                        setFunctionalButtonImageRes(R.drawable.happy)
                        binding.editText.setSelection(binding.editText.length())
                    } else if (binding.editText.getTransformationMethod() == null) {
                        maskText()
                        setFunctionalButtonImageRes(R.drawable.smile)
                        binding.editText.setSelection(binding.editText.length())
                    } else {
                        binding.editText.setText("")
                    }
                }
                // Every tap returns focus to the field, whatever the mode.
                binding.editText.requestFocus()
            }
        })

        binding.editText.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
            }
        })

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (mode == 1) {
                    // Runs only while masked. The watcher detaches itself during maskText so that
                    // any change callbacks maskText causes do not re-enter it.
                    if (binding.editText.getTransformationMethod() != null) {
                        binding.editText.removeTextChangedListener(this)
                        // Reapplying the mask updates the size. Typing the first character
                        // switches to 11.5sp, and deleting the last one restores the default.
                        maskText()
                        binding.editText.addTextChangedListener(this)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
        binding.editText.addTextChangedListener(textWatcher)
    }

    private fun showText() {
        binding.editText.setTransformationMethod(null)
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDefault)
    }

    private fun maskText() {
        binding.editText.setTransformationMethod(PasswordMaskTransformation())
        binding.editText.setSelection(binding.editText.length())
        val text = binding.editText.getText()
        // An empty field keeps the default size, so the hint is drawn at normal size and only
        // masked content shrinks.
        if (text.length == 0) {
            binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDefault)
        } else {
            binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f)
        }
    }

    /**
     * The index must lie within 0..length(), or the EditText throws.
     */
    fun setSelection(index: Int) {
        binding.editText.setSelection(index)
    }

    companion object {
        const val DEFAULT_SIZE_MAX = 8

    }

}
