package com.yh.dbj.dbjtrace

/**
 * 上报成功数据
 * @param logId 调用日志id
 * @param referralCode 内部自定义渠道推广码
 * @param status 调用结果
*/
data class MatchResponseData(val logId: Int, val referralCode: String, val status: Int)
