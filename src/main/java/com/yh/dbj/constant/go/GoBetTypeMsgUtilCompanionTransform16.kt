/*
 * Maps codes "1", "2" and "3" to localized text; "1" and "2" share one format and differ only in
 * the name passed to it.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform16(private val context: Context, private val hcp1: String, private val aname: String, private val bname: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Arguments go hcp1 first, then the name, e.g. "2" formats with (hcp1, bname); "3" takes
        // hcp1 alone.
        return mapOf(Pair("1", context.getString(R.string.go_transform16_team_option, hcp1, aname)), Pair("2", context.getString(R.string.go_transform16_team_option, hcp1, bname)), Pair("3", context.getString(R.string.go_transform16_option_3, hcp1)))
    }
}
