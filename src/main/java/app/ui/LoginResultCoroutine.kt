/*
 * Handles the result of an activity launched from the login fragment and acts only while the
 * fragment is resumed. An OK result that carries a Login either opens a device verification dialog
 * or fills the returned credentials and completes the login.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.withResumed
import com.yh.dbj.bean.response.Login
import account.select.VerifyCodeDialogFragment

@Suppress("FunctionName")
suspend fun LoginFragment.loginResultCoroutine(result: ActivityResult) {
    // withResumed runs the block only once the lifecycle reaches RESUMED, so the binding and
    // childFragmentManager are usable inside it.
    lifecycle.withResumed {
        if (result.resultCode == Activity.RESULT_OK) {
            binding?.checkImage?.isSelected = false
            val login = result.data?.getSerializableExtra("login_info") as Login?
            if (login != null) {
                if (login.isNeedCheckDevice) {
                    // An already added dialog is dismissed before a new one replaces it, so only
                    // one stays on screen.
                    val dialog = verifyCodeDialog
                    if (dialog != null && dialog.isAdded) {
                        dialog.dismiss()
                    }
                    verifyCodeDialog =
                        VerifyCodeDialogFragment.newInstance(
                            login.regionCode ?: "",
                            login.mobile,
                            login.deviceGuid
                        )
                    verifyCodeDialog?.setListener(verifyLoginListener)
                    verifyCodeDialog?.show(childFragmentManager, "")
                } else {
                    val account = result.data?.getStringExtra("account")
                    val password = result.data?.getStringExtra("password")
                    // Login completes only when both account and password are present and
                    // non-empty.
                    if (account.isNullOrEmpty() || password.isNullOrEmpty()) return@withResumed
                    binding?.accountInput?.setText(account)
                    binding?.passwordInput?.setText(password)
                    completeLogin(login)
                }
            }
        }
    }
}
