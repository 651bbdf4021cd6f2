/*
 * Describes a game launch reply, where Gson maps the JSON platform code to an enum constant tied
 * to a SportPlatform.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.SportPlatform

data class ReturnGameTokenResponse(
    @SerializedName("gameId")
    val gameId: Int?,
    //平台 33-fb,39-panda,103-go
    @SerializedName("gamePlatform")
    val gamePlatform: ReturnGamePlatform?,
    @SerializedName("gameUrl")
    val gameUrl: String?,
    @SerializedName("message")
    val message: String?
) {
    /**
     * Gson reads each constant's SerializedName as its JSON code, and an unlisted code yields
     * null.
     */
    enum class ReturnGamePlatform(val sportPlatform: SportPlatform){
        @SerializedName("33")
        FB(SportPlatform.FB),
        @SerializedName("39")
        PANDA(SportPlatform.PANDA),
        @SerializedName("103")
        GO(SportPlatform.GO)
    }
}
