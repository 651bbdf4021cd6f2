/*
 * Models one withdrawal method from an enterprise-side response. It is read by Gson, where
 * SerializedName maps JSON keys onto the list-named properties, and it is Parcelable so it can be
 * passed between Android components. Its one method converts the record into the shared
 * UniversalWithdrawWayItem shape: it picks a fee rate, builds localized fee labels from
 * AppBootstrap.context, turns protocol or wallet entries into digit group items, and splits each
 * nested transfer-type record into a summary entry and an amount entry. The conversion needs that
 * context to be ready and supportLevelList to be non-empty.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap
import kotlinx.parcelize.Parcelize
import com.yh.dbj.R
import app.common.ToastHelper.CommonUtils

@Parcelize
data class EnterpriseWithdrawWayItemListItem(
    val accountType: Int,
    @SerializedName("bankCardsInfos")
    val bankCardInfoList: List<UniversalWithdrawWayItem.BankCardInfo>?,
    val confirmOrder: Boolean,
    val currencyType: Int,
    val currentNumber: Int,
    @SerializedName("digitalExchangeRate")
    val digitalExchangeRateList: List<DigitalExchangeRate>?,
    @SerializedName("digitalProtocol")
    val digitalProtocolList: List<String>?,
    val endTime: String,
    val evidence: Int,
    val feeRatio: Double,
    val freeFrequency: Int,
    val giftMaxLimit: Double,
    val isMaintain: Boolean,
    val maxFee: Double,
    val minFee: Double,
    val payTypeCode: String,
    val payTypeName: String,
    val pixInfo: List<PixInfo>?,
    @SerializedName("protocolAndWalletInfo")
    val protocolAndWalletInfoList: List<ProtocolAndWalletInfo>?,
    val qrCode: List<UniversalWithdrawWayItem.QrCode>?,
    val rebateRate: Double,
    val rebateMaxLimit: Double,
    val remainWithdrawAmount: Double,
    val sort: Int,
    val startTime: String,
    @SerializedName("supportCurrency")
    val supportCurrencyList: List<String>,
    @SerializedName("supportLevel")
    val supportLevelList: List<SupportLevel>,
    @SerializedName("transferTypeInfos")
    val enterpriseTransferTypeInfoList: List<EnterpriseTransferTypeInfo>?,
    val typeRatio: Double,
    val url: String?,
    val useFrequency: Int,
    val withdrawLimit: Double,
    val withdrawTimes: Int
) : Parcelable {
    /**
     * Holds per-account-type limits for a transfer; each instance becomes one
     * UniversalTransferTypeInfo and one UniversalTransferTypeAmountInfo during conversion.
     */
    @Parcelize
    data class EnterpriseTransferTypeInfo(
        val accountType: Int,
        @SerializedName("bankInfo")
        val bankInfoList: List<UniversalWithdrawWayItem.BankCardInfo>?,
        val isOpen: Boolean,
        val maxAmount: Double,
        val minAmount: Double,
        @SerializedName("qrCodeInfo")
        val qrCodeInfoList: List<UniversalWithdrawWayItem.QrCode>?,
        val remainWithdrawAmount: Double?,
        val supportAmount: List<Double>?
    ) : Parcelable

    /**
     * Builds a new UniversalWithdrawWayItem and leaves this record unchanged; the currency
     * argument only chooses the exchange rate, and every fee figure is given as a percentage, so a
     * rate of 0.015 becomes a bonus of 1.5.
     */
    fun getUniversalWithdrawWayItem(currency: String?): UniversalWithdrawWayItem {
        // Takes the first rate entry whose currency equals the argument; a null argument matches
        // only entries with a null currency, and no match or a null list gives 0.0.
        val exchangeRate = digitalExchangeRateList?.find { it.currency == currency }?.exchangeRate ?: 0.0
        // Fall back to the type ratio when no rebate rate is set
        var feeRate = if (rebateRate > 0) {
            rebateRate
        } else if (typeRatio > 0) {
            typeRatio
        } else {
            0.0
        }
        val buttonText: String
        val buttonDesc: String
        // A positive rebate cap wins over a gift cap; both branches build the same label and
        // differ only in the cap shown. For example, a fee of 0.02 with rebateMaxLimit 50 gives
        // the withdraw_fee text followed by the formatted 2 and "%", and a description filled with
        // the formatted 2 and 50.
        if (rebateMaxLimit > 0) {
            buttonText = AppBootstrap.context.getString(R.string.withdraw_fee) + CommonUtils.formatMoneyOptionalDecimals(100 * feeRate) + "%"
            buttonDesc = AppBootstrap.context.getString(
                R.string.withdraw_fee_desc,
                CommonUtils.formatMoneyOptionalDecimals(100 * feeRate),
                CommonUtils.formatMoneyOptionalDecimals(rebateMaxLimit)
            )
        } else if (giftMaxLimit > 0) {
            buttonText = AppBootstrap.context.getString(R.string.withdraw_fee) + CommonUtils.formatMoneyOptionalDecimals(100 * feeRate) + "%"
            buttonDesc = AppBootstrap.context.getString(
                R.string.withdraw_fee_desc,
                CommonUtils.formatMoneyOptionalDecimals(100 * feeRate),
                CommonUtils.formatMoneyOptionalDecimals(giftMaxLimit)
            )
        } else {
            // With neither cap positive, both labels are empty, and those empty strings become the
            // hint and remark of every digit group item.
            buttonText = ""
            buttonDesc = ""
        }
        // Protocol-and-wallet entries win over plain protocol strings; each entry becomes one item
        // carrying the same percentage bonus and labels, and the group is null only when both
        // source lists are null.
        val digitGroup: List<UniversalDigitGroupItem>?
        if (protocolAndWalletInfoList != null) {
            digitGroup = protocolAndWalletInfoList.map {
                UniversalDigitGroupItem(
                    bonus = feeRate * 100,
                    channelId = payTypeCode,
                    "",
                    0.0,
                    0.0,
                    hint = buttonDesc,
                    true,
                    0.0,
                    0.0,
                    protocol = it.protocol,
                    remark = buttonText,
                    walletType = it.walletType
                )
            }
        } else if (digitalProtocolList != null) {
            // Plain protocol strings carry no wallet type, so every item built here gets
            // walletType 1.
            digitGroup = digitalProtocolList.map {
                UniversalDigitGroupItem(
                    bonus = feeRate * 100,
                    channelId = payTypeCode,
                    "",
                    0.0,
                    0.0,
                    hint = buttonDesc,
                    true,
                    0.0,
                    0.0,
                    protocol = it,
                    remark = buttonText,
                    walletType = 1
                )
            }
        } else {
            digitGroup = null
        }
        // Both lists are filled in one pass over the same source, so they stay the same length and
        // in the same order; they are empty for an empty source and null for a null one.
        val transferTypeAmountInfoList: MutableList<UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo>?
        val transferTypeInfoList: MutableList<UniversalWithdrawWayItem.UniversalTransferTypeInfo>?
        if (enterpriseTransferTypeInfoList != null) {
            transferTypeInfoList = mutableListOf()
            transferTypeAmountInfoList = mutableListOf()
            enterpriseTransferTypeInfoList.forEach {
                transferTypeInfoList.add(
                    UniversalWithdrawWayItem.UniversalTransferTypeInfo(
                        accountType = it.accountType,
                        isOpen = it.isOpen
                    )
                )
                transferTypeAmountInfoList.add(
                    UniversalWithdrawWayItem.UniversalTransferTypeAmountInfo(
                        accountType = it.accountType,
                        bankInfoList = it.bankInfoList,
                        isOpen = it.isOpen,
                        maxAmount = it.maxAmount,
                        minAmount = it.minAmount,
                        qrCodeInfoList = it.qrCodeInfoList,
                        remainWithdrawAmount = it.remainWithdrawAmount,
                        supportAmount = it.supportAmount
                    )
                )
            }
        } else {
            transferTypeInfoList = null
            transferTypeAmountInfoList = null
        }
        // minAmount and supportAmountList come only from the first support level, and an empty
        // supportLevelList throws IndexOutOfBoundsException here. imgRes, isRecommend and
        // withdrawType are always set to the fixed values 0, false and null.
        return UniversalWithdrawWayItem(
            accountType = accountType,
            bankCardInfoList = bankCardInfoList,
            bonus = 100 * feeRate,
            confirmOrder = confirmOrder,
            currencyType = currencyType,
            currentNumber = currentNumber,
            digitalExchangeRate = exchangeRate,
            imgRes = 0,
            imgUrl = url,
            isModeMaintain = isMaintain,
            isRecommend = false,
            minAmount = supportLevelList[0].minAmount,
            payTypeCode = payTypeCode,
            payTypeName = payTypeName,
            pixInfo = pixInfo,
            qrCode = qrCode,
            remainWithdrawAmount = remainWithdrawAmount,
            supportAmountList = supportLevelList[0].supportAmount,
            transferTypeAmountInfoList = transferTypeAmountInfoList,
            transferTypeInfoList = transferTypeInfoList,
            universalDigitGroupItemList = digitGroup,
            withdrawTimes = withdrawTimes,
            withdrawType = null
        )
    }
}
