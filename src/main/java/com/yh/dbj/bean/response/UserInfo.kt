package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.SupportedRegionCode

/**
 * The account info of Account/Info, kept in SharedPreferencesManager.
 */
data class UserInfo(
    val id: Int? = null,
    val userName: String? = null,
    val signName: String? = null,
    val realUserName: String? = null,
    val mobile: String? = null,
    val regionCode: String? = null,
    @SerializedName(value = "myVip", alternate = ["vip"])
    val myVip: Int? = null,
    val accountType: Int? = null,
    val balance: Double? = null,
    val coinType: CoinType? = null,
    // 账户变更类型; 3 and 4 are broadcast to the other processes when the info is loaded
    val changeAccountEnum: Int = 0,
    // 注册天数, shown on the Mine page
    val regDuration: Int? = null,
    // 返水, shown on the home profile bar
    val back: Double? = null,
    // whether a bank card is bound; the red-envelope rain asks for one before it opens
    val hasBankCard: Boolean = false,
) {
    companion object {
        /**
         * The account currency; the server sends it as a number (1 CNY, 2 VND, 3 BRL, the
         * coinType of SupportedLocale ZH, VI, BR), with its currency code, sign and server language.
         */
        enum class CoinType(
            val value: Int,
            val currency: String,
            val sign: String,
            val serverLang: String,
            val regionCode: SupportedRegionCode
        ) {
            @SerializedName("1")
            TYPE_CNY(1, "CNY", "¥", "zh-CN", SupportedRegionCode.ZH),

            @SerializedName("2")
            TYPE_VND(2, "VND", "₫", "vi-VN", SupportedRegionCode.VI),

            @SerializedName("3")
            TYPE_BRL(3, "BRL", "R$", "pt-BR", SupportedRegionCode.BR);

            companion object {
                fun fromId(id: Int?): CoinType? = entries.firstOrNull { it.value == id }
            }
        }
    }
}
