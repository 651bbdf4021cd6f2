/*
 * Forwards the reserved bet id to the remote source's cancel request and returns its response
 * unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource

class CancelReserveBetRemoteCall(
    private val model: FbSportViewModel,
    private val reserveBetId: String
) {
    suspend fun call(): Resource<Boolean> {
        return model.fbRemoteSource.cancelReserveBet(reserveBetId)
    }
}
