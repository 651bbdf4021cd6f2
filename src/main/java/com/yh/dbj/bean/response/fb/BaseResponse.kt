/*
 * Generic envelope around payload T, where out lets BaseResponse<Sub> pass as BaseResponse<Super>.
 */
package com.yh.dbj.bean.response.fb

data class BaseResponse<out T>(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: T
)
