/*
 * Serializable query for on-sale leagues by mt and sid, with a start and end that may be null.
 */
package com.yh.dbj.bean.request.go

import java.io.Serializable

data class GetOnSaleLeaguesRequest(
    val mt: Int,
    val sid: Int,
    val start: Int?,
    val end: Int?,
) : Serializable
