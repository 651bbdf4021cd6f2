/*
 * Holds auto-registration fields; only invitationCode lacks a default, and device, merchant and
 * version values are read from AppBootstrap and DeviceInfo at construction.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.AppBootstrap
import app.common.DeviceInfo
import app.common.getAndroidId

data class AutoRegisterRequest(
        var merchantCode: String = DeviceInfo.label,
        var invitationCode: String,
        var deviceModel: String = DeviceInfo.deviceName,//设备型号
        var deviceId: String = AppBootstrap.context.getAndroidId(),
        var operaSystem: Int = 1,
        val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
        )
