package com.yh.dbj.viewmodel

/** Loads the balance and hands it to the callback. */
suspend fun balanceResourceFlow(callback: (Double?) -> Unit, it: FbSportViewModel) = callback(it.getBalanceResource())
