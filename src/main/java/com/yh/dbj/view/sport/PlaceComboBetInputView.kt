/*
 * Drives one row's stake field in a combo bet list, with its own keypad, quick-add labels and a
 * fill-to-max key, built on inherited BetAmountView state. The keypad and detailPanel appear only
 * while the stake field has focus. On focus gain, the code posts showKeyboardPanel, tells
 * keyboardListener and attaches the inherited textWatcher; on focus loss, it removes that watcher,
 * so only the focused row reacts to typing. setBetRange writes min~max into the field's hint or
 * disables the field. setComboInfo fills the row's title, leg count and amount, and
 * updateKeyboardState styles the row by its list position.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.constant.SupportedLocale
import app.common.ToastHelper.CommonUtils
import app.binding.PlaceBetSummaryBinding
import app.res.BoolIds
import app.res.DrawableIds
import app.res.ResourceIds2
import app.res.StyleableAttrs
import java.math.RoundingMode

class PlaceComboBetInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetAmountView(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = PlaceBetSummaryBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Stored by setBetRange; the upper limit is the inherited maxValue.
     */
    private var minValue: Double = 0.0

    /**
     * Set through setOnShowKeyboardListener and called each time the stake field gains focus.
     */
    private var keyboardListener: BetAmountView.OnInputClearListener? = null

    fun setOnShowKeyboardListener(onShowKeyboardListener: BetAmountView.OnInputClearListener) {
        this.keyboardListener = onShowKeyboardListener
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.betInputView,
            0, 0
        )
        val showGroup = ta.getBoolean(StyleableAttrs.betInputViewShowQuota, false)
        // The betInputViewShowQuota attribute decides whether container starts visible;
        // showQuotaArea can reveal it later.
        binding.container.visibility=if(showGroup) VISIBLE else GONE
        ta.recycle()
        // DOWN truncates when formatting, so fillMaxValue never writes more than maxValue.
        betValueFormat.roundingMode = RoundingMode.DOWN
        bindListeners()
        setupViews()
    }

    private fun bindListeners() {
        binding.run {
            betAmountEditText.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    onBetFocusChange(
                        this@PlaceComboBetInputView,
                        v,
                        hasFocus
                    )
                }

            super.setAmountEditTextFilters(betAmountEditText)
            // Digit keys map to differently named views; each KeyClickListener feeds its one
            // character to onKeyInput.
            scoreText.setOnClickListener(KeyClickListener("1"))
            footerText.setOnClickListener(KeyClickListener("2"))
            totalText.setOnClickListener(KeyClickListener("3"))
            statusText.setOnClickListener(KeyClickListener("4"))
            oddsText.setOnClickListener(KeyClickListener("5"))
            priceText.setOnClickListener(KeyClickListener("6"))
            countText.setOnClickListener(KeyClickListener("7"))
            amountText.setOnClickListener(KeyClickListener("8"))
            nameText.setOnClickListener(KeyClickListener("9"))
            confirmText.setOnClickListener(KeyClickListener("0"))
            hintText.setOnClickListener(KeyClickListener("."))
            // These share onClick; touchLayout has no branch there, so tapping it only focuses the
            // stake field.
            touchLayout.setOnClickListener(this@PlaceComboBetInputView)
            frame.setOnClickListener(this@PlaceComboBetInputView)
            panel.setOnClickListener(this@PlaceComboBetInputView)
            labelLeft.setOnClickListener(this@PlaceComboBetInputView)
            labelCenter.setOnClickListener(this@PlaceComboBetInputView)
            labelRight.setOnClickListener(this@PlaceComboBetInputView)
            timeText.setOnClickListener(this@PlaceComboBetInputView)
        }
    }

    private fun setupViews() {
        bindViews(
            binding.signTextView,
            binding.betAmountEditText,
            binding.quotaTextView
        )
    }


    fun addWatcher(textWatcher: TextWatcher) {
        binding.betAmountEditText.addTextChangedListener(textWatcher)
    }

    private fun removeWatcher(textWatcher: TextWatcher) {
        binding.betAmountEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * Posting delays the panel change until the current event has finished.
     */
    private fun showKeyboardLater() {
        Handler(Looper.getMainLooper()).post {
            showKeyboardPanel(this)
        }
    }

    fun hideKeyboardLater() {
        Handler(Looper.getMainLooper()).post {
            hideKeyboardPanel(this)
        }
    }

    fun setComboInfo(desc: String, leg: Int, value: Double) {

        binding.run {
            titleView.text = desc
            valueView.text = "x" + leg
            // A value of 0 or less leaves the subtitle empty; a leg count of 3 shows as "x3".
            subtitleView.text = if (value > 0) CommonUtils.formatMoneyTwoDecimals(value) else ""
        }
    }


    fun setBetRange(
        min: Double,
        max: Double
    ) {
        minValue = min
        maxValue = max
        // An inverted range such as min 100 and max 50 disables the field, shows the unavailable
        // text as its hint and hides quotaTextView.
        if (max < min) {
            binding.run {
                betAmountEditText.hint = (context.getString(ResourceIds2.betUnavailable))
                betAmountEditText.isEnabled = false
                quotaTextView.visibility = GONE
            }
        } else {
            val string = SpannableString(buildString {
                append(
                    CommonUtils.formatMoneyOptionalDecimals(
                        min
                    )
                )
                append("~")
                append(
                    CommonUtils.formatMoneyOptionalDecimals(
                        max
                    )
                )
            })

            val userInfo = sharedPreferencesManager.getUserInfo()
            binding.run {
                // The quota line shows only for users whose coin sign matches CNY, while the field
                // is empty, under the ZH locale; missing user info gives a null sign and hides it.
                if (userInfo?.coinType?.sign != UserInfo.Companion.CoinType.TYPE_CNY.sign) {
                    quotaTextView.visibility = GONE
                } else {
                    if (!betAmountEditText.text.isNullOrEmpty()) {
                        quotaTextView.visibility = GONE
                    } else {

                        quotaTextView.visibility =
                            if (AppBootstrap.locale == SupportedLocale.ZH) VISIBLE else GONE
                    }
                }
                // A valid range re-enables the field and resets the hint colour and hint text,
                // which undoes the unavailable state.
                betAmountEditText.setHintTextColor(resources.getColor(BoolIds.hintTextColor, null))
                betAmountEditText.hint = (string)
                betAmountEditText.isEnabled = true
            }
        }

    }

    fun fillMaxValue() {
        binding.run {
            betAmountEditText.setText(betValueFormat.format(maxValue))
        }
    }

    fun showQuotaArea() {
        binding.container.visibility= VISIBLE
    }

    /** Empties the stake field. */
    fun clearInput() {
        binding.betAmountEditText.setText("")
    }

    fun getValue(): Double {
        return nowValue
    }

    fun setValue(double: Double) {
        // Uses Double.toString, so 50.0 is written as "50.0", unlike the formatted text in the
        // single-bet view.
        binding.betAmountEditText.setText(double.toString())
    }

    fun updateKeyboardState(position: Int) {
        // Only position 0 shows the bottom divider; even positions get one background and odd ones
        // another, so position 3 gets the odd drawable.
        binding.dividerBottom.visibility = if (position == 0) VISIBLE else GONE
        // 按位置奇偶交替背景
        if (position % 2 == 0) {
            binding.panel.setBackgroundResource(BoolIds.evenBackground)
        } else {
            binding.panel.background = resources.getDrawable(DrawableIds.oddBackground)
        }
    }

    override fun onClick(v: View?) {
        // Focus is requested before the branches, so the panel branch's clearFocus wins; tapping
        // the panel while the keyboard is hidden just focuses the field, and the focus gain then
        // shows the keyboard.
        binding.betAmountEditText.requestFocus()
        when (v) {
            binding.frame -> {
                onBackspace(binding.betAmountEditText)
            }

            binding.labelLeft,
            binding.labelCenter,
            binding.labelRight -> {
                // Labels such as "+100" become 100 for addAmount; text that is not an integer
                // after removing "+" makes toInt throw.
                addAmount((v as TextView).text.toString().replace("+", "").toInt(), binding.betAmountEditText)
            }

            binding.timeText -> {
                fillMaxValue()
            }

            binding.panel -> {
                if (binding.keyboardLayout.visibility == VISIBLE) {
                    binding.betAmountEditText.clearFocus()
                    hideKeyboardLater()
                }
            }
        }
    }

    companion object {
        private fun onBetFocusChange(
            viewInstance: PlaceComboBetInputView,
            v: View?,
            hasFocus: Boolean
        ) {
            // The watcher follows focus, so text set while the field is unfocused, as by
            // clearInput or setValue, does not reach textWatcher.
            if (hasFocus) {
                viewInstance.showKeyboardLater()
                viewInstance.keyboardListener?.onCleared()
                viewInstance.addWatcher(viewInstance.textWatcher)
            } else {
                viewInstance.removeWatcher(viewInstance.textWatcher)
            }
        }

        private fun showKeyboardPanel(viewInstance: PlaceComboBetInputView) {
            // keyboardLayout's visibility is what onClick's panel branch checks when deciding
            // whether to hide both panels.
            viewInstance.binding.detailPanel.visibility = View.VISIBLE
            viewInstance.binding.keyboardLayout.visibility = View.VISIBLE

        }

        private fun hideKeyboardPanel(viewInstance: PlaceComboBetInputView) {
            viewInstance.binding.detailPanel.visibility = View.GONE
            viewInstance.binding.keyboardLayout.visibility = View.GONE
        }
    }

    /**
     * Each instance carries one key string and, as an inner class, uses this view's binding.
     */
    inner class KeyClickListener(
        private val keyValue: String
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            onKeyInput(
                keyValue,
                binding.betAmountEditText
            )
        }
    }
}
