/*
 * Binds, deletes and queries digital-currency wallet addresses by forwarding each request object
 * unchanged to the injected wallet address API service. Every call is passed as a lambda to
 * getResult, inherited from BaseRemoteDataSource, so all three return the same wrapped result
 * form.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService

/**
 * Takes only the wallet address API service and holds no other fields, so bind, delete and query
 * calls may be made in any order.
 */
class DigitalCurrencyWalletAddressRemoteSource(
    private val digitalCurrencyWalletAddressApiService: DigitalCurrencyWalletAddressApiService
) : BaseRemoteDataSource() {
    /*
    绑定 数字货币 钱包地址
     */
    suspend fun bindDigitalCurrencyWalletAddress(bindDigitalCurrencyWalletAddressRequest: BindDigitalCurrencyWalletAddressRequest) =
        getResult { digitalCurrencyWalletAddressApiService.bindDigitalCurrencyWalletAddress(bindDigitalCurrencyWalletAddressRequest) }

    /*
    删除数字货币 钱包地址
     */
    suspend fun deleteDigitalCurrencyWalletAddress(deleteDigitalCurrencyWalletAddressRequest: DeleteDigitalCurrencyWalletAddressRequest) =
        getResult { digitalCurrencyWalletAddressApiService.deleteDigitalCurrencyWalletAddress(deleteDigitalCurrencyWalletAddressRequest) }

    /*
    查询绑定地址
     */
    suspend fun getDigitalCurrencyWalletAddress() =
        getResult { digitalCurrencyWalletAddressApiService.getDigitalCurrencyWalletAddress() }
}
