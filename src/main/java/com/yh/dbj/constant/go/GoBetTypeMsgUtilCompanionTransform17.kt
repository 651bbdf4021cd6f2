/*
 * Maps two-digit codes to localized text built from the two names: "13" formats with aname, "23"
 * with bname, and "12" with both.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform17(private val context: Context, private val aname: String, private val bname: String) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The both-names format receives aname first and bname second, so swapping the constructor
        // arguments swaps their order in the label.
        return mapOf(Pair("13", context.getString(R.string.go_transform17_team_option, aname)), Pair("23", context.getString(R.string.go_transform17_team_option, bname)), Pair("12", context.getString(R.string.go_transform17_both_teams_option, aname, bname)))
    }
}
