/*
 * Mutable holder of eight non-null values, each reassignable after construction.
 */
package com.yh.dbj.bean.request

data class BindQrCodeRequest(
    var account: String,
    var code: String,
    var name: String,
    var nickname: String,
    var key: String,
    var regionCode: String,
    var mobile: String,
    var type: Int
)
