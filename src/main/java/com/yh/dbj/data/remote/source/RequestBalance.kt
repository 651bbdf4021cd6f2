/*
 * Fetches the balance from the remote service, sending only the token read at call time.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.fb.BalanceResponse
import com.yh.dbj.bean.response.fb.BaseResponse

suspend fun FbRemoteSource.requestBalance(): BaseResponse<BalanceResponse> {
    return fbApiService.getBalance(getSpFbToken())
}
