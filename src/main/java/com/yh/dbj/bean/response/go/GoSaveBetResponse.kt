/*
 * Gson maps a bet-save reply here; every field is nullable, so missing keys arrive as null.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

data class GoSaveBetResponse(
    @SerializedName("ids") val ids: List<Long>?,
    @SerializedName("states") val states: List<States>?,
) {
    /**
     * id here is a String, unlike the Long outer ids.
     */
    data class States(
        @SerializedName("id") val id: String?,
        @SerializedName("state")
        val state: Int?,
        @SerializedName("odds") val odds: Double?,
        @SerializedName("hcp") val hcp: String?,
    )
}
