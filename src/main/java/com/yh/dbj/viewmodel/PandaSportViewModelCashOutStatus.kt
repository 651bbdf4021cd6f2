/*
 * Fetches the cash-out status list straight from the Panda remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.panda.CashOutStatusResponse

suspend fun PandaSportViewModel.cashOutStatusResource(): Resource<List<CashOutStatusResponse>> {
    return pandaRemoteSource.cashOutStatus()
}
