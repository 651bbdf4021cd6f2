/*
 * Checks how an early cash-out went: load takes the id from an earlier cash-out response and asks
 * for its current status.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.CashOutResponse
import com.yh.dbj.bean.response.fb.CashOutStatusResponse

/**
 * 提前结算状态校验
 */
class CashOutStatusResource(
    private val model: FbSportViewModel,
    private val response: CashOutResponse
) {

    suspend fun load():Resource<CashOutStatusResponse>{

        return model.fbRemoteSource.getCashOutStatus(response.id)

    }

}
