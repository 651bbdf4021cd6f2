/*
 * Holds five required, immutable strings; none has a default value.
 */
package com.yh.dbj.bean.request

data class UpgradeAccountRequest(
    val newSignName: String,
    val newPassword: String,
    val mobile: String,
    val regionCode: String,
    val code: String
)
