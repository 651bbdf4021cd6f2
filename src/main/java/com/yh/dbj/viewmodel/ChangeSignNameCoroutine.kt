/*
 * Sends account, password and the new sign name to the repository in one suspend call, returning
 * its result unchanged.
 */
package com.yh.dbj.viewmodel

class ChangeSignNameCoroutine constructor(
    private val model: AccountViewModel,
    private val account: String,
    private val password: String,
    private val signName: String,
) {
    suspend operator fun invoke() = model.repository.changeSignName(account, password, signName)
}
