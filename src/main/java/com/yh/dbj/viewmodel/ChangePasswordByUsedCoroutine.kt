/*
 * Holds an old and a new password and, when invoked, passes them to the repository's
 * changePasswordByUsed call, returning its result as is.
 */
package com.yh.dbj.viewmodel

class ChangePasswordByUsedCoroutine constructor(
        private val model: AccountViewModel,
        private val oldPassword: String,
        private val newPassword: String,
) {
    suspend operator fun invoke() = model.repository.changePasswordByUsed(oldPassword, newPassword)
}
