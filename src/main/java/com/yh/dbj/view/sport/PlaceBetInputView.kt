/*
 * Drives a single-bet stake field with an on-screen digit keypad, quick-add buttons, a
 * fill-from-balance key and reserve odds steppers, built on inherited BetAmountView state such as
 * maxValue, nowValue and textWatcher. Construction reads the XML attributes, sets truncating
 * formatting and wires every key before drawing the first limit hint. Digit keys go through
 * KeyClickListener into onKeyInput. The other buttons share onClick, which refocuses the stake
 * field after each press. setBetLimits and updateHint keep the hint and the field's enabled state
 * in step with the limits, and adjustReserveOdds keeps the reserve odds at or above realOdds
 * before notifying listeners.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.yh.dbj.view.BalanceView
import app.common.ActivityUtils
import app.common.ToastHelper.CommonUtils
import app.common.setTextAndCursorEnd
import app.binding.BalanceBinding
import app.res.IdIds
import app.res.ResourceIds2
import app.res.StyleableAttrs
import app.ui.WithdrawFragment.TypefaceSpan2
import java.math.BigDecimal
import java.math.RoundingMode

class PlaceBetInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetAmountView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; it is public, so
     * callers can reach its views directly.
     */
    val binding = BalanceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Lower stake limit shown in the hint; it stays 0.0 until setBetLimits runs, while the upper
     * limit is the inherited maxValue.
     */
    private var minValue: Double = 0.0

    private var keyboardListener: BetAmountView.OnInputClearListener? = null

    /**
     * Floor for the reserve odds: adjustReserveOdds never goes below it and isReserveEnough
     * compares against it.
     */
    var realOdds: Double = 0.0

    /**
     * Read from the betInputViewHideKeyboardOnClick attribute; when true, tapping the stake field
     * clears focus and hides headerLayout.
     */
    private var hideOnFocusLoss = false

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.betInputView,
            0, 0
        )
        ta.getBoolean(StyleableAttrs.betInputViewShowQuota, false)
        hideOnFocusLoss = ta.getBoolean(StyleableAttrs.betInputViewHideKeyboardOnClick, false)
        ta.recycle()

        // DOWN truncates extra decimals, so a formatted fill amount never exceeds the balance or
        // maxValue it came from.
        betValueFormat.roundingMode = RoundingMode.DOWN
        setListener()
        setupViews()
    }

    private fun setListener() {
        binding.run {
            betAmountEditText.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onBetFocusChange(this@PlaceBetInputView, v, hasFocus) }
            betAmountEditText.setOnClickListener { v -> onBetClick(this@PlaceBetInputView, v) }

            // Added once and kept for the view's lifetime, unlike the combo view, which attaches
            // and detaches its watcher with focus.
            betAmountEditText.addTextChangedListener(textWatcher)
            super.setAmountEditTextFilters(betAmountEditText)
            // Keypad views map to digits in a non-sequential order, so a label view's name does
            // not match the digit it types.
            label6Text.setOnClickListener(KeyClickListener("1"))
            label1Text.setOnClickListener(KeyClickListener("2"))
            label10Text.setOnClickListener(KeyClickListener("3"))
            label3Text.setOnClickListener(KeyClickListener("4"))
            label11Text.setOnClickListener(KeyClickListener("5"))
            label9Text.setOnClickListener(KeyClickListener("6"))
            label8Text.setOnClickListener(KeyClickListener("7"))
            label2Text.setOnClickListener(KeyClickListener("8"))
            label5Text.setOnClickListener(KeyClickListener("9"))
            label12Text.setOnClickListener(KeyClickListener("0"))
            label7Text.setOnClickListener(KeyClickListener("."))
            // These share onClick; footerLayout has no branch there, so tapping it only refocuses
            // the stake field.
            footerLayout.setOnClickListener(this@PlaceBetInputView)
            frameLayout.setOnClickListener(this@PlaceBetInputView)
            titleText.setOnClickListener(this@PlaceBetInputView)
            subtitleText.setOnClickListener(this@PlaceBetInputView)
            valueText.setOnClickListener(this@PlaceBetInputView)
            label4Text.setOnClickListener(this@PlaceBetInputView)
            fourthText.setOnClickListener(this@PlaceBetInputView)
            secondText.setOnClickListener(this@PlaceBetInputView)


        }
    }

    fun getBetAmountEditText(): EditText {
        return binding.betAmountEditText
    }

    fun getBalanceView(): BalanceView {
        return binding.balanceView
    }

    private fun setupViews() {
        bindViews(
            binding.signTextView,
            binding.betAmountEditText,
            binding.tvBetAmountHint
        )
        updateHint()
    }

    /**
     * Builds the hint as the limit label, two spaces, then min~max in the hint font; e.g. min 10
     * and max 5000 give the label, two spaces, formatted 10, "~", formatted 5000.
     */
    fun updateHint() {
        val texPoppinsRegularBoldTypefaceSpan =
            TypefaceSpan2(ResourcesCompat.getFont(context, IdIds.hintFont))

        val limitAmount = context.getString(ResourceIds2.betLimit)

        val string = SpannableString(limitAmount + " " + buildString {
            append(" ")
            append(
                CommonUtils.formatMoneyOptionalDecimals(
                    minValue
                )
            )
            append("~")
            append(
                CommonUtils.formatMoneyOptionalDecimals(
                    maxValue
                )
            )
        })

        string.setSpan(
            texPoppinsRegularBoldTypefaceSpan,
            0,
            string.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.run {
            // An inverted range such as min 100 and max 50 leaves no valid stake, so the hint
            // switches to the unavailable text and the field is disabled; otherwise it is
            // re-enabled.
            if (maxValue < minValue) {
                tvBetAmountHint.text = context.getString(ResourceIds2.betUnavailable)
                betAmountEditText.isEnabled = false
            } else {
                tvBetAmountHint.text = string
                betAmountEditText.isEnabled = true
            }
        }

    }

    fun updateReserveMode(
        isReserved: Boolean,
        odds: String = "0.00"
    ) {

        binding.run {
            // Reserve mode shows the balance group and reserve row, and normal mode shows the odds
            // row; odds always goes into thirdText, which getReserveOddsValue reads back.
            groupBalance.visibility = if (isReserved) VISIBLE else GONE
            llReserve.visibility = if (isReserved) VISIBLE else GONE
            llReserveOdds.visibility = if (isReserved) GONE else VISIBLE
            thirdText.text = "$odds"

            if (!isReserved) {
                // Only outside reserve mode is the listener told; odds text that is not a number
                // is reported as 0.0.
                onReserveOddsListener?.invoke(odds.toDoubleOrNull() ?: 0.0)
            }
        }
    }

    fun setBetLimits(
        min: Double,
        max: Double,
        isFirst: Boolean = false
    ) {
        minValue = min
        maxValue = max
        // The hint is redrawn first, so the enabled state matches the new limits before any
        // clamping.
        updateHint()
        // isFirst skips clamping, so the first limits never rewrite the entered amount; later, an
        // amount over the new maximum is replaced by the inherited clampedValue with the cursor at
        // the end.
        if (!isFirst && isOverMaxValue()) {
            binding.run {
                betAmountEditText.setTextAndCursorEnd(
                    CommonUtils.formatDecimal(
                        clampedValue
                    )
                )
            }
        }
    }

    fun fillBalance() {
        ActivityUtils.hideKeyboard(context)
        val userHoldMinusBettingAmount = getBalanceView().balance

        // Takes the smaller of the balance and maxValue: a balance of 800 with max 500 gives 500,
        // and a balance of 120 gives 120.
        val fillAmount =
            if (userHoldMinusBettingAmount > maxValue) {
                maxValue
            } else userHoldMinusBettingAmount

        binding.run {
            betAmountEditText.setText(betValueFormat.format(fillAmount))
        }
    }

    /**
     * 多一个获取光标实质为获取焦点
     */
    fun requestInputFocus() {
        binding.run {
            // Moving focus to footerLayout first, when it can take focus, gives the edit text a
            // fresh focus gain, so onBetFocusChange runs again even if the field already had
            // focus.
            footerLayout.requestFocus()
            betAmountEditText.requestFocus()
        }
    }
    override fun onClick(v: View?) {
        when (v) {
            binding.frameLayout -> {
                onBackspace(binding.betAmountEditText)
            }

            binding.titleText, binding.subtitleText, binding.valueText -> {
                // Quick-add labels hold text like "+100"; removing "+" leaves 100 for addAmount,
                // and a label that is not an integer afterwards makes toInt throw.
                addAmount((v as TextView).text.toString().replace("+", "").toInt(), binding.betAmountEditText)
            }

            binding.label4Text -> {
                fillBalance()
            }

            binding.fourthText -> {
                adjustReserveOdds(0.01)
            }

            binding.secondText -> {
                adjustReserveOdds(-0.01)
            }
        }
        // Runs after every branch, and also for views with no branch, so the stake field holds
        // focus after any key.
        binding.betAmountEditText.requestFocus()
    }

    /**
     * 储备盘赔率布局点击事件
     */
    fun setReserveLayoutOnClickListener(onClickListener: View.OnClickListener) {
        binding.llReserve.setOnClickListener(onClickListener)
    }
    fun setTextViewAmount(amount: String) {
        binding.betAmountEditText.setText( "BET_AMOUNT$amount")
    }
    fun adjustReserveOdds(delta: Double) {
        val showInBottomSheet = context
        ActivityUtils.hideKeyboard(showInBottomSheet)

        // BigDecimal keeps steps exact, e.g. 1.85 + 0.01 gives 1.86 without binary rounding error;
        // results below realOdds snap up to it, so 1.85 − 0.01 with realOdds 1.85 stays 1.85.
        val value = BigDecimal.valueOf(getReserveOddsValue())
            .add(BigDecimal.valueOf(delta))
            .toDouble()
        val result = if (value < realOdds) realOdds else value
        binding.thirdText.text = CommonUtils.formatOdds(result)

        // Both listeners fire on every step, even when clamping left the value unchanged.
        onReserveOddsListener?.invoke(result)
        onValueChangeListener?.onValueChanged(nowValue)
    }
    private fun clearFocusAndHideKeyboard() {
        binding.run {
            footerLayout.clearFocus()
            betAmountEditText.clearFocus()
        }
        // Hiding headerLayout is posted to the main looper, so it runs after the current event has
        // finished.
        Handler(Looper.getMainLooper()).post {
            hideKeyboardPanel(this)
        }
    }

    fun isReserveEnough(): Boolean {
        // True when the shown reserve odds are at or below realOdds; unreadable odds text counts
        // as 0.0.
        return getReserveOddsValue() <= realOdds
    }

    fun getReserveOddsValue(): Double {
        return  binding.thirdText.text.toString().toDoubleOrNull() ?: 0.0
    }

    fun getValue(): Double {
        return nowValue
    }

    fun setValue(double: Double) {
        binding.run {
            // The inherited flag is set before setText because the watcher added in setListener
            // runs synchronously inside setText.
            notCheckInvalidateValue = true
            val value = CommonUtils.formatDecimal(double)
            betAmountEditText.setText(value)
        }
    }
    companion object {
        /**
         * Static helpers take the view explicitly; on focus gain, showing headerLayout and
         * notifying keyboardListener are posted to run after the focus event.
         */
        private fun onBetFocusChange(
            sportUserBetLayoutView: PlaceBetInputView,
            v: View?,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                Handler(Looper.getMainLooper()).post {
                    sportUserBetLayoutView.binding.headerLayout.visibility = View.VISIBLE
                    sportUserBetLayoutView.keyboardListener?.onCleared()
                }
            }
        }

        private fun onBetClick(
            sportUserBetLayoutView: PlaceBetInputView,
            v: View?
        ) {
            if (sportUserBetLayoutView.hideOnFocusLoss) {
                sportUserBetLayoutView.clearFocusAndHideKeyboard()
            }
        }

        private fun hideKeyboardPanel(sportUserBetLayoutView: PlaceBetInputView) {
            sportUserBetLayoutView.binding.headerLayout.visibility = View.GONE
        }
    }

    /**
     * Each instance carries one key string and, as an inner class, reaches this view's binding and
     * the inherited onKeyInput.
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
