package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GetOnSaleLeaguesResponse

/***
 * 赛事联赛列表
 */
suspend fun GoRemoteSource.getOnSaleLeaguesChecked(
    mt: Int,
    sid: Int, start: Int?, end: Int?
): BaseResponse<GetOnSaleLeaguesResponse> =
    checkExpire({ getOnSaleLeaguesResponse(mt, sid, start, end) })
