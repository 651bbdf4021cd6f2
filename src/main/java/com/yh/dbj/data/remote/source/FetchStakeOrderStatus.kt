/*
 * Looks up the status of stake orders by their ids, sent with the token from getSpFbToken().
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetStakeOrderStatusRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse

suspend fun FbRemoteSource.fetchStakeOrderStatus(ids: List<String>): BaseResponse<GetStakeOrderStatusResponse> {
    // An empty ids list is still sent; nothing is checked beforehand.
    return fbApiService.getStakeOrderStatus(getSpFbToken(), GetStakeOrderStatusRequest(ids))
}
