/*
 * Requests on-sale leagues for an optional sport and type within a time range, sent with the token
 * from getSpFbToken().
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse

suspend fun FbRemoteSource.fetchOnSaleLeagues(
   sportId: Int?,
   type: Int?,
   beginTime: String,
   endTime: String
): BaseResponse<GetOnSaleLeaguesResponse> {
    // The literal "null" becomes null; other text goes through toLong(), so "120" gives 120L and
    // non-numeric text throws NumberFormatException.
    return fbApiService.getOnSaleLeagues(
        getSpFbToken(), GetOnSaleLeaguesRequest(
            sportId, type,
            if (beginTime == "null") null else beginTime.toLong(),
            if (endTime == "null") null else endTime.toLong()
        )
    )
}
