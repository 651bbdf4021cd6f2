/*
 * Maps codes "1", "2" and "3" to localized text built from the two values: "1" uses hcp1, "3" uses
 * hcp2, and "2" uses both.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform24(private val context: Context, private val hcp2: String, private val hcp1: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The constructor takes hcp2 before hcp1; the map iterates as 3, 2, 1, and "2" formats
        // with (hcp1, hcp2).
        return mapOf(Pair("3", context.getString(R.string.go_transform24_option_3, hcp2)), Pair("2", context.getString(R.string.go_transform24_option_2, hcp1, hcp2)), Pair("1", context.getString(R.string.go_transform24_option_1, hcp1)))
    }
}
