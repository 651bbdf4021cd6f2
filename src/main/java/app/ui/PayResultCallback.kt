/*
 * Handles a payment result: success activates the view, restarts the countdown and toasts a
 * success text; any other status stops the countdown and toasts the result's message.
 */
package app.ui

import android.widget.TextView
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds

class PayResultCallback(
    private val view:TextView,
    private val timer:PixInfoFragment.CountdownTimer,
    private val host:PixInfoFragment
):(Resource<Any?>)->Unit {

    override fun invoke(res: Resource<Any?>) {
        // Every status other than SUCCESS takes the failure branch.
        if(res.status == Resource.Status.SUCCESS){
            view.isActivated = true
            timer.cancel()
            timer.start()
            ToastHelper.showToast(host.requireContext(), ErrorMessage.fromText(host.getString(ResourceIds.successMessage)))
        } else {
            timer.cancel()
            // onFinish is called by hand so the finish handling runs now, even though the timer
            // was cancelled.
            timer.onFinish()
            ToastHelper.showToast(host.requireContext(),ErrorMessage.fromMessage(res.message))
        }
    }
}
