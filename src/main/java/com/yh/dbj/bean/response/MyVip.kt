package com.yh.dbj.bean.response

/**
 * The account's VIP state of Vips/MyVip: the grade and the recharge and bet amounts reached and
 * needed for the next grade.
 */
data class MyVip(
    val myGrade: Int,
    val nowRecharge: Double,
    val nextRecharge: Double,
    val nowBet: Double,
    val nextBet: Double,
)
