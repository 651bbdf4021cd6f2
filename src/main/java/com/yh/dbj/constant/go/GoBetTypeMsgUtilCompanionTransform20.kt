/*
 * Maps codes "61" to "66" plus "99" to time-range labels, building the map when invoked.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 时间段选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform20(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // "62" and "65" are fixed text such as "15:00 - 29:59", so they read the same in every
        // locale; the other labels come from resources.
        return mapOf(Pair("61", context.getString(R.string.go_time_period_1)), Pair("62", "15:00 - 29:59"), Pair("63", context.getString(R.string.go_time_period_3)), Pair("64", context.getString(R.string.go_time_period_4)), Pair("65", "60:00 - 74:59"), Pair("66", context.getString(R.string.go_time_period_6)), Pair("99", context.getString(R.string.go_option_other)))
    }
}
