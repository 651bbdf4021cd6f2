/*
 * Cancels a reserved bet on the IO dispatcher and reports the outcome through the callback.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelReserveBetRecordFlow(
    private val callback: (success: Boolean) -> Unit,
    private val model: FbSportViewModel,
    private val reserveBetId: String
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            CancelReserveBetRemoteCall(model, reserveBetId).call()
        }
        when (response.status) {
            // Only a successful response carrying true reports true; null data or any other status
            // reports false.
            Resource.Status.SUCCESS -> callback(response.data ?: false)
            else -> callback(false)
        }
    }
}
