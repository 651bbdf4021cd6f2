/*
 * Rebate for one game type: its ratio and yesterday's rebate amount.
 */
package com.yh.dbj.bean.response

data class Rebate(
    val backRatio:Double,
    val gameTypeId:Int,
    val gameTypeName:String,
    val yesterdayBack:Double
)
