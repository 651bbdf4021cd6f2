/*
 * Holds one parsed match response: a MatchResponseData payload with status, message and refresh
 * fields.
 */
package com.yh.dbj.dbjtrace.bean

import com.yh.dbj.dbjtrace.MatchResponseData

data class MatchResponse(val data: MatchResponseData, val errorCode: Int, val isSuccess: Boolean, val location: String, val message: String, val messageType: Int, val refreshTime: Int, val title: String)
