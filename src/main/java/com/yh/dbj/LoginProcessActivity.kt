package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The login/register flow. It is started with the page to open ([LoginPageType]): the login or
 * register page, or the login page after a forced logout (another device logged in, the token
 * expired or became invalid, the password was changed), and finishes with RESULT_OK once the
 * user is logged in.
 */
@AndroidEntryPoint
class LoginProcessActivity : Hilt_LoginProcessActivity() {

    /** Set by LoginProcessActivityFields. */
    @JvmField
    var preferenceStore: SharedPreferencesManager? = null

    var loginPageType: LoginPageType = LoginPageType.LOGIN
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPageType = intent.getSerializableExtra(KEY_LOGIN_PAGE_TYPE) as? LoginPageType
            ?: LoginPageType.LOGIN
    }

    enum class LoginPageType {
        LOGIN,
        REGISTER,
        ANOTHER_USER_LOGIN_RE_LOGIN,
        RESTART_DUE_TO_EXPIRED_TOKEN2,
        CHANGE_PASSWORD_RE_LOGIN,
        INVALID_TOKEN_RE_LOGIN,
    }

    companion object {
        const val KEY_LOGIN_PAGE_TYPE = "KEY_LOGIN_PAGE_TYPE"

        fun createIntent(context: Context, loginPageType: LoginPageType): Intent =
            Intent(context, LoginProcessActivity::class.java)
                .putExtra(KEY_LOGIN_PAGE_TYPE, loginPageType)
    }
}
