/*
 * Reads, binds and deletes a user's digital-currency wallet addresses through three Retrofit calls
 * under one prefix. The read call takes no parameters, so nothing in this interface identifies the
 * user. The bind and delete calls each send their own request type as the body.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DigitalCurrencyWalletAddressApiService {

    companion object {
        const val API_REC_RECDIGITALCURRENCYWALLETADDRESS = "api/Rec/RecDigitalCurrencyWalletAddress"
    }

    @GET("${API_REC_RECDIGITALCURRENCYWALLETADDRESS}/GetDigitalCurrencyWalletAddress")
    suspend fun getDigitalCurrencyWalletAddress(): HttpResult<WalletAddresses>

    /**
     * Both bind and delete return Any?, so nothing typed comes back and success shows only in the
     * HttpResult wrapper.
     */
    @POST("${API_REC_RECDIGITALCURRENCYWALLETADDRESS}/Bind")
    suspend fun bindDigitalCurrencyWalletAddress(
        @Body bindDigitalCurrencyWalletAddressRequest: BindDigitalCurrencyWalletAddressRequest
    ): HttpResult<Any?>

    @POST("${API_REC_RECDIGITALCURRENCYWALLETADDRESS}/Delete")
    suspend fun deleteDigitalCurrencyWalletAddress(
        @Body deleteDigitalCurrencyWalletAddressRequest: DeleteDigitalCurrencyWalletAddressRequest
    ): HttpResult<Any?>
}
