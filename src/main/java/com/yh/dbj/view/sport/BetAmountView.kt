/*
 * A base view for entering a bet amount through an in-app number pad instead of the system
 * keyboard. bindViews must run first: it supplies the EditText and hint that nearly every other
 * member reads. Key presses enter through onKeyInput, onBackspace and addAmount. The textWatcher
 * reformats each change by stripping a placeholder token, collapsing dots, clamping to maxValue
 * and adding thousands separators, then notifies onValueChangeListener. DecimalInputFilter rejects
 * malformed characters before they reach the text, and validateBetAmount checks the final amount
 * against the allowed range.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import base.SportBaseView
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.UserInfo.Companion.CoinType
import com.yh.dbj.constant.SupportedLocale
import app.common.ActivityUtils
import app.common.ErrorMessage
import app.common.GameParams
import app.common.SharedPreferencesManager
import app.common.ToastHelper
import app.common.clampToLimit
import app.common.collapseExtraDots
import app.common.setTextAndCursorEnd
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max
import res.StringIds

/**
 * 所有投注模式共用的下注金额输入逻辑
 */
/**
 * 投注金额输入视图基类
 *
 * 封装所有体育投注模式共用的投注金额输入逻辑，包括：
 * - 数字键盘输入处理
 * - 金额格式化（千分位、小数位数限制）
 * - 最大金额钳制
 * - 光标定位管理
 * - 快捷加额
 *
 * @param context 上下文
 * @param attrs XML 属性
 * @param defStyleAttr 默认样式属性
 */
abstract class BetAmountView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SportBaseView(context, attrs, defStyleAttr) {

    /**
     * 金额变化回调接口
     */
    interface OnValueChangeListener {
        /**
         * 金额已变化
         * @param amount 新的金额数值
         */
        fun onValueChanged(amount: Double)
    }

    interface OnInputClearListener {
        fun onCleared()
    }

    /** 小数位数限制 */
    private val decimalPlaces = 2

    companion object {
        /**
         * 校验投注金额是否合法
         *
         * 按顺序校验：最小金额 → 最大金额。
         * 校验失败时弹出提示并返回 true（调用方应中断流程）。
         *
         * @param context 用于获取字符串资源和显示 Toast
         * @param betValue 用户输入的投注金额
         * @param minValue 最小投注金额
         * @param maxValue 最大投注金额
         * @return true 表示校验失败（应中断流程），false 表示校验通过
         */
        fun validateBetAmount(
            context: Context,
            betValue: Double,
            minValue: Double,
            maxValue: Double
        ): Boolean {
            // The minimum is checked first. For example, with min 10 and max 1000, a bet of 5
            // shows the too-low toast and returns true before the maximum is looked at.
            if (betValue < minValue) {
                ToastHelper.showToast(
                    context,
                    ErrorMessage.MessageTextFactory.of(
                        context.getString(StringIds.betAmountTooLow)
                    )
                )
                return true
            }
            // This is reached only when the minimum passes; a bet equal to either bound is
            // accepted.
            if (betValue > maxValue) {
                ToastHelper.showToast(
                    context,
                    ErrorMessage.MessageTextFactory.ofNullable(
                        context.getString(StringIds.betAmountTooHigh)
                    )
                )
                return true
            }
            return false
        }
    }

    /**
     * 获取当前币种（用户信息缺失时默认为 CNY）
     */
    val coinType by lazy {
        // Because the value is lazy, it is read once on first access, so later changes to
        // sharedPreferencesManager or its userInfo do not change it.
        sharedPreferencesManager.userInfo?.coinType ?: CoinType.TYPE_CNY
    }

    // region ===== 光标偏移量 =====

    /**
     * 计算光标位置时从选区起点扣除的偏移量，当前固定为 0。
     */
    private fun getOffset(): Int = 0

    // endregion

    // region ===== 成员变量 =====

    /** 投注金额提示文字 */
    private lateinit var tvBetAmountHint: TextView

    /** 本地存储管理器，用于读取用户信息 */
    var sharedPreferencesManager: SharedPreferencesManager = AppBootstrap.sharedPreferencesManager

    /** 投注金额输入框 */
    private lateinit var amountEditText: EditText

    var notCheckInvalidateValue = false

    /** 当前最大投注额 */
    var maxValue = 0.0

    /** 当前余额 */
    val balance = GameParams.scaleY

    // endregion

    // region ===== 格式化器 =====

