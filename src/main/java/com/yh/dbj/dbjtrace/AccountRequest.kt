package com.yh.dbj.dbjtrace

/**
 * 外链渠道的账号的追踪上传
 * @param appKey 渠道的appkey
 * @param logId 调起日志id
 * @param account 外链渠道的账号唯一标识
 * @param thirdpartyReferralCode 内部自定义渠道推广码
*/
data class AccountRequest(
    var appKey: String = "",
    var logId: Int = 0,
    var account: String = "",
    var thirdpartyReferralCode: String = ""
)
