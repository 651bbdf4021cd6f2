package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.SharedPreferencesManager
import app.ui.LoginFragment
import com.yh.dbj.bean.BaseSetting
import dagger.hilt.android.AndroidEntryPoint

/**
 * The login/register flow. It is started with the page to open ([LoginPageType]): the login or
 * register page, or the login page after a forced logout (another device logged in, the token
 * expired or became invalid, the password was changed), and finishes with RESULT_OK once the
 * user is logged in. The page is the login screen ([LoginFragment]), which reads the page type
 * from its arguments under [KEY_LOGIN_PAGE_TYPE].
 */
@AndroidEntryPoint
class LoginProcessActivity : Hilt_LoginProcessActivity() {

    /** Set by LoginProcessActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    /** The app's settings (the captcha id the login page asks with); set by the activity's injector. */
    lateinit var baseSetting: BaseSetting

    /** The preferences of the flow: the injected store, else the app's one. */
    val preferences: SharedPreferencesManager
        get() = preferenceStore ?: AppBootstrap.sharedPreferencesManager

    var loginPageType: LoginPageType = LoginPageType.LOGIN
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPageType = intent.getSerializableExtra(KEY_LOGIN_PAGE_TYPE) as? LoginPageType
            ?: LoginPageType.LOGIN
        showProcessPage(savedInstanceState) { LoginFragment.newInstance() }
    }

    enum class LoginPageType {
        LOGIN,
        REGISTER,
        ANOTHER_USER_LOGIN_RE_LOGIN,
        RESTART_DUE_TO_EXPIRED_TOKEN,
        CHANGE_PASSWORD_RE_LOGIN,
        INVALID_TOKEN_RE_LOGIN,
    }

    // The callers name the page type under these names too.
    typealias Page = LoginPageType
    typealias LoginType = LoginPageType
    typealias LaunchType = LoginPageType
    typealias Type = LoginPageType
    typealias Mode = LoginPageType
    typealias LoginMode = LoginPageType

    companion object {
        const val KEY_LOGIN_PAGE_TYPE = "KEY_LOGIN_PAGE_TYPE"

        @JvmStatic
        fun createIntent(context: Context?, loginPageType: LoginPageType): Intent {
            val intent = Intent()
            intent.setClass(context!!, LoginProcessActivity::class.java)
            intent.putExtra(KEY_LOGIN_PAGE_TYPE, loginPageType)
            return intent
        }

        @JvmStatic
        fun newIntent(context: Context?, loginPageType: LoginPageType): Intent =
            createIntent(context, loginPageType)
    }
}
