/*
 * Names one bill number in a chatroom, with its source and share behavior type.
 */
package com.yh.dbj.bean.request

data class ShareOrderUpdateRequest(
    var chatroomCode: String,
    var sourceFrom: Int,
    var billNo: String,
    var shareBehaviorType: Int
)
