/*
 * Loads the forward game resource and hands it, whatever its status, to the callback.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ForwardGame
import app.common.Resource

internal suspend fun FbSportViewModel.forwardGameLoader(callback: (Resource<ForwardGame>) -> Unit) {
    val resource = forwardGameResource()
    callback(resource)
}
