/*
 * Takes a sport type, merchant code and coin type, all of them required.
 */
package com.yh.dbj.bean.request

data class RawAnchorStreamInfoRequest(
    //运动类型
    val sportType: Int,
    //合作方编号
    val merchantCode: String,
    //币种类型
    val coinType: Int
)
