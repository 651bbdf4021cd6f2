/*
 * Reads the balance for one sport platform and posts it, or a fallback, to balanceLiveData,
 * keeping GameParams.scaleY in step.
 */
package com.yh.dbj.viewmodel

import app.common.GameParams
import com.yh.dbj.constant.SportPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.balanceProcess(
    sportPlatform: SportPlatform,
    sportViewModel: SportViewModel,
    viewModel: GlobalViewModel,
) {
    if (!isActive) return
    // A call for a platform the sport view model no longer holds posts nothing.
    if (sportPlatform != sportViewModel.sportViewModel.sportPlatform) return
    val balance = sportViewModel.sportViewModel.getBalanceResource()
    // With scaleX set, a balance of at least 1 is stored in scaleY and posted; below 1, scaleX is
    // posted.
    if (GameParams.scaleX != 0.0 && (balance ?: 0.0) >= 1) {
        GameParams.scaleY = balance ?: 0.0
        viewModel.balanceLiveData.postValue(balance)
    } else if (GameParams.scaleX != 0.0 && (balance ?: 0.0) < 1) {
        viewModel.balanceLiveData.postValue(GameParams.scaleX)
    } else {
        GameParams.scaleY = 0.0
        viewModel.balanceLiveData.postValue(0.0)
    }
}
