/*
 * Login request that pairs a sign name and password with captcha verification fields, and fills
 * device and app details from defaults when it is built.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * Defaults are evaluated on each construction, so AppBootstrap.context must be set before deviceId
 * is read; appVersion joins envType, appChannel and appFlavor with dots.
 */
data class LoginBotionRequest(
    var merchantCode: String = DeviceInfo.label,
    // 操作系统
    var operaSystem: Int = 1,
    var signName: String,
    var password: String,
    // 设备型号
    var deviceModel: String = DeviceInfo.deviceName,
    // 设备ID
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    // App版本号
    val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
    // 验证唯一ID
    val captchaId: String,
    // 流水号
    val lotNumber: String,
    //验证输出信息
    val captchaOutput: String,
    // 通行令牌
    val passToken: String,
    // 生产时间
    val genTime: String,
)
