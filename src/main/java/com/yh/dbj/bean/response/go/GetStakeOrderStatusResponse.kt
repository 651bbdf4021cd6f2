/*
 * Holds the order states returned for a list of ids, fetched by a GoRemoteSource extension through
 * goApiService.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.go.GoOrderStatus
import com.yh.dbj.data.remote.source.GoRemoteSource

/**
 * Subclasses ArrayList, so a top-level JSON array decodes straight into this type.
 */
class GetStakeOrderStatusResponse : ArrayList<GetStakeOrderStatusResponse.GetStakeOrderStatusItem>() {
    data class GetStakeOrderStatusItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("state")
        val state: GoOrderStatus?
    )
}

/**
 * 查询投注订单状态
 * @return 投注订单状态
 */

suspend fun GoRemoteSource.getStakeOrderStatusResponse(
    ids: List<String>
): BaseResponse<GetStakeOrderStatusResponse> = goApiService.getStakeOrderStatus(ids)
