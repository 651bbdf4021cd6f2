package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.LinearRowBinding
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.constant.SupportedRegionCode
import com.yh.dbj.constant.sport.OddsType
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds no instance state; every helper lives in the companion object CommonUtils, so callers
 * reach them through the class name.
 */
class ToastHelper  {

    companion object CommonUtils {
        /**
         * Shared by both toast methods: each cancels the toast stored here before storing a new
         * one, so only the newest toast from these helpers stays on screen.
         */
        private var currentToast: Toast? = null

        /**
         * Pairs the amount with the unit string that the money formatters append after the
         * formatted digits; the amount itself passes through unchanged.
         */
        fun createAmountPair(amount: Double): Pair<Double, String> {
            val unit   :String = "" //金额单位
            return Pair(amount, unit)
        }

        /**
         * Same shape as createAmountPair; among the helpers here only formatDecimal uses it.
         */
        fun createPlainPair(amount: Double): Pair<Double, String> {
            val unit   :String = "" //金额单位
            return Pair(amount, unit)
        }
        /**
         * 验证帐号是否符合规则
         *
         * @param account : 输入框输入的字符串
         * @return true 符合，false 不符合
         */
        fun isValidAccount(account: String): Boolean {
            // The first character must be a letter, followed by 5 to 15 letters or digits, so 6 to
            // 16 characters in all: "a12345" passes, "1abcde" fails on its first character and
            // "abcde" is too short.
            val regex = "^[A-Za-z][A-Za-z\\d]{5,15}$"
            val p = Pattern.compile(regex)
            val m = p.matcher(account)
            return m.matches()
        }
        /**
         * 验证密码,必须包含数字+字母，8-16位以数字或字母组成，不能包含特殊字符
         * @param password : 输入框输入的字符串
         * @return true 符合，false 不符合
         */
        fun isValidPassword(password: String): Boolean {
            // The two lookaheads demand at least one letter and one digit somewhere, and the group
            // limits the whole input to 8 to 16 letters or digits: "abcd1234" passes, "abcdefgh"
            // fails the digit lookahead and "abc_1234" fails on the underscore.
            val regex = "^(?=.*[A-Za-z])(?=.*\\d)([A-Za-z\\d]{8,16})$"
            val p = Pattern.compile(regex)
            val m = p.matcher(password)
            return m.matches()
        }
        /**
         * 验证6位数验证码
         * @param password : 输入框输入的字符串
         * @return true 符合，false 不符合
         */
        fun isSixDigitCode(password: String): Boolean {
            // Exactly six digits with nothing else: "012345" passes, while "12345" and "1234567"
            // fail.
            val regex = "^\\d{6}$"
            val p = Pattern.compile(regex)
            val m = p.matcher(password)
            return m.matches()
        }

        //是否是图片资源
        fun isDrawableOrMipmapResource(context: Context, resourceId: Int): Boolean {
            // The mipmap lookup runs only when the drawable lookup finds nothing, because ||
            // short-circuits.
            return hasResourceOfType(context, resourceId, "drawable")  ||   hasResourceOfType(context, resourceId, "mipmap")
        }

        //是否是String资源
        fun isStringResource(context: Context, resourceId: Int): Boolean {
            return hasResourceOfType(context, resourceId, "string")
        }

        //是否有对应资源类型
        fun hasResourceOfType(
            context: Context,
            resourceId: Int,
            resourceType: String
        ): Boolean {
            // getIdentifier returns 0 when nothing matches, so any positive id counts as found.
            return context.resources.getIdentifier(
                resourceId.toString(),
                resourceType,
                context.packageName
            ) > 0
        }


        fun showToast(context: Context, myToast: ErrorMessage) {
            val context1 = WeakReference(context)
            val message1 = myToast.message
            // An empty or null message returns before the current toast is cancelled, so the
            // previous toast stays visible.
            if (message1.isNullOrEmpty()){
                return
            }
            if (currentToast != null){
                currentToast?.cancel()
            }
            currentToast = Toast(context1.get())
            // Text colour, icon and background all come from the message's style, so ErrorMessage
            // decides the look and this method only assembles the custom row layout.
            val binding = LinearRowBinding.inflate(LayoutInflater.from(context1.get()))
            binding.label.text = myToast.message
            context1.get()?.let { binding.label.setTextColor(ContextCompat.getColor(it, myToast.style.textColorRes)) }
            binding.icon.setImageResource(myToast.style.iconRes)
            binding.root.setBackgroundResource(myToast.style.backgroundRes)
            // The toast is centred with no offset and uses the short duration; setView then
            // replaces the default toast view with the inflated row.
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.setDuration(Toast.LENGTH_SHORT)

            currentToast?.setView(binding.root)

            currentToast?.show()
        }

        //scale放大或缩小
        fun showToastWithAnimation(context: Context, myToast: ErrorMessage) {

            val context1 = WeakReference(context)
            if (currentToast != null){
                currentToast?.cancel()
            }
            currentToast = Toast(context1.get())
            val binding = LinearRowBinding.inflate(LayoutInflater.from(context1.get()))
            binding.label.text = myToast.message
            context1.get()?.let { binding.label.setTextColor(ContextCompat.getColor(it, myToast.style.textColorRes)) }
            binding.icon.setImageResource(myToast.style.iconRes)
            binding.root.setBackgroundResource(myToast.style.backgroundRes)
            currentToast?.setGravity(Gravity.CENTER, 0, 0)
            currentToast?.setDuration(Toast.LENGTH_SHORT)
            currentToast?.setView(binding.root)

            // The view starts at half size and scales back to full size once it is shown.
            currentToast?.view?.scaleX = 0.5f
            currentToast?.view?.scaleY = 0.5f
            currentToast?.show()
            // binding.root is the same view handed to setView, so this animates the view that was
            // just halved; no duration is set, so the animator's default applies.
            binding.root.animate().scaleX(1f).scaleY(1f)
        }

        fun isValidPhoneNumber(supportedRegionCode: SupportedRegionCode, phoneNumber: String): Boolean {
            return true;
        }

        //验证版本号
        fun isUpdateRequired(): Boolean {
            // Returns false while the LiveData holds no value yet.
            val initializeUrlLiveData: InitializeUrl = AppBootstrap.initializeUrlLiveData.value ?: return false
            val checkVersion = initializeUrlLiveData.version
            // The version is split on dots and compared part by part: index 0 against envType, 1
            // against appChannel, 2 against appFlavor. The first part that differs decides, parts
            // past the third are ignored, and all-equal gives false. Example: "2.3.1" with values
            // 2, 3, 0 passes indexes 0 and 1 as equal, then 1 > 0 returns true.
            val checkVervsionList =
                checkVersion.split(".")
            // forEachIndexed is inline, so each return inside the lambda leaves isUpdateRequired
            // itself, not just the current iteration.
            checkVervsionList.forEachIndexed { index, it ->
                try {
                    val numberValue = it.toInt()
                    when (index) {
                        0 -> {
                            if (numberValue > AppBootstrap.envType) {
                                return true
                            } else if (numberValue < AppBootstrap.envType) {
                                return false
                            }
                        }

                        1 -> {
                            if (numberValue > AppBootstrap.appChannel) {
                                return true
                            } else if (numberValue < AppBootstrap.appChannel) {
                                return false
                            }
                        }

                        2 -> {
                            if (numberValue > AppBootstrap.appFlavor) {
                                return true
                            } else if (numberValue < AppBootstrap.appFlavor) {
                                return false
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // A part that is not a number, such as "x" in "2.x.1", ends the check with
                    // false if no earlier part already decided the result.
                    ex.printStackTrace()
                    return false
                }
            }
            return false

        }


        //数值+倍数 解析成double类型
        fun parseFormattedNumber(numberText: String): Double {
            // Locale.CHINA symbols mean a comma for grouping and a dot for decimals; the rounding
            // mode only affects formatting, and parsing still reads a fractional part, so "1.5"
            // parses as 1.5.
            val multipliers1 = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA)).apply { roundingMode = RoundingMode.DOWN }
            try {
                // A K in either case anywhere in the text counts, and every K is removed before
                // parsing, e.g. "1,234.5k" becomes "1,234.5", then 1234.5 × 1000 = 1234500.0.
                val hasK = numberText.uppercase(Locale.ROOT).contains("K")
                val multipliers =
                    if (hasK) 1000 else 1
                // 只有带K时才转成大写并去掉K
                val numStr = if (hasK) numberText.uppercase(Locale.ROOT).replace("K", "", false) else numberText
                // parse reads from the start and stops at the first character it cannot use, so
                // "12abc" yields 12; text with no leading number throws ParseException.
                val num = multipliers1.parse(numStr).toDouble()

                // BigDecimal.valueOf goes through the decimal string form of the double, so 1.1 ×
                // 1000 is computed as exactly 1100 before converting back.
                val numBigDecimal = BigDecimal.valueOf(num)
                val multipliersBigDecimal = BigDecimal(multipliers)

                val multiplyBigDecimal = numBigDecimal * multipliersBigDecimal
                return multiplyBigDecimal.toDouble()

            } catch (ex: Exception) {
            }
            // Any failure while parsing ends here, so unreadable input and "0" both give 0.0.
            return 0.0
        }

        //千位符  精确两位小数 23,944,343.99
        fun formatMoneyTwoDecimals(number: Double): String {
            val (value, unit) = createAmountPair(number)
            // RoundingMode.DOWN truncates toward zero instead of rounding: 23944343.999 gives
            // "23,944,343.99".
            val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //千位符  精确两位小数 23,944,343.99  不够不补0
        fun formatMoneyOptionalDecimals(number: Double): String {
            val (value, unit) = createAmountPair(number)
            // Up to two decimals with trailing zeros dropped: 1234.5 gives "1,234.5" and 1234.0
            // gives "1,234".
            val formatter = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //千位符  不要小数  23,944,343
        fun formatMoneyWhole(balance: Double): String {
            val (value, unit) = createAmountPair(balance)
            // Decimals are truncated, not rounded: 1234.99 gives "1,234".
            val formatter = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //千位符 小数最多两位 23500999.12-> 23,500,999.12
        fun formatDecimal(number: Double): String {
            val (value, unit) = createPlainPair(number)
            // At most two decimals, truncated: 23500999.129 gives "23,500,999.12".
            val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            val formatted = formatter.format(value)
            return "$formatted$unit"
        }

        //千位符 不要小数,直接抹掉 23500999.12-> 23,500,999
        fun formatIntegerGrouped(number: Double): String {
            val (value, unit) = createAmountPair(number)
            // Decimals are cut off: 23500999.99 gives "23,500,999".
            val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //两位小数,千分符格式化带负号 -23,944,343.99
        fun formatMoneyWithNegative(number: Double): String {
            val (value, unit) = createAmountPair(number)
            // The negative subpattern keeps the same grouping and two decimals behind a minus
            // sign: -1234.567 gives "-1,234.56".
            val formatter = DecimalFormat("#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }


        //两位小数,千分符格式化带带正负号  +23,944,343.00或 -23,944,343.00
        fun formatSignedMoneyTwoDecimals(number: Double): String {
            val (value, unit) = createAmountPair(number)
            // 根据数值是否为0选择不同的格式掩码
            val formatter = if (number == 0.0) {
                // 特殊处理0值（不需要显示符号）
                DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            } else {
                // 使用组合格式掩码：第一部分为正数格式，第二部分为负数格式
                DecimalFormat("+#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            }.apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //两位小数,千分符格式化带带正负号  +23,944,343.00或 -23,944,343.00 为0时不带正负号,按需显示0.00或0
        fun formatSignedMoneyOptionalZero(number: Double, isShowZeroDecimalPoint:Boolean): String {
            val (value, unit) = createAmountPair(number)
            // 根据数值是否为0选择不同的格式掩码
            val formatter = if (number == 0.0) {
                // 特殊处理0值（不需要显示符号）
                DecimalFormat(if (isShowZeroDecimalPoint)  "#,##0.00" else 0.toString(), DecimalFormatSymbols(Locale.CHINA))
            } else {
                // 使用组合格式掩码：第一部分为正数格式，第二部分为负数格式
                DecimalFormat("+#,##0.00;-#,##0.00", DecimalFormatSymbols(Locale.CHINA))
            }.apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }


        //格式化网络赔率： 0.9723 == 0.97 向下取整
        fun formatOdds(oddValue: Double): String {
            // Always exactly two decimals with no grouping: 0.9723 gives "0.97" and 1234.5 gives
            // "1234.50".
            val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return formatter.format(oddValue)
        }


        //dp转px
        fun dpToPx(context: Context, dp: Float): Float {
            // With a density of 3.0, 10dp becomes 30px; pxToDp below divides by the same factor.
            return dp * getDensity(context)
        }
        //px转dp
        fun pxToDp(context: Context, px: Float): Float {
            return px / getDensity(context)
        }
        //获取颜色值
        fun getColor(context: Context, colorId: Int): Int {
            return ContextCompat.getColor(context, colorId)
        }
        //获取设备像素密度
        fun getDensity(context: Context): Float {
            return context.resources.displayMetrics.density
        }

        //格式字符串成千位符数字  23,944,343（小数点无或较多）
        fun formatNumericString(number: String): String {
            val (value, unit) = createAmountPair(number.toDouble())
            val formatter = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.CHINA)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${formatter.format(value)}$unit"
        }

        //复制指定内容到剪贴板
        @SuppressLint("ServiceCast")
        fun copyToClipboard(context: Context, text: String) {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("", text)
            clipboardManager.setPrimaryClip(clipData)
            // The confirmation goes through showToast, so it cancels whatever toast is showing.
            showToast(
                context,
                ErrorMessage.MessageTextFactory.fromText(context.getString( ResourceIds2.clipboard_copied))
            )
        }


        /**
         * 风格赔率转为网络赔率
         */
        fun toNetOdds(reserveOdds: Double, oddsType: OddsType): Double {
            var netOdds: Double = reserveOdds
            //转成前置赔率
            when (oddsType) {
                // Only EU odds change: one is subtracted in BigDecimal so 1.95 becomes exactly
                // 0.95; every other type is returned unchanged.
                OddsType.EU -> {
                    netOdds = (BigDecimal.valueOf(reserveOdds) - BigDecimal.valueOf(1L)).toDouble()
                }
                else->{}
            }
            return netOdds
        }


        fun buildSizedNumberText(
            context: Context,
            numberString: String,
            integerPartSizeDimenRes: Int,
            floatPartSizeDimenRes: Int
        ): SpannableStringBuilder {
            // "123.45" becomes "123" sized by integerPartSizeDimenRes and ".45" sized by
            // floatPartSizeDimenRes; text without a dot gets only the integer span, and for
            // "1.2.3" only "1" and ".2" are appended.
            var numberList =  numberString.split(".").toMutableList()

            if (numberList.isNotEmpty()){
                val localBuilder = SpannableStringBuilder().apply {
                    append(numberList[0])
                    // The span covers exactly the text just appended, and SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted later at either edge from taking this size.
                    setSpan(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(integerPartSizeDimenRes)
                        ),
                        length - numberList[0].length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (numberList.size > 1){
                    // The dot is put back before appending, so it shares the smaller fraction
                    // size.
                    numberList[1] = "." + numberList[1]
                    localBuilder.append(numberList[1])
                    localBuilder.setSpan(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(floatPartSizeDimenRes)
                        ),
                        localBuilder.length - numberList[1].length,
                        localBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                return localBuilder
            }else{
                return  SpannableStringBuilder("")
            }
        }


        /**
         * 隐藏键盘
         * @param activity
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                // With no focused view there is no window token and nothing is hidden; flag 0
                // hides the keyboard without extra conditions.
                activity.currentFocus?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
            }
        }

    }
}
