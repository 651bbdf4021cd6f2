/*
 * Fetches the balance and passes the possibly null value to callback.
 */
package com.yh.dbj.viewmodel

suspend fun PandaSportViewModel.balanceTo(callback: (Double?) -> Unit) {
    val balance = getBalanceResource()
    callback(balance)
}
