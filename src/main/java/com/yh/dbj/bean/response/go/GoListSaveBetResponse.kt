package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.go.GoOrderStatus

/**
 * The answer to a GO combo bet (listSave): the state of the whole ticket. An unknown state parses
 * as null, which the caller treats as rejected.
 */
data class GoListSaveBetResponse(
    @SerializedName("allBetTicketResult")
    val allBetTicketResult: GoOrderStatus?,
)
