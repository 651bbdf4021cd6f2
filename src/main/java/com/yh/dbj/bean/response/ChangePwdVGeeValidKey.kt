/*
 * Carries a validation key, a phone-binding flag and a coin type, which falls back to TYPE_CNY
 * when it is missing.
 */
package com.yh.dbj.bean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePwdVGeeValidKey(
    val key: String,
    val hasBindPhone: Boolean,
    @SerializedName("coinType")
    val _coinType: UserInfo.Companion.CoinType?

){
    val coinType: UserInfo.Companion.CoinType
        get() = _coinType ?: UserInfo.Companion.CoinType.TYPE_CNY
}
