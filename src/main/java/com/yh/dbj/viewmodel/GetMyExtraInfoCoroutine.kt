/*
 * Streams extra profile info into a LiveData scope: it optionally emits the stored copy first,
 * then fetches from the repository, caches successful data and emits the result.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.Resource
import com.yh.dbj.bean.response.MyExtraInfo

class GetMyExtraInfoCoroutine(
    private val forceRefresh: Boolean,
    private val model: AccountViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<MyExtraInfo>>) {
        // With forceRefresh true and a stored copy, observers see two emissions: the cached
        // success, then the repository result.
        if (forceRefresh) {
            val info = model.sharedPreferencesManager.getMyExtraInfo()
            if (info != null) {
                scope.emit(Resource.success(info))
            }
        }
        val result = model.repository.getMyExtraInfo()
        result.let {
            // Only a successful result with non-null data overwrites the cache, so a failed fetch
            // leaves the previous stored copy in place.
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.let { data ->
                    model.sharedPreferencesManager.setMyExtraInfo(data)
                }
            }
        }
        scope.emit(result)
    }
}
