/*
 * Holds a Gson-parsed response with bank card, QR code and Pix lists plus a delete message,
 * exposing each nullable raw list through a getter that never returns null.
 */
package com.yh.dbj.bean.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankCards(
    @SerializedName("bankCardsInfos")
    val _bankCardInfoList: List<BankCardInfo>?,
    @SerializedName("qrCodeInfos")
    val _qrCodeInfoList: List<QrCodeInfo>?,
    @SerializedName("pixInfos")
    val _pixInfoList: List<PixInfo>?,
    @SerializedName("delMsg")
    val deleteMessage: String = ""
) {
    /**
     * When the raw field is null, each access creates a new empty list, so callers can iterate
     * without null checks.
     */
    val bankCardInfoList: List<BankCardInfo>
        get() = _bankCardInfoList ?: mutableListOf()
    val pixInfoList: List<PixInfo>
        get() = _pixInfoList ?: mutableListOf()
    val qrCodeInfoList: List<QrCodeInfo>
        get() = _qrCodeInfoList ?: mutableListOf()

    companion object {

        const val TYPE_BANK_CARD = 0
        const val TYPE_ZFB = 1
        const val TYPE_WX = 2
        const val TYPE_PIX = 3
    }
}
