/*
 * Forwards a recycle-balance request to the repository and returns its result directly.
 */
package com.yh.dbj.viewmodel

class GetUserRecycleBalanceCoroutine constructor(
        private val model: AccountViewModel,
) {
    suspend operator fun invoke() = model.repository.getUserRecycleBalance()
}
