/*
 * Groups a wallet's address, name, type and protocol with currency, region, mobile and code for
 * binding a digital currency wallet.
 */
package com.yh.dbj.bean.request

data class BindDigitalCurrencyWalletAddressRequest(
        val code: String,
        val currencyTypeCode: String,
        val regionCode: String,
        val mobile: String,
        val protocol: String,
        val walletAddress: String,
        val walletName: String,
        val walletType: Int
)
