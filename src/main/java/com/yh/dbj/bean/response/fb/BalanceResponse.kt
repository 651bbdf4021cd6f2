/*
 * Balance payload where SerializedName maps the short JSON keys bl and mcid to readable property
 * names.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
        @SerializedName("bl") val balance: Double,
        @SerializedName("mcid") val currencyId: String,
        /**代理前綴簡寫*/
        val muid: String,
        val uid: String
)
