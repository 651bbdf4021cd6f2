/*
 * Carries a message and a list of wallet address entries from Gson-parsed JSON; @Parcelize makes
 * both types Parcelable so they can travel in Android Bundles.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class WalletAddresses(
        val delMsg: String,
        @SerializedName("walletAddressInfos") var walletAddressList: ArrayList<WalletAddressInfo>

) : Parcelable {
    @Parcelize
    data class WalletAddressInfo(val currencyTypeCode: String,
                                 val id: Long,
                                 val protocol: String,
                                 val walletAddress: String,
                                 val walletName: String,
                                 val isEnable: Boolean,
                                 val walletType: Int?,
                                 val walletTypeName: String?) : Parcelable {
        companion object {
            const val WALLET_TYPE_USDT = 1
            const val WALLET_TYPE_68C = 2
        }
    }
}
