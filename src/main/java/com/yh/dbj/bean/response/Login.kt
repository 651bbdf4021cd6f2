/*
 * Holds the data returned by a successful login, read from JSON by Gson. Annotated properties use
 * the given JSON key, and unannotated ones such as deviceGuid or coinType match by property name.
 * Constructor properties feed the generated equals, hashCode and copy. restartType and
 * hasShownInviteFriendDialog live in the body, stay mutable and are left out of those. The raw
 * phone number stays in _mobile, and mobile reformats it on each read from the current
 * AppBootstrap.locale: under VI, "0912" becomes "912".
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SupportedLocale
import java.io.Serializable

/**
 *
 * @Description: 外围项目登录成功回调数据
 */
data class Login(

    //是否分红用户
    @SerializedName("isDividends")
    val isDividends: Boolean,

    @SerializedName("signName")
    val signName: String = "",//签名字段

    //是否升级用户
    @SerializedName("isUpgrade")
    val isUpgrade: Boolean,

    //会员账号类型：账号类型 0 普通 1代理线，用户 2 代理
    @SerializedName("accountType")
    val accountType: Int,

    //签名信息key
    @SerializedName("token")
    val token: String?,

    //签名信息key
    @SerializedName("agentToken")
    val agentToken: String? = "",

    //会员vip
    @SerializedName("myVip")
    val myVip: Int,

    // 手机号
    @SerializedName("mobile")
    val _mobile: String,

    // 验证token
    @SerializedName("access_token")
    val accessToken: String,

    //指示token 的时效
    @SerializedName("expires_in")
    val expiresIn: Int,


    @SerializedName("refresh_token")
    var refreshToken: String = "",

    @SerializedName("openid")
    val openId: String = "",

    @SerializedName("scope")
    val scope: String = "",

    @SerializedName("unionId")
    val unionId: String = "",

    //是否有升级领彩金
    @SerializedName("upgradeGift")
    val upgradeGift :Int,
    //是否有绑定领彩金
    @SerializedName("bindingGift")
    val bindingGift :Int,

    @SerializedName("nickname")
    val nickname: String = "",

    @SerializedName("headimgurl")
    val headImageUrl: String = "",

    //是否需要设备验证
    val isNeedCheckDevice: Boolean,

    val firstDeviceCheck: Boolean,

    val deviceGuid: String,

    //是否允许跳转链接
    val isAllowJumpUrl:Boolean,

    val coinType:Int,

    val regionCode:String?,

    @SerializedName("autoRegistePassword")
    val autoRegisterPassword:String?,

    val referralCode:String?,
) : Serializable {

    //重启牌照方
    var restartType: RestartType? = null

    /**
     * Because this is a body property, copy() gives the new instance false instead of carrying the
     * old value over.
     */
    var hasShownInviteFriendDialog = false

    // 越南地区去掉手机号开头的 0
    val mobile: String
        get() = if(AppBootstrap.locale==SupportedLocale.VI)_mobile.trimStart('0') else _mobile


    /**
     * Named integer codes 0, 1 and 2, matching the codes listed for accountType.
     */
    companion object {
        const val ACCOUNT_TYPE_NONE = 0
        const val ACCOUNT_TYPE_MEMBER = 1
        const val ACCOUNT_TYPE_AGENT = 2
    }

}
