@file:JvmName("UniversalRechargeWayItemListKt")

package com.yh.dbj.bean.response

// <渠道ID，未支付原始数据>
/**
 * The shared mutable map itself, so callers' changes are seen by every other user; a null value
 * clears a channel's unpaid order.
 */
val rechargeWayUniversalUnpaidMap = mutableMapOf<String, UniversalUnpaid?>()
