/*
 * Maps codes "1" to "3" to argument-free localized labels.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform29(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Codes "1" and "2" use the same choice resources as the two-entry mappings, and "3"
        // reuses the alternative label.
        return mapOf(Pair("1", context.getString(R.string.go_option_choice_1)), Pair("2", context.getString(R.string.go_option_choice_2)), Pair("3", context.getString(R.string.go_option_team_alternative)))
    }
}
