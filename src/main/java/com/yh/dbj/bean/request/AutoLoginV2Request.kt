/*
 * Builds the auto-login request, defaulting version, Android ID, device name, merchant label, OS
 * code 1 and a seconds timestamp, so callers supply only autoPassword and sign. md5Sign recomputes
 * on every read from current field values.
 */
package com.yh.dbj.bean.request

import com.yh.dbj.AppBootstrap
import app.common.DeviceInfo
import app.common.getAndroidId

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.UnsupportedEncodingException
import java.util.Calendar

/**
 * Auto-login request; [md5Sign] is the MD5 of the fields joined as key=value pairs plus the signing key.
 */
data class AutoLoginV2Request(
    val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
    var autoPassword: String,
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    val deviceModel: String = DeviceInfo.deviceName,//设备型号
    val merchantCode: String = DeviceInfo.label,
    val operaSystem: Int = 1,
    val requestTime: Long = Calendar.getInstance().time.time / 1000, // UTC时间戳
    var sign: String
){
    val md5Sign: String
        get() {
            try {
                // Keys are lowercase in fixed alphabetical order with the key last; any change in
                // order, spelling or value yields a different digest.
                val content =
                    "appversion=$appVersion&autopassword=$autoPassword&deviceid=$deviceId&devicemodel=$deviceModel&merchantcode=$merchantCode&operasystem=$operaSystem&requesttime=$requestTime&key=YOUR_SIGN_KEY"
                val messageDigest = MessageDigest.getInstance("MD5")
                val bytes = content.toByteArray(Charsets.UTF_8)
                val digest = messageDigest.digest(bytes)
                // BigInteger drops leading zeros, so padStart restores 32 hex digits; a digest
                // starting 0x0a gives 31 characters before padding.
                return BigInteger(1, digest).toString(16).padStart(32, '0')
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // Reached only when a digest step throws, giving an empty signature.
            return ""
        }
}
