/*
 * Queries the status of one single bet by sending its id as a one-element list.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.fb.BetResponse

/**
 * 查询注单状态
 */
class StakeOrderStatusResource(
    private val model: FbSportViewModel,
    private val item: BetResponse.SinglePassResponseItem
) {

    suspend fun load() =
        model.fbRemoteSource.getStakeOrderStatus(listOf(item.id))
}
