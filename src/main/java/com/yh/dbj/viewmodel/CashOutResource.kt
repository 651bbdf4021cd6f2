/*
 * Builds one early cash-out request: load passes the bet record's id, stake and cash-out unit
 * price to the remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.CashOutResponse
import com.yh.dbj.bean.sport.BetRecord

/**
 * 提前结算
 */
class CashOutResource(
    private val model: FbSportViewModel,
    private val record: BetRecord
) {

    suspend fun load():Resource<CashOutResponse>{

        return model.fbRemoteSource.cashOut(record.id,record.betAmount,record.cashOutUnitPrice)

    }

}
