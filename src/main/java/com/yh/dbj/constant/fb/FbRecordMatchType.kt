/*
 * Separates outright markets from normal ones in record queries, read by Gson from "1" or "2".
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName

/**
 * 玩法查詢-賽事盤口類型
 */
enum class FbRecordMatchType(val id: Int, val desc: String) {
    @SerializedName("1") OUTRIGHT(1, "冠军"),
    @SerializedName("2") NORMAL(2, "一般")
}
