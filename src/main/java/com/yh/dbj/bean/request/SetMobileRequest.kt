/*
 * Carries a region code, mobile number and code for setting the mobile.
 */
package com.yh.dbj.bean.request

data class SetMobileRequest(
    var regionCode: String,
    var mobile: String,
    var code: String
)
