/*
 * Request body naming, by id, the digital currency wallet address to delete.
 */
package com.yh.dbj.bean.request

data class DeleteDigitalCurrencyWalletAddressRequest(
    val id: Long
)
