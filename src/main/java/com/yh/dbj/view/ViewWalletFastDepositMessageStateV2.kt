/*
 * Shows an unpaid deposit's details and a state panel chosen by its review status and deadline,
 * counting down while the deadline is ahead. setDetail fills the texts and hands the item to
 * setState. setState stores the item, cancels any running timer, hides all four sections, then
 * shows the matching ones. The timer redraws the countdown every 500 ms, calls setState again when
 * it ends, and is cancelled on detach. Clicking titleText passes the stored item's encrypt value
 * to the pay listener.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.BankTransferBinding2
import app.common.FontManager
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.formatTwoDigits
import com.yh.dbj.bean.response.UniversalUnpaid
import java.util.Calendar
import kotlin.math.ceil
import ui.BaseWalletView

class ViewWalletFastDepositMessageStateV2(context: Context, attrs: AttributeSet?) :
    BaseWalletView(context, attrs), View.OnClickListener {

    private var countDownTimer: CountdownTimer? = null
    /**
     * Must be assigned before buildAmountText, and so setDetail, runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private val binding = BankTransferBinding2.inflate(LayoutInflater.from(context), this, true)
    private var unpaid: UniversalUnpaid? = null

    private var listener: OnPayClickListener? = null

    interface OnPayClickListener {
        fun onPayClick(url:String)
    }

    init {
        binding.titleText.setOnClickListener(this)
    }

    private inner class CountdownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 500) {
        override fun onTick(millisUntilFinished: Long) {
            setExpiredTimeText(ceil(millisUntilFinished.toDouble()).toLong())
        }

        /**
         * Recomputes the state for the same item against the current clock, which now lies at or
         * past the deadline.
         */
        override fun onFinish() {
            setState(unpaid)
        }
    }

    private fun setExpiredTimeText(millisUntilFinished: Long) {
        // Negative time shows as zero, and hours are not capped at 24. Example: 3,725,400 ms
        // becomes 3725 s, giving 1 h, 2 min (125 / 60) and 5 s.
        val time2 = if (millisUntilFinished < 0) 0L else millisUntilFinished
        val time = time2 / 1000
        val hours = (time / (60 * 60)).toInt()
        val minutes = ((time % (60 * 60)) / 60).toInt()
        val seconds = (time % 60).toInt()

        val expiredTimeStr = (hours.formatTwoDigits()
                + ":" + minutes.formatTwoDigits()
                + ":" + seconds.formatTwoDigits())
        binding.textThree.text = expiredTimeStr
    }

    private fun setState(item: UniversalUnpaid?) {
        if (item == null) return
        unpaid = item
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        binding.sectionOne.visibility = GONE
        binding.sectionFour.visibility = GONE
        binding.sectionThree.visibility = GONE
        binding.sectionTwo.visibility = GONE
        // rechargeStatus 2 or a zero effectiveTimeStamp leaves every section hidden with no timer
        // running.
        if (item.rechargeStatus == 2) return

        if (item.effectiveTimeStamp == 0L) return
        if (item.reviewStatus == 0) {
            binding.sectionThree.visibility = VISIBLE
        } else {
            binding.sectionTwo.visibility = VISIBLE

            val time = Calendar.getInstance().time

            // Example: a deadline 90,000 ms away shows sectionOne and counts down from 0 h 1 min
            // 30 s. Anything at or below zero shows sectionFour instead.
            val distanceMilliseconds = item.effectiveTimeStamp - time.time

            if (distanceMilliseconds > 0) {
                binding.sectionOne.visibility = VISIBLE
                startCountdown(distanceMilliseconds)
            } else {
                binding.sectionFour.visibility = VISIBLE
            }
        }
    }

    fun buildAmountText(amountString: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Prepends the currency sign from the stored user info, or nothing when any link of that
        // chain is null.
        val currency = sharedPreferencesManager.userInfo?.coinType?.sign?:""
        builder.append(currency)

        builder.append(amountString)


        builder.setSpan(
            AmountSpan(FontManager.fontRegular),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }


    /**
     * Passes a null family to TypefaceSpan and applies the given Typeface both when measuring and
     * when drawing, so the laid-out width matches the drawn glyphs.
     */
    class AmountSpan internal constructor(private val typeface: Typeface) : TypefaceSpan(null as String?) {
        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)

        }

        companion object {

            private fun applyTypeface(paint: Paint, tf: Typeface) {

                paint.setTypeface(tf)
            }
        }
    }


    fun startCountdown(distanceMilliseconds: Long) {
        // Text is set at once so the time shows before the timer's first callback. The new timer
        // replaces the stored reference.
        setExpiredTimeText(distanceMilliseconds)
        countDownTimer = CountdownTimer(distanceMilliseconds)
        countDownTimer!!.start()
    }

    override fun onClick(v: View) {
        if (v === binding.titleText) {
            unpaid?.encrypt?.let {
                listener?.onPayClick(it)
            }
        }

    }

    /**
     * Stops further ticks and onFinish from updating the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * setState runs last, after the texts are filled, so the panel reflects the new item.
     */
    fun setDetail(item: UniversalUnpaid) {
        val amountString = ToastHelper.formatMoneyOptionalDecimals(item.amount)
        binding.bankInfoOne.setText(buildAmountText(amountString))
        binding.bankInfoTwo.setText(item.number)
        binding.bankInfoFour.setText(item.payTypeName)
        binding.bankInfoThree.setText(item.payTime)
        setState(item)
    }

    fun setOnOperationClickListener(listener: OnPayClickListener) {
        this.listener = listener
    }

    companion object
}