    /** 数字格式化器，格式：#,###.##（如 1,234.56） */
    val betValueFormat =
        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.CHINA))

    /** 整数格式化器，格式：#,###（用于显示整数部分） */
    private val integerFormat =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA))

    // endregion

    // region ===== 回调接口 =====

    /** 金额变化回调 */
    var onValueChangeListener: OnValueChangeListener? = null

    /**
     * This is assigned by setReserveListener.
     */
    var onReserveOddsListener: ((value: Double) -> Unit)? = null

    // endregion

    // region ===== 金额状态 =====

    /** 当前金额数值（从 amountEditText 文本解析） */
    val nowValue: Double
        get() {
            // Reads the bound amountEditText, so it fails if no bind or key method has set that
            // field yet.
            val text = amountEditText.text.toString()
            return try {
                // The CHINA symbols treat "," as the grouping separator, so "1,234.5" parses to
                // 1234.5. Empty text is parsed as "0".
                betValueFormat.parse(if (text.isNotEmpty()) text else "0")?.toDouble()
            } catch (_: Exception) {
                // Unparseable text counts as 0.0, as does a null parse result.
                0.0
            } ?: 0.0
        }

    /** 限制在最大值之下的当前金额数值（如需使用) */
    val clampedValue: Double
        get() {
            // For example, with maxValue 500 an entry of 800 reads as 500. While maxValue is still
            // its default 0.0, every positive entry reads as 0.
            val currentValue = nowValue
            if (currentValue > maxValue) return maxValue
            return currentValue
        }

    // endregion

    // region ===== 辅助函数 =====

    fun addAmount(num: Int, defMount: EditText) {
        ActivityUtils.onKeyPressed(context)
        // The sum is based on amountEditText but written to defMount, and no clamping happens
        // here. For example, "1,200" plus 100 becomes "1,300" with the cursor at the end.
        defMount.setTextAndCursorEnd(betValueFormat.format(nowValue + num))
    }

    fun calcCursorAfterFormat(currentCursorPosition: Int, newText: String): Int {
        // This is measured against the text still in the field, before the caller applies newText.
        // Trace: deleting the "1" in "1,234" gives "234", so offset is 2 and a cursor at 1 becomes
        // max(0, -1) = 0.
        val offset = amountEditText.text.toString().length - newText.length
        return when {
            currentCursorPosition <= newText.length -> {
                // 追加逻辑：光标位置正常偏移
                max(0, currentCursorPosition - offset)
            }

            else -> {
                // 删除逻辑：文本变短，直接使用新文本末尾位置
                newText.length
            }
        }
    }

    /**
     * 处理数字键盘的删除操作：删除光标前一个字符，重新格式化后通知金额变化。
     *
     * @param defMount 输入框 [EditText] 实例
     */
    fun onBackspace(defMount: EditText) {
        // Rebinds the shared field so that nowValue and the cursor helpers read this EditText.
        amountEditText = defMount
        val enteredAmount = defMount.text.toString()

        // getOffset() is 0, so this is the raw selectionStart; Android reports -1 when there is no
        // selection, which the guard below treats as nothing to delete.
        val offset = defMount.selectionStart - getOffset()
        // 空内容或插入符在索引 0，无内容可删
        if (enteredAmount.isEmpty() || offset <= 0) return
        ActivityUtils.onKeyPressed(context)
        // 删除插入符前一个字符
        val removed = StringBuilder(enteredAmount).run {
            // The removed character may be a comma. In "1,234" with the cursor at 2, the comma is
            // deleted, and reformatting restores "1,234".
            delete(offset - 1, offset)
            toString()
        }
        val formatted = formatAmount(removed)
        // Computed before setText, because calcCursorAfterFormat compares against the old text
        // length.
        val finalCursor = calcCursorAfterFormat(offset, formatted)
        defMount.setText(formatted)
        defMount.setSelection(finalCursor)
        // The value passed on is parsed from the text just set.
        onValueChangeListener?.onValueChanged(nowValue)
    }

    /**
     * 计算插入后的光标位置：总是跳到当前文本的末尾。
     */
    fun calcCursorAfterInsert(currentCursorPosition: Int): Int {
        // Both branches reduce to the current text length: cursor plus (length minus cursor), or
        // the length itself.
        val offset = amountEditText.text.length - currentCursorPosition
        return when {
            currentCursorPosition <= amountEditText.text.length -> {
                currentCursorPosition + offset
            }
            else -> amountEditText.text.length
        }
    }

    /**
     * 将整数部分格式化为千分位，小数部分原样保留。
     */
    fun formatAmount(input: String): String {
        // For example, "1234567.8" splits into "1234567" and "8" and becomes "1,234,567.8".
        val parts = input.split(".")
        val thousandsSplit = parts[0].replace(",", "")
        // With no integer digits the whole result is empty, so ".5" becomes "".
        if (thousandsSplit.isEmpty()) return ""
        val formattedInteger = try {
            betValueFormat.parse(thousandsSplit)?.toLong() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            // A non-numeric integer part is shown as "0".
            0
        }

        val result = buildString {
            append(integerFormat.format(formattedInteger))
            // Only the first fractional segment is kept, so "1.2.3" becomes "1.2".
            if (parts.size > 1) {
                append(".").append(parts[1])
            }
        }
        return result
    }

    // endregion

    // region ===== 公开 API — 状态查询 =====

    /** 是否超额（超过最大投注金额） */
    fun isOverMaxValue(): Boolean {
        val amount = amountEditText.text
        // Empty text is never over the limit, even when maxValue is below zero.
        return if (amount != null && amount.isNotEmpty() && nowValue > maxValue) {
            true
        } else false
    }

    /**
     * 处理数字键盘输入（数字或 "."）。
     *
     * 处理链路：键盘输入 → 自动补零 → 刷新输入框 → 光标移到末尾 → 请求焦点。
     *
     * @param number 按键字符（如 "1"、"."）
     * @param defMount 输入框 [EditText] 实例
     */
    fun onKeyInput(number: String, defMount: EditText) {
        this.amountEditText = defMount
        ActivityUtils.onKeyPressed(context)
        val enteredAmount = defMount.text.toString()
        // This is the insertion point for the key, which equals selectionStart because getOffset()
        // is 0.
        val offset = defMount.selectionStart - getOffset()
        // 自动补零：空内容输入 "." → "0."
        val newText = if (enteredAmount.isEmpty() && number == ".") {
            StringBuilder(number).run { insert(offset, "0") }
        } else {
            // The key goes in at the cursor, so "12" with the cursor at 1 plus "5" gives "152".
            StringBuilder(enteredAmount).run { insert(offset, number) }
        }.toString()

        // 仅输入 "0." 且原内容为空时，不显示
        if (newText == "0." && enteredAmount.isEmpty()) return
        defMount.setText(newText)
        // The cursor lands at the end of whatever text the field holds after setText.
        defMount.setSelection(calcCursorAfterInsert(offset))
        defMount.requestFocus()
    }

    // endregion

    // region ===== 公开 API — 配置与绑定 =====

    /**
     * 接入输入框与文本提示子视图。
     *
     * 初始化流程：保存子视图引用 → 设置币种符号 → 禁用系统软键盘 → 允许选择文本。
     *
     * @param signTextView 币种符号 [TextView]
     * @param defMount 输入框 [EditText] 实例
     * @param tvBetAmountHint 投注金额提示文字 [TextView]
     */
    fun bindViews(signTextView: TextView, defMount: EditText, tvBetAmountHint: TextView) {
        // This must run before the textWatcher fires, since onTextChanged reads both
        // amountEditText and tvBetAmountHint.
        this.amountEditText = defMount
        this.tvBetAmountHint = tvBetAmountHint
        signTextView.text = coinType.sign
        // The system keyboard stays hidden, so text arrives only through the pad methods or
        // programmatic setText.
        amountEditText.showSoftInputOnFocus = false
        amountEditText.setTextIsSelectable(true)
    }

    /** 金额输入框的文本监听器，负责格式化与光标定位 */
    var textWatcher: TextWatcher = object : TextWatcher {
        // setText inside onTextChanged calls back into this watcher synchronously. The flag makes
        // those nested calls return at once.
        private var isUpdating = false
        private var selectionStartBeforeChange: Int = 0
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Saved here because onTextChanged runs after the change; it is passed to
            // calcCursorAfterEdit as the cursor position.
            selectionStartBeforeChange = amountEditText.selectionStart
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (isUpdating) return

            isUpdating = true
            var origin = amountEditText.text.toString()

            // 处理混合文本中的 "BET_AMOUNT"
            if (origin.contains("BET_AMOUNT")) {
                // The nested setText call is ignored because of isUpdating, so the stripped text
                // is not formatted, clamped or reported in this pass.
                origin = origin.replace("BET_AMOUNT", "")
                // 更新输入框内容
                amountEditText.setText(origin)
                isUpdating = false
                return
            }
            // The hint shows only for empty input under the ZH locale.
            tvBetAmountHint.visibility = if (origin.isEmpty() && AppBootstrap.locale == SupportedLocale.ZH) View.VISIBLE else View.GONE
            val adjustedText = origin.collapseExtraDots()
            if (origin != adjustedText) {
                amountEditText.setText(adjustedText)
                // Like the token branch, this returns before clamping, formatting or notifying the
                // listener.
                amountEditText.setSelection(amountEditText.length())
                isUpdating = false
                return
            }
            // 钳制到最大值后显示千分位
            val clampedText = origin.clampToLimit(maxValue, coinType)
            val formatted = formatAmount(clampedText)
            // This runs before setText, so the helper still sees the unformatted text length.
            val finalCursor = calcCursorAfterEdit(start, before, count, selectionStartBeforeChange, formatted)
            amountEditText.setText(formatted)
            amountEditText.setSelection(finalCursor)

            // Listeners fire only on the full formatting path, not on the two early-return
            // branches.
            onValueChangeListener?.onValueChanged(nowValue)
            isUpdating = false
        }

        /**
         * 计算编辑后的光标位置。
         *
         * 场景：千分位分隔符插入/删除后文本长度变化，光标需跟随偏移。
         * 当格式化后的文本比当前文本短时，将光标放到文本末尾。
         *
         * @param start 输入变化起始位置
         * @param before 原始文本被替换的长度
         * @param count 新文本长度
         * @param currentCursorPosition 当前光标位置
         * @param formattedText 格式化后的文本
         * @return 调整后的光标位置
         */
        private fun calcCursorAfterEdit(
            start: Int,
            before: Int,
            count: Int,
            currentCursorPosition: Int,
            formattedText: String
        ): Int {
            // 文本长度变化（千分位分隔符导致）：补偿光标偏移量
            val offset = formattedText.length - amountEditText.text.length
            // If formatting kept the length unchanged, the result is count, the number of
            // characters inserted in this change.
            if (offset == 0) {
                return count
            } else if (offset < 0) {
                // If formatting shortened the text, the cursor goes to the end.
                return formattedText.length
            } else if (currentCursorPosition == 0) {
                return count
            }
            return when {
                // A cursor before the edited range only moves by the separators that were added.
                currentCursorPosition <= start -> {
                    currentCursorPosition + offset
                }

                // A cursor beyond the replaced range moves past the inserted text plus the added
                // separators.
                currentCursorPosition > start + before -> {
                    start + count + offset
                }

                else -> {
                    start + offset
                }
            }
        }

        // All work happens in onTextChanged.
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The class is declared inner so that it can read decimalPlaces.
     */
    inner class DecimalInputFilter : InputFilter {
        /**
         * 拦截键盘输入，实现四项校验：
         * 1. 已有内容全为 0 时拦截再次输入 "0"
         * 2. 拦截首位 "."
         * 3. 仅允许一个小数点
         * 4. 小数不超过 [decimalPlaces] 位
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 1. 已有内容全为 0 时，拦截重复输入 "0"
            if (source == "0") {
                if (dest.isNotEmpty()) {
                    val current = dest.toString()
                    // Blocks leading zeros such as "00". Text like "0.5" contains other
                    // characters, so a further "0" is still allowed there.
                    if (current.replace("0","").isEmpty() && dest.length > 0) {
                        return ""
                    }
                }
            }
            // 2. 拦截首位 "."
            if (source == ".") {
                // An empty field rejects "."; the pad's "0." path in onKeyInput also returns
                // without writing.
                if (dest.isEmpty()) return ""
            }
            // 3. 单 "."：仅允许一个小数点
            if (dest.contains(".") && source.contains(".")) {
                // Dots are dropped but other characters are kept, so inserting "1.5" into "2.3"
                // adds "15".
                return source.toString().replace(".", "")
            }
            // 4. 小数位数限制
            val parts = dest.split(".")
            // dstart and dend are ignored. For example, with dest "8.25", parts[1] is "25", which
            // reaches 2, so every insertion is rejected, even into the integer part.
            if ((if (parts.size > 1) parts[1].length else 0) >= decimalPlaces) {
                return ""
            }
            return source
        }
    }

    /**
     * 设置输入框字符过滤器。
     *
     * 内部使用 [DecimalInputFilter] 限制输入格式与小数位数。
     *
     * @param defMount 输入框 [EditText] 实例
     */
    fun setAmountEditTextFilters(defMount: EditText) {
        // This replaces any filters the EditText already had.
        defMount.filters = arrayOf(DecimalInputFilter())
    }

    fun setReserveListener(listener: (value: Double) -> Unit) {
        this.onReserveOddsListener = listener
    }

    // endregion
}
