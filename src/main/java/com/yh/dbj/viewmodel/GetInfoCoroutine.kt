/*
 * Feeds user info into a LiveData builder scope: optionally a copy stored in shared preferences,
 * then whatever getInfoProcessAsync returns.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.Resource
import com.yh.dbj.bean.response.UserInfo

class GetInfoCoroutine(
    private val forceRefresh: Boolean,
    private val model: AccountViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<Resource<UserInfo>>) {
        // Emit the cached user info first, then the fresh result
        if (forceRefresh) {
            // The stored copy is read only when forceRefresh is true; otherwise, or when nothing
            // is stored, observers get just one emission.
            val info = model.sharedPreferencesManager.getUserInfo()
            if (info != null) {
                scope.emit(Resource.success(info))
            }
        }
        val result = model.getInfoProcessAsync()
        // Emitted whatever its status, so a failure replaces any cached value shown just before.
        scope.emit(result)
    }
}
