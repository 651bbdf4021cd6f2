/*
 * An IP query with its longitude and latitude, each kept as a string.
 */
package com.yh.dbj.bean.response

data class IpResponse(
    val query: String,
    val lon: String,
    val lat: String
)
