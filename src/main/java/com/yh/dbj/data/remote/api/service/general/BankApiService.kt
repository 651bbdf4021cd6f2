/*
 * Declares the Retrofit endpoints for a user's bank cards, Pix entries and QR-code payment
 * entries, all under one shared path prefix. Each call is a suspend function that returns the
 * server's HttpResult wrapper, so callers must run it in a coroutine and read the payload from
 * that wrapper.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.BindBankCard
import com.yh.dbj.bean.request.BindBankCardRequest
import com.yh.dbj.bean.request.BindPixRequest
import com.yh.dbj.bean.request.BindQrCodeRequest
import com.yh.dbj.bean.request.CheckBankCardRequest
import com.yh.dbj.bean.request.UnbindBankCardRequest
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.UploadQrCodeResponse
import com.yh.dbj.data.remote.api.HttpResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BankApiService {

    companion object {
        /**
         * Has no leading slash, so Retrofit appends it to the base URL's path rather than
         * replacing that path.
         */
        const val API_REC_BANK = "api/Rec/Bank"
    }

    @GET("${API_REC_BANK}/GetBanks")
    suspend fun getBanks(): HttpResult<List<Bank>>

    @GET("${API_REC_BANK}/GetCards")
    suspend fun getBankCards(): HttpResult<BankCards>

    @POST("${API_REC_BANK}/Bind")
    suspend fun bindBankCard(@Body bindBankCardRequest: BindBankCardRequest): HttpResult<BindBankCard>

    /**
     * The payload is typed Any?, so nothing typed comes back and success shows only in the
     * HttpResult wrapper.
     */
    @POST("${API_REC_BANK}/UnBind")
    suspend fun unbindBankCard(@Body unbindBankCardRequest: UnbindBankCardRequest): HttpResult<Any?>

    @POST("${API_REC_BANK}/Check")
    suspend fun checkBankCard(@Body checkBankCardRequest: CheckBankCardRequest): HttpResult<Boolean>

    @POST("${API_REC_BANK}/BindPix")
    suspend fun bindPix(@Body bindPixRequest: BindPixRequest): HttpResult<String>

    /**
     * Deleting a Pix entry or a QR code reuses UnbindBankCardRequest as its body, so all three
     * removal calls share one request shape.
     */
    @POST("${API_REC_BANK}/DeletePix")
    suspend fun deletePix(@Body unbindBankCardRequest: UnbindBankCardRequest): HttpResult<String>

    @POST("${API_REC_BANK}/BindQrCode")
    suspend fun bindQrCode(@Body bindQrCodeRequest: BindQrCodeRequest): HttpResult<String>

    @POST("${API_REC_BANK}/DeleteQrCode")
    suspend fun deleteQrCode(@Body unbindBankCardRequest: UnbindBankCardRequest): HttpResult<String>

    /**
     * Sent as multipart/form-data. The caller builds the MultipartBody.Part, including its form
     * name and file name, and the returned payload may be null.
     */
    @Multipart
    @POST("${API_REC_BANK}/UploadQrCode")
    suspend fun uploadQrCode(@Part image: MultipartBody.Part): HttpResult<UploadQrCodeResponse?>
}
