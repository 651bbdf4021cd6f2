/*
 * Maps two-digit codes to localized text: the first digit picks aname (1) or bname (2), the second
 * picks format option_1 or option_2, and "99" maps to a shared argument-free label.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform18(private val context: Context, private val aname: String, private val bname: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The five entries iterate in insertion order; e.g. "21" formats option_1 with bname and
        // "12" formats option_2 with aname.
        return mapOf(
                Pair("11", context.getString(R.string.go_transform18_team_option_1, aname)),
                Pair("12", context.getString(R.string.go_transform18_team_option_2, aname)),
                Pair("21", context.getString(R.string.go_transform18_team_option_1, bname)),
                Pair("22", context.getString(R.string.go_transform18_team_option_2, bname)),
                Pair("99", context.getString(R.string.go_option_other)))
    }
}
