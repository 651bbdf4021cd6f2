package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse

/***
 * 赛事联赛列表
 */
suspend fun GoRemoteSource.getOnSaleLeaguesChecked(
    mt: Int,
    sid: Int, start: Int?, end: Int?
): BaseResponse<GetOnSaleLeaguesResponse> =
    checkExpire({ getOnSaleLeaguesResponse(mt, sid, start, end) })
