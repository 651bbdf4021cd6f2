/*
 * Data class of seven mutable request fields, two of them nullable strings.
 */
package com.yh.dbj.api.entity.request

data class Ep(
    var eid: Long,
    var hdp: String?,
    var iip: Boolean,
    var ods: Double,
    var pid: Int,
    var scr: String?,
    var slid: Long
)
