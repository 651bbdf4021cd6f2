/*
 * Maps codes "0" to "5" to localized labels that take no format arguments.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform23(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Codes "4" and "0" use resources shared with other mappings in this package, and "0"
        // comes last in iteration order.
        return mapOf(Pair("1", context.getString(R.string.go_transform23_option_1)), Pair("2", context.getString(R.string.go_transform23_option_2)), Pair("3", context.getString(R.string.go_transform23_option_3)), Pair("4", context.getString(R.string.go_option_code_4)), Pair("5", context.getString(R.string.go_transform23_option_5)), Pair("0", context.getString(R.string.go_option_other)))
    }
}
