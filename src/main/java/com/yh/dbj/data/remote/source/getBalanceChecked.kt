/*
 * Runs the balance request, which takes no arguments, through checkExpire.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getBalanceChecked() = checkExpire({ getBalanceRequest() })
