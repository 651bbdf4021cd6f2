/*
 * Carries eleven configuration strings: download and resource addresses, version, fallback text
 * and several logo addresses. It implements Parcelable so the object can be written into and
 * rebuilt from an Android Parcel.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

data class InitializeUrl(
    val appDownload: String,//应用地址
    val appResource: String,//静态资源地址
    val version: String,//版本号
    val content: String,//系统兜底信息
    val frontPageLogo: String,//系统logo-前台
    val loginRegistrationLogo: String,//系统logo-登录注册
    val maintenanceLogo: String,//系统logo-维护
    val downloadLogo: String,//系统logo-下载
    val aboutLogo: String,//系统logo-关于
    val appLogo: String,//app下载logo
    val loginRegisterBannerLogo: String//登录注册banner样式
) : Parcelable {
    /**
     * Reads the strings back in the same order writeToParcel writes them; any change in order puts
     * values into the wrong fields, and !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes all fields in declaration order, which the parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appDownload)
        parcel.writeString(appResource)
        parcel.writeString(version)
        parcel.writeString(content)
        parcel.writeString(frontPageLogo)
        parcel.writeString(loginRegistrationLogo)
        parcel.writeString(maintenanceLogo)
        parcel.writeString(downloadLogo)
        parcel.writeString(aboutLogo)
        parcel.writeString(appLogo)
        parcel.writeString(loginRegisterBannerLogo)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances; newArray gives a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<InitializeUrl> {
        override fun createFromParcel(parcel: Parcel): InitializeUrl {
            return InitializeUrl(parcel)
        }

        override fun newArray(size: Int): Array<InitializeUrl?> {
            return arrayOfNulls(size)
        }
    }
}
