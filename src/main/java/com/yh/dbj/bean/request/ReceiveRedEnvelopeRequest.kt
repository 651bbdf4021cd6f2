/*
 * Wraps the single integer id of the red envelope to receive.
 */
package com.yh.dbj.bean.request

data class ReceiveRedEnvelopeRequest(
    val id: Int
)
