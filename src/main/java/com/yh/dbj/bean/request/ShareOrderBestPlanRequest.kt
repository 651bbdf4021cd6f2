/*
 * Holds a source integer and chatroom code as mutable request fields.
 */
package com.yh.dbj.bean.request

data class ShareOrderBestPlanRequest(
    var sourceFrom: Int,
    var chatroomCode: String
)
