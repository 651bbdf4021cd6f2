/*
 * Handles the result of sending a code for the secondary button. On success it activates the
 * button, restarts its countdown and shows a sent message. On error it resets the button and shows
 * the error text.
 */
package app.ui

import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.StringIds
import com.yh.dbj.base.BaseActivity

@Suppress("FunctionName")
class SendCodeResultHandler(private val loginFragment: LoginFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                loginFragment.binding?.secondaryCodeButton?.isActivated = true
                // Cancelling first makes a fresh 60 seconds start even if a countdown is still
                // running.
                loginFragment.secondaryCountdown.cancel()
                loginFragment.secondaryCountdown.start()
                ToastHelper.showToast(loginFragment.requireContext(), ErrorMessage.fromText(loginFragment.getString(StringIds.codeSent)))
            }

            Resource.Status.ERROR -> {
                loginFragment.secondaryCountdown.cancel()
                // Calling onFinish directly re-enables the button at once instead of waiting for a
                // timer.
                loginFragment.secondaryCountdown.onFinish()
                (loginFragment.activity as BaseActivity).showMyToast(ErrorMessage.create(resource.message ?: ""))
            }

            else -> {}
        }
    }

}
