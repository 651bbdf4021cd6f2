package util

import com.yh.dbj.BuildConfig
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic for amounts and odds, and the build-type checks the logging reads. One
 * class for the names the code imports it under (util., o8., config., number., numeric.,
 * rounding., app.util.DecimalRounder).
 *
 * Sums, differences and products go through BigDecimal on the decimal string of each double, so
 * 0.1 + 0.2 gives 0.3 rather than the binary 0.30000000000000004.
 */
object DecimalRounder {

    fun isReleaseBuild(): Boolean = !BuildConfig.DEBUG

    /** Logs are written only in debug builds. */
    fun isLogDisabled(): Boolean = isReleaseBuild()

    fun add(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toDouble()

    fun sum(a: Double, b: Double): Double = add(a, b)

    fun subtract(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    fun multiply(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()

    fun multiply(a: Double, b: Int): Double = multiply(a, b.toDouble())

    /** number / divisor, rounded half up to decimalPointCount places; 0 for a zero divisor. */
    fun divide(number: Double, divisor: Double, decimalPointCount: Int): Double {
        if (divisor == 0.0) return 0.0
        return BigDecimal.valueOf(number)
            .divide(BigDecimal.valueOf(divisor), decimalPointCount, RoundingMode.HALF_UP)
            .toDouble()
    }

    fun divideAndRound(number: Double, divisor: Double, decimalPointCount: Int): Double =
        divide(number, divisor, decimalPointCount)

    fun round(number: Double, divisor: Double, decimalPointCount: Int): Double =
        divide(number, divisor, decimalPointCount)
}
