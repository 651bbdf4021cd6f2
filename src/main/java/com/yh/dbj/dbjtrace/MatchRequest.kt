package com.yh.dbj.dbjtrace

/**
 * 匹配接口
 * @param appKey 渠道的appkey
 * @param deviceManufacturer 设备制造商
 * @param deviceModel  设备模型
 * @param deviceName 设备名称
 * @param deviceVersion 设备版本
 * @param ip ip
 * @param latitude 纬度
 * @param longitude 经度
 * @param os 设备类型
 */
data class MatchRequest(
    var appKey: String = "",
    var deviceManufacturer: String = "",
    var deviceModel: String = "",
    var deviceName: String = "",
    var deviceVersion: String = "",
    var ip: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var os: String = ""
)
