/*
 * Maps codes "0" to "4" to five argument-free localized labels, building a new map on each invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform34(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Keys are inserted from "0" upward, so iterating the result yields the labels in code
        // order.
        return mapOf(Pair("0", context.getString(R.string.go_transform34_option_0)), Pair("1", context.getString(R.string.go_transform34_option_1)), Pair("2", context.getString(R.string.go_transform34_option_2)), Pair("3", context.getString(R.string.go_transform34_option_3)), Pair("4", context.getString(R.string.go_transform34_option_4)))
    }
}
