/*
 * Describes a bet list reply that Gson reads, filling each property from the short key in its
 * @SerializedName, or from the property name where none is given. Data nests three levels: the
 * outer totals hold Record entries, each Record holds its Option list, and each Option holds its
 * teams. Every property is nullable, so any key absent from the JSON stays null and callers must
 * check before use.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.fb.FbOutcome
import com.yh.dbj.constant.fb.FbRecordMatchType

/**
 * The two sums come from the keys "tamt" and "tsamt"; records is null, not an empty list, when its
 * key is missing.
 */
data class BetListResponse(
    val current: Int ?,
    val records: List<Record>?,
    val size: Int ?,
    @SerializedName("tamt")
    val totalAmount: Double ?,
    val total: Int ?,
    @SerializedName("tsamt")
    val totalSettledAmount: Double ?
) {
    /**
     * One bet order, in which Gson turns the "sert" and "st" values into FbBetWay and
     * FbOrderStatus while reading. Key "bt" fills a String here.
     */
    data class Record(
        @SerializedName("ab")
        val autoBet: Boolean ?,
        @SerializedName("al")
        val al: Int ?,
        @SerializedName("bn")
        val  bn: Int ?,
        @SerializedName("bt")
        val  bt: String ?,
        @SerializedName("cots")
        val cashOutedCost: Double ?,
        @SerializedName("cops")
        val cashOutedPrice: Double ?,
        @SerializedName("cte")
        val createTime: Long ?,
        @SerializedName("ic")
        val  ic: Int ?,
        @SerializedName("id")
        val id: String ?,
        @SerializedName("lwa")
        val leftWinAmount: Double ?,
        @SerializedName("mla")
        val  mla: Double ?,
        @SerializedName("mt")
        val modifyTime: Long ?,
        @SerializedName("mwa")
        val mostWinAmount: Double ?,
        @SerializedName("ops")
        val optionList: List<Option>?,
        @SerializedName("sa")
        val  settleAmount: Double ?,
        @SerializedName("sat")
        val  settleAmountTotal: Double ?,
        @SerializedName("sert")
        val  serialType: FbBetWay?,
        @SerializedName("st")
        val status: FbOrderStatus?,
        @SerializedName("sv")
        val sv: Int ?,
        @SerializedName("us")
        val us: Double ?
    )

    /**
     * One selection inside a bet. Its "bt" key is read as a Long into beginTime, so the same key
     * carries a different field than in Record.
     */
    data class Option(
        @SerializedName("bo")
        val betOdd: Double ?,
        @SerializedName("bt")
        val beginTime: Long ?,
        @SerializedName("ip")
        val inPlay: Boolean ?,
        @SerializedName("li")
        val li: String ?,
        @SerializedName("ln")
        val leagueName: String ?,
        @SerializedName("mgn")
        val betTypeName: String ?,
        @SerializedName("mid")
        val matchId: Long ?,
        @SerializedName("mn")
        val matchName: String ?,
        @SerializedName("mrid")
        val marketLineId: Int ?,
        @SerializedName("mtp")
        val mtp: FbRecordMatchType ?,
        @SerializedName("mty")
        val  betType: Int ?,
        @SerializedName("od")
        val  odd: Double ?,
        @SerializedName("of")
        val  oddType: FbOddType?,
        @SerializedName("on")
        val optionName: String ?,
        @SerializedName("onm")
        val  optionNameMore: String ?,
        @SerializedName("pe")
        val  periodId: Int ?,
        @SerializedName("re")
        val  re: String ?,
        @SerializedName("rs")
        val  rs: String ?,
        @SerializedName("sid")
        val sportId: Int ?,
        @SerializedName("sr")
        val  outcome: FbOutcome?,
        @SerializedName("te")
        val teams: List<Team>?,
        @SerializedName("ty")
        val optionTypeId: Int ?
    )

    /**
     * No other class here refers to this one, and it shares the keys "cops" and "st" with Record
     * while reading its own id keys.
     */
    data class CashOutRecord(
        @SerializedName("id")
        val id: String ?,
        @SerializedName("ct")
        val createTime: Long ?,
        @SerializedName("cst")
        val cost: Double ?,
        @SerializedName("cops")
        val cashOutPrice: Double ?,
        @SerializedName("st")
        val status: FbOrderStatus?,
        @SerializedName("oid")
        val orderId: String ?,
        @SerializedName("cr")
        val cancelReason: String ?
    )
}
