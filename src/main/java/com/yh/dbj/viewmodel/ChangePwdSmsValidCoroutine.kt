/*
 * Captures account, password, code and token, then forwards all four in that order to the
 * repository's changePwdSmsValid call when invoked.
 */
package com.yh.dbj.viewmodel

class ChangePwdSmsValidCoroutine(
        private val model: AccountViewModel,
        private val account: String,
        private val password: String,
        private val code: String,
        private val token: String,
) {
    suspend operator fun invoke() = model.repository.changePwdSmsValid(account, password, code, token)
}
