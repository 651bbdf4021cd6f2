/*
 * Parcelable pair of protocol text and wallet type for Android Bundles.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtocolAndWalletInfo(
    var protocol:String,
    val walletType:Int
): Parcelable
