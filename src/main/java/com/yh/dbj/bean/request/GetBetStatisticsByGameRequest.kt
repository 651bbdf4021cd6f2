/*
 * Carries a mutable time scope; platformNameId defaults to 2 and cannot be reassigned.
 */
package com.yh.dbj.bean.request

data class GetBetStatisticsByGameRequest(
    var timeScope: Int,
    val platformNameId: Int = 2,
)
