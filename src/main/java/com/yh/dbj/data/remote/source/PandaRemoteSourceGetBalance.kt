/*
 * Reads the account balance by calling the service with the token and language type, and returns
 * its response unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.Balance
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchBalance(): BaseResponse<Balance> {
    return pandaApiService.getBalance(
        getSpPandaToken(),
        languageType
    )
}
