/*
 * Carries one account record: names, mobile number, numeric rank level and status, and timestamps
 * kept as strings.
 */
package com.yh.dbj.bean.response

data class SetMobileResult(
    val accountName: String,
    val createTime: String,
    val id: Int,
    val mobile: String,
    val rankLevel: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val userName: String
)
