/*
 * Holds one recharge method as read from JSON by Gson (the @SerializedName keys map JSON names
 * onto the list fields) and makes it Parcelable so it can travel in Android parcels. The private
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, or every
 * later field is misread. Nullable lists are written as a 0/1 presence flag, then a size, then the
 * elements. getUniversalRechargeWayItem turns the item into a UniversalRechargeWayItem, deriving
 * bonus, fee, gift texts and per-protocol group items from these fields.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap
import app.common.ToastHelper
import app.res.ResourceIds2
import kotlinx.parcelize.parcelableCreator

data class EnterpriseRechargeWayItemListItem(
    val accountType: Int,
    val allowManualAmount: Boolean,
    val currencyType: Int,
    @SerializedName("digitalExchangeRate")
    val digitalExchangeRateList: List<DigitalExchangeRate>?,
    @SerializedName("digitalProtocol")
    val digitalProtocolList: List<String>?,
    val evidence: Int,
    val giftMaxLimit: Double,
    val ifBank: Boolean,
    val ifEvidence: Boolean,
    val ifPix: Boolean,
    val ifReal: Int,
    val ifRealName: Boolean,
    val isMaintain: Boolean,
    val mchFeeRate: Double,
    val payTypeCode: String,
    val payTypeName: String,
    val pixInfo: List<PixInfo>?,
    @SerializedName("protocolAndWalletInfo")
    val protocolAndWalletInfoList: List<ProtocolAndWalletInfo>?,
    val rebateRate: Double,
    val rebateMaxLimit: Double,
    val showFeeAlert: Boolean,
    val sort: Int,
    @SerializedName("supportCurrency")
    val supportCurrencyList: List<String>,
    @SerializedName("supportLevel")
    val supportLevelList: List<SupportLevel>,
    val typeRatio: Double,
    val url: String
) : Parcelable {
    /**
     * Lists are filled as ArrayList<T?> because readParcelable returns a nullable value, then cast
     * to List<T>; the cast checks no elements, so a null element would stay in the list.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // The size is read only after a presence flag of 1, matching the flag-then-size layout
            // written by writeToParcel.
            val size = parcel.readInt()
            val data = ArrayList<DigitalExchangeRate?>(size)
            // With size 0 the range 0..-1 is empty, so an empty list is restored as empty rather
            // than null.
            for (i in 0..size - 1) {
                data.add(
                    parcel.readParcelable(
                        EnterpriseRechargeWayItemListItem::class.java.classLoader
                    )
                )
            }
            data as List<DigitalExchangeRate>
        } else {
            // A presence flag of 0 means the list was null when written, so null is restored and
            // no size is read.
            null
        },
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val data = ArrayList<PixInfo?>(size)
            for (i in 0..size - 1) {
                data.add(
                    parcel.readParcelable(
                        EnterpriseRechargeWayItemListItem::class.java.classLoader
                    )
                )
            }
            data as List<PixInfo>
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val data = ArrayList<ProtocolAndWalletInfo>(size)
            for (i in 0..size - 1) {
                // These elements were written inline with data.writeToParcel, without the class
                // header that writeParcelable adds, so they must be read with the creator
                // directly; readParcelable here would misread the stream.
                data.add(parcelableCreator<ProtocolAndWalletInfo>().createFromParcel(parcel))
            }
            data
        } else {
            null
        },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        kotlin.run {
            // supportLevelList is non-null, so it has no presence flag and the size comes first.
            val size = parcel.readInt()
            val data = ArrayList<SupportLevel?>(size)
            for (i in 0..size - 1) {
                data.add(parcel.readParcelable(EnterpriseRechargeWayItemListItem::class.java.classLoader))
            }
            data as List<SupportLevel>
        },
        parcel.readDouble(),
        parcel.readString()!!,
    )

    /**
     * Writes every field in constructor order; any field added or moved must change both places
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountType)
        // Booleans are stored as ints 1 or 0 and read back with != 0.
        parcel.writeInt(if (allowManualAmount) 1 else 0)
        parcel.writeInt(currencyType)
        if (digitalExchangeRateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(digitalExchangeRateList.size)
            for (data in digitalExchangeRateList) {
                parcel.writeParcelable(data, flags)
            }
        }
        // writeStringList accepts a null list, and createStringArrayList then returns null, so
        // this list needs no separate flag.
        parcel.writeStringList(digitalProtocolList)
        parcel.writeInt(evidence)
        parcel.writeDouble(giftMaxLimit)
        parcel.writeInt(if (ifBank) 1 else 0)
        parcel.writeInt(if (ifEvidence) 1 else 0)
        parcel.writeInt(if (ifPix) 1 else 0)
        parcel.writeInt(ifReal)
        parcel.writeInt(if (ifRealName) 1 else 0)
        parcel.writeInt(if (isMaintain) 1 else 0)
        parcel.writeDouble(mchFeeRate)
        parcel.writeString(payTypeCode)
        parcel.writeString(payTypeName)
        if (pixInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pixInfo.size)
            for (data in pixInfo) {
                parcel.writeParcelable(data, flags)
            }
        }
        if (protocolAndWalletInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(protocolAndWalletInfoList.size)
            for (data in protocolAndWalletInfoList) {
                // Written inline without a class header; the reader relies on this and uses
                // parcelableCreator.
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(rebateRate)
        parcel.writeDouble(rebateMaxLimit)
        parcel.writeInt(if (showFeeAlert) 1 else 0)
        parcel.writeInt(sort)
        // The reader applies !! to this list, so a null here is not expected.
        parcel.writeStringList(supportCurrencyList)
        // No presence flag, matching the constructor's kotlin.run block.
        parcel.writeInt(supportLevelList.size)
        for (data in supportLevelList) {
            parcel.writeParcelable(data, flags)
        }
        parcel.writeDouble(typeRatio)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EnterpriseRechargeWayItemListItem> {
        override fun createFromParcel(parcel: Parcel): EnterpriseRechargeWayItemListItem {
            return EnterpriseRechargeWayItemListItem(parcel)
        }

        override fun newArray(size: Int): Array<EnterpriseRechargeWayItemListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterpriseRechargeWayItemListItem> = Creator()
    }

    fun getUniversalRechargeWayItem(
        currency: String
    ): UniversalRechargeWayItem {
        // The empty check comes first, so an accountType of 6 with no supported currencies still
        // gives ""; any other type takes the first listed currency.
        val currencyName = when {
            this.supportCurrencyList.isEmpty() -> ""
            this.accountType == 6 -> "68C"
            else -> this.supportCurrencyList[0]
        }
        val appNode =
            if (this.rebateRate > 0) this.rebateRate else if (this.typeRatio > 0) this.typeRatio else 0.00
        // rebateMaxLimit takes priority over giftMaxLimit. Limits are truncated by toInt, so 199.9
        // is shown as "199". Without either limit, all three texts are empty.
        val (giftInfo, giftBack, giftDetail) = if (this.rebateMaxLimit > 0) {
            Triple(
                AppBootstrap.context.getString(
                    ResourceIds2.bc,
                    this.rebateMaxLimit.toInt().toString()
                ),
                AppBootstrap.context.getString(
                    ResourceIds2.bf,
                    this.rebateMaxLimit.toInt().toString()
                ),
                AppBootstrap.context.getString(
                    ResourceIds2.cf,
                    ToastHelper.formatMoneyOptionalDecimals(appNode * 100),
                    this.rebateMaxLimit.toInt().toString()
                )
            )
        } else {
            if (this.giftMaxLimit > 0) {
                Triple(
                    AppBootstrap.context.getString(
                        ResourceIds2.bc,
                        this.giftMaxLimit.toInt().toString()
                    ),
                    AppBootstrap.context.getString(
                        ResourceIds2.bf,
                        this.giftMaxLimit.toInt().toString()
                    ),
                    AppBootstrap.context.getString(
                        ResourceIds2.cf,
                        ToastHelper.formatMoneyOptionalDecimals(appNode * 100),
                        this.giftMaxLimit.toInt().toString()
                    )
                )
            } else {
                Triple("", "", "")
            }
        }
        // The merchant fee applies only when there is no gift text. For example, mchFeeRate 0.02
        // with no limits gives fee 0.02, sent as 2.0 after the *100 below; with a gift, the fee
        // becomes 0.
        val fee = if (giftInfo.isEmpty()) this.mchFeeRate else 0.00
        // Takes the rate of the first entry whose currency equals the argument, or 0 when the list
        // is null or has no match.
        val exchangeRate = digitalExchangeRateList?.find { it.currency == currency }?.exchangeRate
            ?: 0.00
        // Builds one group item per protocol string. A null protocol list gives a null result,
        // while an empty one gives an empty list.
        val digitalTypeList = this.digitalProtocolList?.map {
            UniversalDigitGroupItem(
                appNode * 100,
                this.payTypeCode,
                currencyName,
                exchangeRate,
                fee * 100,
                hint = giftDetail,
                isOpen = true,
                maxRecharge = this.supportLevelList[0].maxAmount,
                minRecharge = this.supportLevelList[0].minAmount,
                protocol = it,
                remark = giftBack,
                walletType = 1
            )
        }
        // Rates are multiplied by 100 before they are passed on. isNew and isOpen are always true,
        // isRecommend is always false and limitAmountType is always NO. A null supportAmount falls
        // back to an empty list.
        return UniversalRechargeWayItem(
            this.accountType,
            this.allowManualAmount,
            this.supportLevelList[0].supportAmount ?: arrayListOf(),
            bonus = appNode * 100,
            channelId = this.payTypeCode,
            code = this.payTypeCode,
            currencyTypeCode = currencyName,
            currencyType = this.currencyType,
            fee = fee * 100,
            ifBank = this.ifBank,
            isModeMaintain = this.isMaintain,
            isNew = true,
            isOpen = true,
            ifPix = this.ifPix,
            isRecommend = false,
            limitAmountType = UniversalRechargeWayItem.LimitAmountType.NO,
            maxRecharge = this.supportLevelList[0].maxAmount,
            minRecharge = this.supportLevelList[0].minAmount,
            payId = this.payTypeCode,
            payName = this.payTypeName,
            pixInfo = this.pixInfo,
            _requirePayName = this.ifRealName,
            sequence = this.sort,
            showFeeAlert = this.showFeeAlert,
            remark = giftInfo,
            universalDigitGroupItemList = digitalTypeList,
            url = this.url
        )
    }
}
