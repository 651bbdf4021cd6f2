/*
 * Immutable record of one QR code entry with its account and type.
 */
package com.yh.dbj.bean.response

data class QrCodeInfo(
    val id:Long,
    val nickName:String,
    val qrCode:String,
    val qrCodeAccount:String,
    val name:String,
    val type:Int
)
