/*
 * Pairs a Resource status with a result value of any type T.
 */
package com.yh.dbj.bean.response

import app.common.Resource

data class ViewModelResponse<T>(val status: Resource.Status, val t: T)
