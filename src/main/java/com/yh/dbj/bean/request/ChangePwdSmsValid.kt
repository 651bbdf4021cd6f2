/*
 * Four immutable non-null strings: regionCode, number, key and code.
 */
package com.yh.dbj.bean.request

data class ChangePwdSmsValid(
    val regionCode: String,
    val number: String,
    val key: String,
    val code: String
)
