/*
 * Carries one recharge record's amounts, exchange rate, wallet address, order data and times as an
 * immutable value that can be passed in an Intent or Bundle.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalRechargeResponse(
    val amount: Double,
    val channelName: String,
    val currencyTypeCode: String,
    val digitalAmount: Double,
    val effectiveTime: String,
    val effectiveTime1: Long,
    val exchangeRate: Double,
    val id: Long,
    val modeCode: String,
    val modeName: String,
    val number: String,
    val orderNo: String,
    val payTime: String,
    val payTypeName: String,
    val protocol: String,
    val responseTime: Long,
    val walletAddress: String
) : Parcelable
