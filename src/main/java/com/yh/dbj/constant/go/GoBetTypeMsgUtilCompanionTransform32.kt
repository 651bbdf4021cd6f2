/*
 * Maps codes "1" to "3" to labels with a bracketed value appended, e.g. aname "A" with hcp1 "-1"
 * gives "A [-1]".
 */
package com.yh.dbj.constant.go

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.yh.dbj.R

/**
 * 投注选项代码与显示文案的映射，文案后附带方括号中的盘口值
 */
internal class GoBetTypeMsgUtilCompanionTransform32(private val aname: String, private val hcp1: String, private val bname: String, private val hcp2: String, private val context: Context) : Lambda<Map<String, Any>>(0), Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // Code "3" pairs a localized label with hcp2, the same value that code "2" shows.
        return mapOf(Pair("1", aname + " [" + hcp1 + "]"), Pair("2", bname + " [" + hcp2 + "]"), Pair("3", context.getString(R.string.go_transform32_option_3) + " [" + hcp2 + "]"))
    }
}
