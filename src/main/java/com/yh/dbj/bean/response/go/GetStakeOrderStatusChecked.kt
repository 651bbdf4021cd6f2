package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.GetStakeOrderStatusResponse

/**
 * 查询投注订单状态
 * @return 投注订单状态
 */

suspend fun GoRemoteSource.getStakeOrderStatusChecked(
    ids: List<String>
): BaseResponse<GetStakeOrderStatusResponse> = checkExpire({ getStakeOrderStatusResponse(ids) })
