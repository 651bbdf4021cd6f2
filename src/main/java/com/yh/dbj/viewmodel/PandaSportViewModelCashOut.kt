/*
 * Asks the Panda remote source to cash out a bet record, sending its id, stake and unit price.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.sport.BetRecord

suspend fun PandaSportViewModel.cashOutResource(betRecord: BetRecord): Resource<Any?> {
    return pandaRemoteSource.cashOut(
        betRecord.id,
        betRecord.betAmount,
        betRecord.cashOutUnitPrice,
    )
}
