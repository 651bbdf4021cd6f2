package com.yh.dbj.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SearchFieldBinding
import app.common.PasswordMaskTransformation
import app.common.ToastHelper
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StyleableAttrs

class IconEditText constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: SearchFieldBinding = SearchFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 marks an end icon that was not set in XML. updateIcon only applies an icon when it passes
     * the drawable/mipmap check.
     */
    private var iconResWhenEmpty: Int = -1
    private var iconResWhenFilled: Int = -1

    /** Background drawable shown when the field is empty (no focus) */
    private var backgroundWhenEmpty: Int = 0
    /** Background drawable shown when the field has text */
    private var backgroundWhenFilled: Int = 0

    /** Default text size in pixels */
    private var defaultTextSize: Float = 0f

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.d0, 0, 0)

            iconResWhenEmpty = typedArray.getResourceId(StyleableAttrs.n0, -1)
            iconResWhenFilled = typedArray.getResourceId(StyleableAttrs.i0, -1)
            var hint = typedArray.getString(StyleableAttrs.m0) ?: ""
            val inputType = typedArray.getInt(StyleableAttrs.g0, InputType.TYPE_CLASS_TEXT)
            val startIconRes = typedArray.getResourceId(StyleableAttrs.j0, DrawableIds.V0)
            // Configure start icon width
            binding.searchStartIcon.layoutParams.width = typedArray.getDimensionPixelOffset(StyleableAttrs.l0, resources.getDimensionPixelOffset(DimenIds.R))
            binding.searchStartIcon.requestLayout()

            // Defaults to Integer.MAX_VALUE and is passed to setMaxLength, so without the
            // attribute the length filter never limits input.
            val maxLines = typedArray.getInteger(StyleableAttrs.f0, Integer.MAX_VALUE)

            backgroundWhenEmpty = typedArray.getResourceId(StyleableAttrs.p0, 0)
            backgroundWhenFilled = typedArray.getResourceId(StyleableAttrs.h0, 0)

            // Configure end icon height
            binding.searchEndIcon.layoutParams.height = typedArray.getDimensionPixelOffset(StyleableAttrs.o0, resources.getDimensionPixelOffset(DimenIds.U))
            binding.searchEndIcon.requestLayout()
            // Configure margin start for input field
            val layoutParams = binding.input.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMarginStart(
                    typedArray.getDimensionPixelOffset(
                            StyleableAttrs.k0,
                            ToastHelper.dpToPx(this.context, 54.7f).toInt()
                    )
            )
            // Configure default text size for input field
            defaultTextSize = typedArray.getDimensionPixelOffset(StyleableAttrs.e0, resources.getDimensionPixelOffset(DimenIds.P)).toFloat()
            // Stored in pixels. showText and empty-field maskText restore this exact size.
            binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)

            // Must run after both backgrounds and icons are read from attributes, because
            // updateIcon picks from those fields. It also runs before the focus and text listeners
            // exist, so the first state is set here.
            updateIcon()
            setHint(hint)
            setInputType(inputType)
            setFunctionalButtonImageRes(startIconRes)
            setMaxLength(maxLines)
            typedArray.recycle()
        }

        binding.searchStartIcon.setOnClickListener {
            onFunctionalButtonClick(it)
        }

        binding.input.setOnFocusChangeListener { view, isFocused ->
            onFocusChange(view, isFocused)
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Not used
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Not used
            }

            // Runs on every edit, including setText calls from this class. The background is
            // refreshed before any re-masking.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                refreshFromWatcher()

                // Handle password masking in real-time while typing
                if (binding.input.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    if (binding.input.transformationMethod != null) {
                        // Remove watcher temporarily to avoid infinite loop
                        binding.input.removeTextChangedListener(this)
                        // Re-apply masking to newly typed characters
                        maskText()
                        // Re-add watcher
                        binding.input.addTextChangedListener(this)
                    }
                }
            }
        })

    }

    /**
     * Exposes the inner field, so outside code can change its state without going through
     * updateIcon.
     */
    val editText: EditText
        get() = binding.input

    /**
     * Called when the functional button (start icon) is clicked.
     * If input type is a text password, toggles between showing and masking the text.
     * Otherwise, clears the text.
     */
    private fun onFunctionalButtonClick(view: View) {
        // Same exact input-type test as the watcher. Any other type, including other password
        // variations, clears the text instead of toggling.
        if (binding.input.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            // Check if text is currently masked
            if (binding.input.transformationMethod != null) {
                // Currently masked - switch to showing text with normal font size
                showText()
                // Icon now reflects the unmasked state. The masked branch sets the other icon, so
                // the icon always tracks the current transformation.
                setFunctionalButtonImageRes(DrawableIds.p3)
                // Move cursor to end
                binding.input.setSelection(binding.input.length())
            } else if (binding.input.transformationMethod == null) {
                // Currently showing - switch to masking with specific font size
                maskText()
                setFunctionalButtonImageRes(DrawableIds.X1)
                // Move cursor to end
                binding.input.setSelection(binding.input.length())
            } else {
                binding.input.setText("")
            }
        } else {
            // Not a password field - clear the text
            binding.input.setText("")
        }
    }

    /**
     * Called when the input field gains or loses focus.
     * Updates the background drawable via [updateIcon].
     */
    private fun onFocusChange(view: View, isFocused: Boolean) {
        updateIcon()
    }

    /**
     * Refreshes UI state based on TextWatcher triggers.
     * Delegates to [updateIcon] to decide which background/icon to show.
     */
    private fun refreshFromWatcher() {
        updateIcon()
    }

    private fun setFunctionalButtonImageRes(@DrawableRes id: Int) {
        binding.searchStartIcon.setImageResource(id)
    }

    private fun setHint(hint: String) {
        binding.input.hint = hint
    }

    private fun setInputType(type: Int) {
        binding.input.inputType = type
    }

    val text: String
        get() = binding.input.text.toString()

    /** Adds an external [TextWatcher] to the inner [EditText] */
    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.input.addTextChangedListener(textWatcher)
    }

    /** Shows the text unmasked with the default font size */
    fun showText() {
        binding.input.transformationMethod = null
        binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
    }

    /** Masks text content using [PasswordMaskTransformation] and places cursor at end */
    fun maskText() {
        binding.input.transformationMethod = PasswordMaskTransformation()
        binding.input.setSelection(binding.input.length())
        // Re-apply font size when hiding text - apply different sizes based on text content
        val currentText = binding.input.text
        // A masked non-empty field switches to 11.5sp, while an empty one uses the pixel default.
        // The size therefore changes as the first character is typed or the last one deleted.
        if (currentText.length == 0) {
            // Empty: use default size
            binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        } else {
            // Has content: use specific 11.5sp font size
            binding.input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f)
        }
    }

    /**
     * Selects the appropriate background based on focus and text presence and updates end icon if configured.
     */
    fun updateIcon() {
        // A focused empty field counts as filled, so focus alone switches to the filled background
        // and icon.
        val isEmpty = !binding.input.hasFocus() && binding.input.text.isEmpty()
        if (isEmpty) {
            binding.container.setBackgroundResource(backgroundWhenEmpty)
            // Only set image resource if it's a Drawable or Mipmap icon
            if (ToastHelper.isDrawableOrMipmapResource(context, iconResWhenEmpty)) {
                binding.searchEndIcon.setImageResource(iconResWhenEmpty)
            }
        } else {
            binding.container.setBackgroundResource(backgroundWhenFilled)
            // Only set image resource if it's a Drawable or Mipmap icon
            if (ToastHelper.isDrawableOrMipmapResource(context, iconResWhenFilled)) {
                binding.searchEndIcon.setImageResource(iconResWhenFilled)
            }
        }
    }

    /**
     * Updates EditText to limit the maximum number of input characters via filters.
     *
     * @param maxLength Maximum allowed characters (use a large value to avoid limiting)
     */
    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length filter.
        binding.input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Sets the text content of the inner [EditText].
     */
    fun setText(text: String) {
        binding.input.setText(text)
    }
}
