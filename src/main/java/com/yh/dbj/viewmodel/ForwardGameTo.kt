/*
 * Fetches the forward game resource and passes it, status included, to callback.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.ForwardGame

suspend fun PandaSportViewModel.forwardGameTo(callback: (Resource<ForwardGame>) -> Unit) {
    val resource = forwardGameResource()
    callback(resource)
}
