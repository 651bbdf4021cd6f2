/*
 * Maps codes "1" and "2" to two localized strings, each formatted with hcp1.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform26(private val context: Context, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Both formats take hcp1 as their only argument, so changing hcp1 changes both labels.
        return mapOf(Pair("1", context.getString(R.string.go_option_line_side_1, hcp1)), Pair("2", context.getString(R.string.go_option_line_side_2, hcp1)))
    }
}
