/*
 * Builds the body of an automatic device registration request and its MD5 signature. Most fields
 * default at construction to app and platform values, so callers supply only ip, latitude,
 * longitude and sign. md5Sign reads the current field values each time it is accessed.
 */
package com.yh.dbj.bean.request

import android.os.Build
import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap
import com.yh.dbj.dbjtrace.DbjTraceApiManager
import app.common.Logger
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar

/**
 * requestTime is whole seconds since the epoch, taken once at construction, so md5Sign stays the
 * same for one instance unless deviceId is reassigned.
 */
data class AutoRegisterV2Request(

    val appKey: String = DbjTraceApiManager.APP_KEY,
    val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
    var deviceId: String = AppBootstrap.context.getAndroidId(),//设备唯一的id
    val deviceManufacturer: String = Build.MANUFACTURER,//生成厂商名
    val deviceModel: String = DeviceInfo.deviceName,//设备型号
    val deviceName: String = Build.MODEL,
    val deviceVersion: String = Build.VERSION.RELEASE,//版本号
    val ip: String,//请求的ip地址
    val latitude: String,//地址纬度
    val longitude: String,//地址经度
    val merchantCode: String = DeviceInfo.label,//厂商的标识码
    val operaSystem: Int = 1,//操作系统  1安卓
    val os: String = "Android",//手机系统
    val requestTime: Long = Calendar.getInstance().time.time / 1000,
    var sign: String

) {

    /**
     * Has no backing field, so every read rebuilds the string and hashes it again.
     */
    val md5Sign: String
        get() {
            // Each key is lowercase and the keys follow a fixed order; renaming or reordering any
            // of them changes the hash.
            val content =
                "appkey=" + appKey +
                        "&appversion=" + appVersion +
                        "&deviceid=" + deviceId +
                        "&devicemanufacturer=" + deviceManufacturer +
                        "&devicemodel=" + deviceModel +
                        "&devicename=" + deviceName +
                        "&deviceversion=" + deviceVersion +
                        "&ip=" + ip +
                        "&latitude=" + latitude +
                        "&longitude=" + longitude +
                        "&merchantcode=" + merchantCode +
                        "&operasystem=" + operaSystem +
                        "&os=" + os +
                        "&requesttime=" + requestTime
            // Only message, which has the key appended, is hashed; content without the key is what
            // gets logged.
            val message = content + "&key=YOUR_SIGN_KEY"  //拼接字符串*
            // the signing key is kept out of the log
            Logger.log("content:$content") //打印*
            try {
                val instance = MessageDigest.getInstance("MD5")
                val digest = instance.digest(message.toByteArray(Charsets.UTF_8))
                // BigInteger(1, …) reads the digest as positive, and toString(16) drops leading
                // zeros; a digest starting with byte 0x0a yields 31 hex digits, which padStart
                // restores to 32.
                return BigInteger(1, digest).toString(16).padStart(32, '0')
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // md5Sign is an empty string when hashing fails.
            return ""
        }
}
