/*
 * Generic envelope: status code, nullable message texts and a typed data payload.
 */
package com.yh.dbj.bean.response.go

data class BaseResponse<T>(val validationResult: String?, val code: Int, val message: String?, val data: T)
