/*
 * Sends the reserve bet update on the IO dispatcher, then reports the result to the callback.
 * Missing data becomes false and a missing message becomes an empty string.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.sport.OddsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FbSportViewModel.reserveBetRecordUpdate(
    type: String,
    amount: Double,
    from: OddsType?,
    odds: Double,
    callback: (Boolean, String) -> Unit
) {
    val reserveBetResource = withContext(Dispatchers.IO) {
        reserveBetResourceFetch(type, amount, from, odds)
    }
    callback(
        reserveBetResource.data ?: false,
        reserveBetResource.message.orEmpty()
    )
}
