/*
 * Resolves fb numeric status codes to named entries with descriptions.
 */
package com.yh.dbj.constant.fb

enum class FbStatusCode(
    val code: Int,
    val desc: String
) {
    CODE_0(0, "成功"),
    CODE_1(1, "失敗"),
    CODE_14009(14009, "账号未登录，请登录"),
    CODE_14010(14010, "账号已登出，请重新登录");

    companion object {
        private val map = entries.associateBy { it.code }
        /**
         * Codes other than 0, 1, 14009 and 14010 return null.
         */
        fun fromCode(code: Int): FbStatusCode? = map[code]
    }
}
