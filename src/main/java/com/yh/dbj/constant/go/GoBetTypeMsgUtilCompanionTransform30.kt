/*
 * Maps codes "1" and "2" to argument-free localized labels.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform30(private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Code "1" shares its resource with the other choice mappings, while "2" has its own.
        return mapOf(Pair("1", context.getString(R.string.go_option_choice_1)), Pair("2", context.getString(R.string.go_transform30_option_2)))
    }
}
