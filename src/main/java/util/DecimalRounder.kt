package util

import com.yh.dbj.BuildConfig

/**
 * Decimal arithmetic for amounts and odds, and the build-type checks the logging reads. One
 * class for the names the code imports it under (util., o8., config., number., numeric.,
 * rounding., app.util.DecimalRounder).
 */
object DecimalRounder {

    fun isReleaseBuild(): Boolean = !BuildConfig.DEBUG

    /** Logs are written only in debug builds. */
    fun isLogDisabled(): Boolean = isReleaseBuild()
}
