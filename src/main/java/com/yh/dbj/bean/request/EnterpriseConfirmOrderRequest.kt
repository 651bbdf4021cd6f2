package com.yh.dbj.bean.request

/**企业充值
 * 确认订单 请求参数*/
data class EnterpriseConfirmOrderRequest(
        val id: Long,      //充值Id
        val orderNumber: String?,  //订单编号
)
