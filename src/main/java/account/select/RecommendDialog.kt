/*
 * Shows a non-cancelable dialog that offers a recommended recharge way with an amount and a
 * currency sign, plus a confirm action and an alternative action. The alternative row stays
 * disabled for five seconds while a countdown text ticks down; then it becomes enabled and the
 * countdown text is hidden. Outcomes go to RechargeListener: onConfirm or onAlternative on a
 * click, or onDismissed when the dialog closes without a click. The confirmed flag tells onDismiss
 * which case applies.
 */
package account.select

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.OrderInfoBinding
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.res.DimenIds
import app.res.ResourceIds2
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import javax.inject.Inject
import kotlin.math.ceil

open class RecommendDialog(
    private val universalRechargeWayItem: UniversalRechargeWayItem,
    private val amount: Double,
    private val recommendId: String,
    private var onConfirmClickListener: RechargeListener
) : Hilt_RecommendDialog() {
    /**
     * Either button sets this before dismiss(), so the onDismiss that follows does not also report
     * onDismissed.
     */
    private var confirmed = false
    private lateinit var binding: OrderInfoBinding
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val clickListener = View.OnClickListener { view ->
        this.onButtonClick(view)
    }

    // Keeps the alternative action disabled for five seconds while showing the remaining time
    private inner class CountdownTimer : CountDownTimer(5000L, 500L) {
        var ticked = false
        override fun onFinish() {
            // The alternative row and its texts are enabled together, and the countdown text is
            // removed from the layout.
            binding.rowLayoutTwo.isEnabled = true
            binding.detailText.isEnabled = true
            binding.remarkText.isEnabled = true
            binding.remarkText.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            ticked = true
            // Rounding up means a positive remainder never shows 0: 4500 ms left shows 5, and 3999
            // ms shows 4.
            val seconds = ceil(millisUntilFinished / 1000.0).toInt()
            val countdownText = getString(
                ResourceIds2.be,
                seconds.toString()
            )
            binding.remarkText.text = countdownText
        }
    }
    /**
     * Built together with the dialog, but it only runs once initViews starts it.
     */
    private val countDownTimer = CountdownTimer()
    
    interface RechargeListener {
        fun onConfirm(rechargeWayItem: UniversalRechargeWayItem, amount: Double, recommendId: String)
        fun onAlternative(rechargeWayItem: UniversalRechargeWayItem, recommendId: String)
        fun onDismissed(rechargeWayItem: UniversalRechargeWayItem, recommendId: String)
    }

    private fun onButtonClick(view: View) {
        // Only labelText and rowLayoutTwo use this listener. The listener is called after
        // dismiss(), so the dialog is already closing when the caller reacts.
        if (view == binding.labelText) {
            this.confirmed = true
            dismiss()
            onConfirmClickListener.onConfirm(universalRechargeWayItem, amount, recommendId)
        } else if (view == binding.rowLayoutTwo) {
            this.confirmed = true
            dismiss()
            onConfirmClickListener.onAlternative(universalRechargeWayItem, recommendId)
        }
    }

    private fun initViews() {
        // Falls back to an empty string when the user info, coin type or sign is missing.
        binding.titleText.text = sharedPreferencesManager.userInfo?.coinType?.sign ?: ""
        binding.labelText.setOnClickListener(clickListener)
        binding.rowLayoutTwo.setOnClickListener(clickListener)
        binding.subtitleText.text = ToastHelper.formatMoneyOptionalDecimals(amount)
        // Stays disabled until the countdown's onFinish, so the alternative can't be chosen in the
        // first five seconds.
        binding.rowLayoutTwo.isEnabled = false
        binding.detailText.isEnabled = false
        binding.remarkText.isEnabled = false
        // The timer keeps running after the view goes away unless onDestroyView cancels it.
        countDownTimer.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps don't close the dialog, which leaves the two buttons as
        // the usual ways out.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = OrderInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to a binding whose views have
        // been destroyed.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped after a button click, because that path already reported onConfirm or
        // onAlternative.
        if (!this.confirmed) {
            onConfirmClickListener.onDismissed(universalRechargeWayItem, recommendId)
        }
    }

    override fun onResume() {
        super.onResume()

        val dialog = dialog!!
        val window = dialog.window

        val density = resources.displayMetrics.widthPixels
        val ratio = TypedValue().also {
            // Reads a float value with references resolved. The width is the screen width times
            // this value; for example, 1080 pixels with a value of 0.9 would give 972.
            resources.getValue(DimenIds.e0, it, true)
        }.float
        val width = (density * ratio).toInt()

        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews sets this text again, this time with an empty-string fallback.
        binding.titleText.text = sharedPreferencesManager.userInfo?.coinType?.sign
        initViews()
    }

    companion object
}
