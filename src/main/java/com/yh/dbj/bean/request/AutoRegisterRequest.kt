package com.yh.dbj.bean.request

import com.yh.dbj.AppBootstrap
import app.common.DeviceInfo2
import app.common.getAndroidId

data class AutoRegisterRequest(
        var merchantCode: String = DeviceInfo2.label,
        var invitationCode: String,
        var deviceModel: String = DeviceInfo2.deviceName,//设备型号
        var deviceId: String = AppBootstrap.context.getAndroidId(),
        var operaSystem: Int = 1,
        val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
        )
