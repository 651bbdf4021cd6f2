/*
 * Gson parses this reserve-bet list reply from short JSON keys into two optional lists: ods
 * becomes Od records and sts becomes St records. Every property is nullable, so a missing key
 * gives null rather than a parse error, and callers must null-check each field before use.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbReserveOrderStatus

data class ReserveBetListResponse(
    @SerializedName("ods")
    val ods: List<Od>?,
    @SerializedName("sts")
    val sts: List<St>?
) {
    /**
     * The ops entries use BetListResponse.Option, not the Option type in this package.
     */
    data class Od(
        @SerializedName("cid")
        val cid: Int?,
        @SerializedName("cte")
        val createTime: Long?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("ops")
        val ops: List<BetListResponse.Option>?,
        @SerializedName("rst")
        val rst: FbReserveOrderStatus?,
        @SerializedName("sat")
        val settleAmountTotal: Double?,
        @SerializedName("sert")
        val sert: FbBetWay?,
        @SerializedName("mwa")
        val mostWinAmount: Double?,
        @SerializedName("sa")
        val settleAmount: Double?,
        @SerializedName("cops")
        val cashOutedPrice: Double?,
        @SerializedName("cots")
        val cashOutedCost: Double?
    )

    data class St(
        @SerializedName("cid")
        val cid: Int?,
        @SerializedName("ct")
        val ct: Int?,
        @SerializedName("sa")
        val sa: Double?
    )
}
