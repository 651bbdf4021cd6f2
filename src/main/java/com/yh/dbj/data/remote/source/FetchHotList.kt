/*
 * Fetches the hot menu list through the API service using the stored token.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.HotMenuListResponse

/** Get hot events. */
suspend fun PandaRemoteSource.fetchHotList(): BaseResponse<List<HotMenuListResponse>> {
    // Passes the fixed arguments 12 and 1 on every call.
    return pandaApiService.getHotList(getSpPandaToken(), languageType, 12, 1)
}
