/*
 * Maps codes "1" to "3" to localized text, with "3" mapped to the shared argument-free label.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform25(private val context: Context, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Code "1" passes hcp1 to both of its format arguments, and code "2" passes it once.
        return mapOf(Pair("1", context.getString(R.string.go_transform25_option_1, hcp1, hcp1)), Pair("2", context.getString(R.string.go_transform25_option_2, hcp1)), Pair("3", context.getString(R.string.go_option_other)))
    }
}
