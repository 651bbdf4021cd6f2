/*
 * Wraps bank card, Pix and QR code calls on BankRemoteSource, building one request per call and
 * returning the result unchanged. Pix deletion, QR code deletion and card unbinding all reuse
 * UnbindBankCardRequest with a Long id. uploadQrCode passes the multipart image part straight
 * through.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.BindBankCardRequest
import com.yh.dbj.bean.request.BindPixRequest
import com.yh.dbj.bean.request.BindQrCodeRequest
import com.yh.dbj.bean.request.CheckBankCardRequest
import com.yh.dbj.bean.request.UnbindBankCardRequest
import com.yh.dbj.data.remote.source.BankRemoteSource
import okhttp3.MultipartBody

class BankRepository(
    private val bankRemoteSource: BankRemoteSource
) {
    /**
     * All eight arguments reach BindBankCardRequest positionally in this method's order; because
     * most are Strings, reordering either list would still compile and send values under the wrong
     * fields.
     */
    suspend fun bindBankCard(
        code: String,
        cardNum: String,
        bankId: Int,
        provinceCode: String,
        cityCode: String,
        realName: String,
        regionCode: String,
        mobile: String
    ) = bankRemoteSource.bindBankCard(
        BindBankCardRequest(
            code,
            cardNum,
            bankId,
            provinceCode,
            cityCode,
            realName,
            regionCode,
            mobile
        )
    )

    suspend fun bindPix(
        code: String, mobile: String, pixAccount: String, regionCode: String,
        type: Int, userName: String
    ) = bankRemoteSource.bindPix(
        BindPixRequest(
            code,
            mobile,
            pixAccount,
            regionCode,
            type,
            userName
        )
    )

    /**
     * The request takes account first, then code, name and nickname, which differs from this
     * method's parameter order, so any edit must keep the positional mapping in step.
     */
    suspend fun bindQrCode(
        name: String,
        nickname: String,
        account: String,
        code: String,
        key: String,
        regionCode: String,
        mobile: String,
        type: Int
    ) = bankRemoteSource.bindQrCode(
        BindQrCodeRequest(
            account,
            code,
            name,
            nickname,
            key,
            regionCode,
            mobile,
            type
        )
    )

    suspend fun checkBankCard(bankCardNum: String) =
        bankRemoteSource.checkBankCard(CheckBankCardRequest(bankCardNum))

    /**
     * deletePix and deleteQrCode send the same UnbindBankCardRequest as unbindBankCard; the remote
     * call chosen decides what is removed.
     */
    suspend fun deletePix(id: Long) = bankRemoteSource.deletePix(UnbindBankCardRequest(id))

    suspend fun deleteQrCode(id: Long) = bankRemoteSource.deleteQrCode(UnbindBankCardRequest(id))

    suspend fun getBankCards() = bankRemoteSource.getBankCards()

    suspend fun getBanks() = bankRemoteSource.getBanks()

    suspend fun unbindBankCard(id: Long) =
        bankRemoteSource.unbindBankCard(UnbindBankCardRequest(id))

    suspend fun uploadQrCode(image: MultipartBody.Part) = bankRemoteSource.uploadQrCode(image)
}
