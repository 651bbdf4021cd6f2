@file:JvmName("UniversalRechargeWayItemListKt")

package com.yh.dbj.bean.response

// <渠道ID，未支付原始数据>
private val rechargeWayUniversalUnpaidMap = mutableMapOf<String, UniversalUnpaid>()

/**
 * Returns the shared mutable map itself, so callers' changes are seen by every other user.
 */
fun getRechargeWayUniversalUnpaidMap() = rechargeWayUniversalUnpaidMap
