/*
 * Logs out through the repository, sending the stored refresh token, or an empty string when no
 * login is stored.
 */
package com.yh.dbj.viewmodel

class LogoutCoroutine constructor(
    private val model: AccountViewModel
) {
    suspend operator fun invoke() = model.repository.logout(model.sharedPreferencesManager.getLogin()?.refreshToken ?: "")
}
