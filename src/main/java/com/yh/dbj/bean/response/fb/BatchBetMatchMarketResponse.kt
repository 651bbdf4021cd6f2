/*
 * Gson maps a batch bet response onto these types, turning short JSON keys into readable property
 * names through SerializedName; unannotated properties such as mon, msl and ip use their own names
 * as keys. The top level holds one BetMatch per market plus an optional list of BetSetting
 * entries, and the nested types implement Serializable so they can be passed on whole.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbComboStatus
import java.io.Serializable

/**
 * betSettingList is nullable, so callers must handle a response without the sos key.
 */
data class BatchBetMatchMarketResponse(
    @SerializedName("bms")
    val betMatchList: List<BetMatch>,

    val mon: Int,

    val msl: Int,

    @SerializedName("sos")
    val betSettingList: List<BetSetting>?
) {

    /**
     * Stake limits for one combination count: a stake for that count must lie between min and max.
     */
    data class BetSetting(
        @SerializedName("in")
        val combinationNumber: Int,    // 組合數

        @SerializedName("mi")
        val min: Double,  // 該組合數的最低可下單金額

        @SerializedName("mx")
        val max: Double,  // 該組合數的最高可下單金額

        @SerializedName("sn")
        val serialNumber: Int,

        @SerializedName("sodd")
        val odds: Double
    ) : Serializable

    // bms
    data class BetMatch(
        @SerializedName("au")
        val comboStatus: FbComboStatus?,

        val ip: Int?,

        @SerializedName("mid")
        val marketId: Int,    // marketId

        @SerializedName("op")
        val option: Option?,

        @SerializedName("omid")
        val oldMarketId: Int,  // 舊的marketId

        @SerializedName("smax")
        val singleMax: Double?,

        @SerializedName("smin")
        val singleMin: Double?,

        @SerializedName("ss")
        val saleStatusId: Int    // 銷售狀態
    ) : Serializable
}
