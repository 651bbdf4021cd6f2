/*
 * Generic envelope holding a payload of type T with a code, message and timestamp.
 */
package com.yh.dbj.bean.response.panda

data class BaseResponse<T>(
    val code: String,
    val data:T,
    val msg: String,
    val ts: Long
)
