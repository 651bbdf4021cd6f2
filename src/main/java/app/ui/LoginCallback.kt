/*
 * Passes a successful login from the verification code dialog to the login fragment, which
 * completes it.
 */
package app.ui

import account.select.VerifyCodeDialogFragment
import com.yh.dbj.bean.response.Login

@Suppress("FunctionName")
class LoginCallback(private val loginFragment: LoginFragment) : VerifyCodeDialogFragment.LoginListener {
    override fun onLoginSuccess(login: Login) = loginFragment.completeLogin(login)

}
