package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.yh.dbj.bean.response.UniversalRechargeWayItem

// Waits until the fragment is resumed before showing the recharge dialog.
internal suspend fun WalletDepositFragment.rechargeConfirmCoroutine(paymentWay: UniversalRechargeWayItem, from: String) {
    // The block runs only once the lifecycle is at least resumed, and it suspends until then.
    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        // The dialog is built from the payment way, with no second action.
        showRechargeDialog(RechargeWayAction(paymentWay), null, 3, from)
    }
}
