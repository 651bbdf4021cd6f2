/*
 * Holds a balance reply that Gson maps from the JSON keys currency, amt and modulus.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

data class GoBalanceResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amt")
    val amt: Double,
    @SerializedName("modulus")
    val modulus: Int
)
