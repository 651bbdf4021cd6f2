/*
 * Returns a fresh two-level map on each call: outer keys "x" and "y" each hold an inner map from
 * option codes "1" and "2" to localized text.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform13(private val context: Context, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Each "y" label is its resource prefix plus a space and hcp1, e.g. hcp1 "0.5" gives
        // prefix + " 0.5"; values are typed Any because they are nested maps.
        return mapOf(Pair("x", mapOf(Pair("1", context.getString(R.string.go_option_side_1)), Pair("2", context.getString(R.string.go_option_side_2)))), Pair("y", mapOf(Pair("1", context.getString(R.string.go_option_line_prefix_1) + " " + hcp1), Pair("2", context.getString(R.string.go_option_line_prefix_2) + " " + hcp1))))
    }
}
