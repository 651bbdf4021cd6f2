/*
 * Fetches the balance with a bare goApiService call that sends no parameters.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getBalanceRequest() = goApiService.getBalance()
