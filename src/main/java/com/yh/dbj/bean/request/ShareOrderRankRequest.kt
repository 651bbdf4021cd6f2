/*
 * Bundles a source, chatroom code and share behavior type as mutable fields.
 */
package com.yh.dbj.bean.request

data class ShareOrderRankRequest(
    var sourceFrom: Int,
    var chatroomCode: String,
    var shareBehaviorType: Int
)
