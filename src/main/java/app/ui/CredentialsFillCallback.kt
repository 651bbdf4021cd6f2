/*
 * Puts a chosen account's sign name and password into the login fragment's inputs, then tells the
 * fragment the credentials were filled.
 */
package app.ui

import account.select.AccountSelector

@Suppress("FunctionName")
class CredentialsFillCallback(private val loginFragment: LoginFragment) : AccountSelector.Listener {
    override fun fillCredentials(signName: String, password: String) {
        loginFragment.binding?.accountInput?.setText(signName)
        loginFragment.binding?.passwordInput?.setText(password)
        loginFragment.onCredentialsFilled()
    }

}
