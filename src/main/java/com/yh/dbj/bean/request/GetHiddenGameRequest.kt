/*
 * Pairs a sport type with a source; both fields stay mutable after construction.
 */
package com.yh.dbj.bean.request

data class GetHiddenGameRequest(
    var sportType: Int,
    var source: Int
)
