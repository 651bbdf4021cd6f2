/*
 * Rebate entries together with a separately stored total that can be reassigned.
 */
package com.yh.dbj.bean.response

import java.util.ArrayList

data class RebateList(
    var sumYesterdayBack:Double,
    val dataList:ArrayList<Rebate>,
)
