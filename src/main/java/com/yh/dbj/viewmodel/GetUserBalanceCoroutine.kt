/*
 * Fetches the user balance and mirrors it into the shared GameParams.scaleX before returning the
 * result.
 */
package com.yh.dbj.viewmodel

import app.common.GameParams
import app.common.Resource
import com.yh.dbj.bean.response.UserBalance

class GetUserBalanceCoroutine(
        private val model: AccountViewModel,
) {
    suspend operator fun invoke(): Resource<UserBalance> {
        val result = model.repository.getUserBalance()
        // A null data or balance sets scaleX to 0.0.
        GameParams.scaleX = result.data?.balance?:0.0
        return result
    }
}
