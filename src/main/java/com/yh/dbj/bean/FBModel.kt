/*
 * Holds three integer values as an immutable data class.
 */
package com.yh.dbj.bean

data class FBModel(val marketId: Int, val matchId: Int, val type: Int)
