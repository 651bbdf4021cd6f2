/*
 * Maps code "1" to bname as given and code "2" to a localized alternative label.
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射
 */
internal class GoBetTypeMsgUtilCompanionTransform27(private val bname: String, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // The string template yields bname's text unchanged; the constructor takes bname before
        // context.
        return mapOf(Pair("1", "$bname"), Pair("2", context.getString(R.string.go_option_team_alternative)))
    }
}
