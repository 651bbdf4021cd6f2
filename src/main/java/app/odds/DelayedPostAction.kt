/*
 * Balance callback that writes the balance to the view model's LiveData at once, then posts the
 * completion action to the handler after delayMillis.
 */
package app.odds

import android.os.Handler
import com.yh.dbj.viewmodel.BalanceViewModel

internal class DelayedPostAction(
    private val balanceViewModel: BalanceViewModel,
    private val handler: Handler,
    private val delayMillis: Long,
    private val doSomethingAfterComplete: () -> Unit
) : (Double?) -> Unit {
    override fun invoke(balance: Double?) {
        postValue(balance)
    }

    /**
     * setValue requires the main thread; the action later runs on the handler's thread.
     */
    fun postValue(balance: Double?) {
        // 1. update ui
        balanceViewModel.balanceLiveData.setValue(balance)
        // 2. run action after the delay
        handler.postDelayed({ this.runAction(doSomethingAfterComplete) }, delayMillis)
    }

    private fun runAction(action: () -> Unit) {
        action.invoke()
    }
}
