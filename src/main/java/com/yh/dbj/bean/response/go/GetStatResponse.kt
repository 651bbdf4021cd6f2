package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.StatResponse

/**
 * 获取统计数据
 * @return 统计数据列表
 */
suspend fun GoRemoteSource.getStatResponse(): BaseResponse<List<StatResponse>> =
    goApiService.getStat()
