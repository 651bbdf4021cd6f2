package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * 发送手机验证码
 * merchantCode	String	是	商户号
regionCode	String	是	区域编号
mobile	String	是	手机号
captchaId	String	是	验证ID
lotNumber	String	是	lot_number
captchaOutput	String	是	captcha_output
passToken	String	是	pass_token
genTime	String	是	gen_time
 * */
data class SendCodeBotionRequest(
    val merchantCode: String = DeviceInfo.label,
    val regionCode: String,//区号
    var mobile: String,//手机号码
    val captchaId: String,//验证id
    val lotNumber: String,//验证lot_number
    val captchaOutput: String,//captcha_output
    val passToken: String,//pass_token
    val genTime: String//gen_time
)
