package com.yh.dbj.bean.request

/**
 * Bet details travel as pre-serialized strings; betMoney is a Double, so amounts may round.
 */
data class ShareOrderBetRequest(
    var sourceFrom: Int,
    var sourceMatchId: String,  //赛事Id
    var sportType: Int, //体育种类
    var billNo: String,   //注单号
    var betMoney: Double, //注单金额
    var betInfos: String, //注单详情
    var parameterInfos: String //参数详情
)
