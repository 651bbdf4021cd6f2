/*
 * Exposes the bank-related remote calls as suspend functions: listing banks and bank cards,
 * checking, binding and unbinding a card, binding or deleting Pix, and uploading, binding or
 * deleting a QR code. Each function passes a lambda that calls the matching BankApiService
 * endpoint to the inherited getResult and returns whatever getResult produces, so every return
 * type is inferred from it. No state is kept beyond the injected service.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.BindBankCardRequest
import com.yh.dbj.bean.request.BindPixRequest
import com.yh.dbj.bean.request.BindQrCodeRequest
import com.yh.dbj.bean.request.CheckBankCardRequest
import com.yh.dbj.bean.request.UnbindBankCardRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.BankApiService
import okhttp3.MultipartBody

/**
 * Every method forwards its argument to the service unchanged. deleteQrCode and deletePix reuse
 * UnbindBankCardRequest as their request type. uploadQrCode takes an already built multipart part,
 * so callers must build the MultipartBody.Part themselves.
 */
class BankRemoteSource(private val bankApiService: BankApiService) : BaseRemoteDataSource() {


    /**
     * 获取银行列表
     */
    suspend fun getBanks() = getResult { bankApiService.getBanks() }


    /**
     * 获取银行卡列表
     */
    suspend fun getBankCards() = getResult { bankApiService.getBankCards() }


    /**
     * 验证银行卡信息
     */
    suspend fun checkBankCard(checkBankCardRequest: CheckBankCardRequest) =
        getResult { bankApiService.checkBankCard(checkBankCardRequest) }


    /**
     * 绑定银行卡
     */
    suspend fun bindBankCard(bindBankCardRequest: BindBankCardRequest) =
        getResult { bankApiService.bindBankCard(bindBankCardRequest) }

    /**
     * 解绑银行卡
     */
    suspend fun unbindBankCard(unbindBankCardRequest: UnbindBankCardRequest) =
        getResult { bankApiService.unbindBankCard(unbindBankCardRequest) }

    /**
     * 绑定Pix
     */
    suspend fun bindPix(bindPixRequest: BindPixRequest) =
        getResult { bankApiService.bindPix(bindPixRequest) }


    /**
     * 上传QRCode
     */
    suspend fun uploadQrCode(image: MultipartBody.Part) =
        getResult { bankApiService.uploadQrCode(image) }


    /**
     * 绑定QRCode
     */
    suspend fun bindQrCode(bindQrCodeRequest: BindQrCodeRequest) =
        getResult { bankApiService.bindQrCode(bindQrCodeRequest) }

    /**
     * 删除QRCode
     */
    suspend fun deleteQrCode(unbindBankCardRequest: UnbindBankCardRequest) =
        getResult { bankApiService.deleteQrCode(unbindBankCardRequest) }

    /**
     * 删除Pix
     */
    suspend fun deletePix(unbindBankCardRequest: UnbindBankCardRequest) =
        getResult { bankApiService.deletePix(unbindBankCardRequest) }


}
