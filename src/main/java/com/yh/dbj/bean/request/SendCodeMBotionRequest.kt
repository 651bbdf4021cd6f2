/*
 * Carries a send-code request with captcha fields added. merchantCode and deviceId take
 * DeviceInfo.label and the Android ID unless they are passed explicitly.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

data class SendCodeMBotionRequest(
    val merchantCode: String = DeviceInfo.label,
    var regionCode: String,
    var mobile: String,
    var deviceId: String = AppBootstrap.context.getAndroidId(),



    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String

)
