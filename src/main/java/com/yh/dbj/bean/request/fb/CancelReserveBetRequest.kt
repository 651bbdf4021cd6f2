/*
 * Identifies by id the reserved bet that one cancel request targets.
 */
package com.yh.dbj.bean.request.fb

data class CancelReserveBetRequest(
    val reserveId: String
)
