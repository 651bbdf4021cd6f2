/*
 * Red envelope receive result with per-user amounts; dataList may be null.
 */
package com.yh.dbj.bean.response

data class ReceiveRedEnvelopeResponse(
    val amount:Double,
    val count:Int,
    val dataList:List<RedEnvelopeUser>?,
    val id:Int,
    val status:Int
){
    data class RedEnvelopeUser(
        val amount:Double,
        val signName:String
    )
}
