/*
 * Tears down a signed-in session in two phases. First, on a background single-thread executor,
 * preferences are reset and both SignalR connections stopped. Then, on the main thread, UI-side
 * caches and the current main activity are cleared. The executor has one thread, so overlapping
 * logout calls run one after another in call order.
 */
package app.common

import android.os.Handler
import android.os.Looper
import app.odds.ComboManager
import com.yh.dbj.AppBootstrap
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.bean.response.rechargeWayUniversalUnpaidMap
import floatingvideo.GoalPushDialog
import java.util.concurrent.Executors

class LogoutManager {
    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        fun logout(
            sharedPreferencesManager: SharedPreferencesManager,
            signalrUtil: SignalrUtil,
            signalrChatroomUtil: ChatRoomHubManager
        ) {
            // Run off the main thread on the single-thread executor
            executor.execute {
                logoutInBackground(sharedPreferencesManager, signalrUtil, signalrChatroomUtil)
            }
        }

        private fun logoutInBackground(
            sharedPreferencesManager: SharedPreferencesManager,
            signalrUtil: SignalrUtil,
            signalrChatroomUtil: ChatRoomHubManager
        ) {
            // Reset stored preferences
            sharedPreferencesManager.resetPreservingSettings()

            // Stop SignalR connections
            signalrUtil.stopConnection()
            signalrChatroomUtil.stopConnection()

            // Reset UI state on the main thread
            Handler(Looper.getMainLooper()).post {
                resetUiState()
            }
        }

        private fun resetUiState() {
            // Clear odds data
            ComboManager.liveDataList.forEach { it.setValue(null) }
            SportCacheManager.clearPendingOrders()
            GoalPushDialog.pauseItems()
            rechargeWayUniversalUnpaidMap.clear()
            // Stop the activity's connection and clear its fragments
            val activity = AppBootstrap.currentActivity
            // Only a ComplexMainActivity in front has its own SignalR connection stopped and its
            // fragments cleared; any other activity is left as it is.
            if (activity is ComplexMainActivity) {
                activity.signalrUtil.stopConnection()
                activity.clearFragmentsForLogin()
            }
        }
    }
}
