/*
 * Maps two-digit codes to two localized side labels joined by "/": the first digit picks the label
 * before the slash, and the second digit picks the label after it.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射，代码两位分别对应前后两个选项
 */
internal class GoBetTypeMsgUtilCompanionTransform31(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // E.g. "21" gives side_2 text, "/", then side_1 text; all four combinations of 1 and 2 are
        // present.
        return mapOf(Pair("11", context.getString(R.string.go_option_side_1) + "/" + context.getString(R.string.go_option_side_1)), Pair("12", context.getString(R.string.go_option_side_1) + "/" + context.getString(R.string.go_option_side_2)), Pair("21", context.getString(R.string.go_option_side_2) + "/" + context.getString(R.string.go_option_side_1)), Pair("22", context.getString(R.string.go_option_side_2) + "/" + context.getString(R.string.go_option_side_2)))
    }
}
