/*
 * Holds bank card binding data that Gson maps to the named JSON keys. bankId and provinceCode have
 * no defaults, so callers must always supply them.
 */
package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

data class BindBankCard(
        @SerializedName("code")val code: String = "",
        @SerializedName("cardNum")val cardNum: String = "",
        @SerializedName("bankId")val bankId: Int,
        @SerializedName("provinceCode")val provinceCode: String,
        @SerializedName("cityCode")val cityCode: String = "",
        @SerializedName("realName")val realName: String = ""
)
