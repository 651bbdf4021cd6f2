/*
 * Builds a cold flow that loops until its collector is cancelled, rereading the stored token on
 * each pass.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.data.repository.OnlineRepository
import app.common.SharedPreferencesManager
import app.common.Resource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class OnlineViewModel(
    private val onlineRepository: OnlineRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /** Reports the online state every minute while a token is stored. */
    fun onlineTickerFlow(): Flow<Resource<*>> = flow {
        while (currentCoroutineContext().isActive) {
            val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
            // A missing or empty token skips the emit but still waits, so polling picks up once a
            // token is saved.
            if (!token.isNullOrEmpty()) {
                emit(onlineRepository.online())
            }
            // Waiting after each pass means the first check runs as soon as collection starts.
            delay(60_000L)
        }
    }
}
