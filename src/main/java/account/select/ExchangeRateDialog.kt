/*
 * Confirmation dialog that shows an exchange rate for a digital unit and reports a confirm tap to
 * a listener set by the caller. newInstance stores the unit and rate as arguments; onViewCreated
 * reads them into fields and formats the title and description strings. The confirm view gets its
 * listener in onStart, and a tap calls the listener, if any, then dismisses. The width is sized in
 * onResume from a ratio kept in resources.
 */
package account.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.CardBinding3
import app.res.DimenIds
import app.res.ResourceIds2

open class ExchangeRateDialog : DialogFragment() {

    private lateinit var binding: CardBinding3
    /**
     * Held only in this field, not in arguments, so a dialog recreated by the system has no
     * listener and a confirm tap just dismisses.
     */
    private var confirmListener: ConfirmListener? = null

    private var digitalUnit: String = ""
    private var exchangeRate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 设置对话框背景为透明。
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 使用 ViewBinding 膨胀布局。
        binding = CardBinding3.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 按资源中配置的比例调整对话框宽度，高度根据内容自适应。
        val window = dialog!!.window
        val widthPixels = resources.displayMetrics.widthPixels
        val value = TypedValue()
        // Reads the ratio as a float resource with references resolved; with a ratio of 0.8 on a
        // 1080 px screen the width is 864 px.
        resources.getValue(DimenIds.dialogWidthRatio, value, true)
        val factor = value.float
        window?.setLayout(
            (widthPixels * factor).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 将对话框窗口重力设置为中心。
        window?.setGravity(Gravity.CENTER)
    }

    // 点击事件监听器，当点击标题文本时，执行确认点击事件。
    private val clickListener = View.OnClickListener { v ->
        handleClick(v)
    }

    private fun handleClick(v: View) {
        when (v) {
            binding.extra -> {
                confirmListener?.onConfirmClick()
                dismiss()
            }
        }
    }

    // 设置确认按钮点击事件监听器。
    fun setConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    // 确认点击事件监听器接口。
    interface ConfirmListener {
        fun onConfirmClick()
    }

    private fun readArguments() {
        val bundle = arguments
        // Values are written with putSerializable but are Strings, so getString reads them back; a
        // missing key becomes an empty string.
        digitalUnit = bundle?.getString(KEY_DIGITAL_UNIT) ?: ""
        exchangeRate = bundle?.getString(KEY_EXCHANGE_RATE) ?: ""
    }

    private fun showTexts() {
        // exchangeRateText takes the unit and then the rate as format arguments, in that order.
        binding.title.text = getString(
            ResourceIds2.exchangeRateText,
            digitalUnit, exchangeRate
        )

        binding.describe.text =
            getString(ResourceIds2.digitalUnitText, digitalUnit)
    }

    override fun onStart() {
        super.onStart()
        // 为标题文本设置点击事件监听器。
        binding.extra.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        showTexts()
    }

    companion object {
        private const val KEY_DIGITAL_UNIT = "KEY_DIGITAL_UNIT"
        private const val KEY_EXCHANGE_RATE = "KEY_EXCHANGE_RATE"

        // 创建 ExchangeRateDialog 的新实例。
        fun newInstance(digitalCurrencyUnit: String, exchangeRate: String): ExchangeRateDialog {
            return ExchangeRateDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DIGITAL_UNIT, digitalCurrencyUnit)
                    putSerializable(KEY_EXCHANGE_RATE, exchangeRate)
                }
            }
        }
    }
}
