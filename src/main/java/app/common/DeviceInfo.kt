/*
 * Groups device-wide values with the tagged names and numeric codes used for game, sound and
 * match-push event types.
 */
package app.common

import android.os.Build
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

class DeviceInfo {

    sealed class RollingGameType(val name: String) {
        data object AllRollingGame : RollingGameType("AllRollingGame")

        data object NoneGame : RollingGameType("NoneGame")
    }

    sealed class SoundType(val name: String) {
        data object HornSound : SoundType("HornSound")

        data object NoneSound : SoundType("NoneSound")

        data object WhistleSound : SoundType("WhistleSound")
    }

    /** The types of the match pushes of the SignalR hub. */
    object MatchPush {
        sealed class EventType(val type: Int) {
            data object GameEndEvent : EventType(8)

            data object GoalPushEvent : EventType(1)
        }
    }

    companion object {
        /**
         * Computed once, on first use of the companion, as brand and model joined by a space.
         */
        private val DEVICE_NAME = Build.BRAND + " " + Build.MODEL

        val deviceName
            get() = DEVICE_NAME

        /**
         * Read when the companion initializes, so AppBootstrap.context must be usable before
         * deviceName or label is first touched.
         */
        val label = AppBootstrap.context.getString(ResourceIds2.label)
    }
}
