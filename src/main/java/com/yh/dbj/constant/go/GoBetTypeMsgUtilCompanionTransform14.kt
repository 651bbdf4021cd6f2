/*
 * Maps option codes "1" and "2" to localized strings formatted with the given values, and rebuilds
 * the map every time it is invoked.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform14(private val context: Context, private val hcp1: String, private val hcp2: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The format for code "1" receives hcp1 for both of its arguments; the format for code "2"
        // receives hcp2 once.
        return mapOf(Pair("1", context.getString(R.string.go_option_handicap_1, hcp1, hcp1)), Pair("2", context.getString(R.string.go_option_handicap_2, hcp2)))
    }
}
