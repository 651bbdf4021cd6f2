/*
 * Holds one saved bank card as parsed by Gson, where several property names differ from their JSON
 * keys.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills cardNumber from "cardNum" and bankAddress from "branchAddress"; the other fields use
 * their own names as keys.
 */
data class BankCardInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("realName")
    val realName: String = "",      // 姓名
    @SerializedName("cardNum")
    val cardNumber: String = "",
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("bankCode")
    val bankCode: String = "",
    @SerializedName("provinceName")
    val provinceName: String = "",
    @SerializedName("cityName")
    val cityName: String = "",
    @SerializedName("branchAddress")
    val bankAddress: String = "",
    @SerializedName("invalidTime")
    val invalidTime: String = "",
    ) {

    /**
     * Lists all nine fields under the label BankCardInfoDetail, quoting the string fields.
     */
    override fun toString(): String {
        return "BankCardInfoDetail(id=$id, realName='$realName', cardNumber='$cardNumber', bankName='$bankName', " +
                "bankCode='$bankCode', provinceName='$provinceName', cityName='$cityName', " +
                "bankAddress='$bankAddress', invalidTime='$invalidTime')"
    }
}
