package com.yh.dbj.bean.response.fb

/**
 * 获取1,2,3,4球事件列表 响应数据
 */
data class GetEventListResponse(
    val current: Int,
    val pageTotal: Int,
    val records: List<FbEvent>,
    val size: Int,
    val total: Int,
)
