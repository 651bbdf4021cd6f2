/*
 * Immutable holder of six non-null values; equality compares every field.
 */
package com.yh.dbj.bean.request

data class BindPixRequest(
    val code: String,
    val mobile: String,
    val pixAccount: String,
    val regionCode: String,
    val type: Int,
    val userName: String
)
