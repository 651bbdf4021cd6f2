/*
 * Keeps a process-wide enabled flag that gates how floating video playback reacts to match pushes
 * and listening changes. MatchEventObserver ignores every push except game-end events; when the
 * ended match equals the current match under any of its three ids and the flag is on, it releases
 * the floating video and unregisters itself. stopListening and startListening pause or resume
 * playback only while enabled.
 */
package app.ui

import androidx.lifecycle.Observer
import app.common.DeviceInfo
import app.common.SignalrUtil
import app.sport.ui.SportFragment
import com.yh.dbj.bean.livedatabus.RawMatchEventPushItem
import floatingvideo.FloatingVideoManager

object MatchPushManager {
    private var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Back to disabled, as when the sport list is built again.
     */
    fun reset() {
        enabled = false
    }

    class MatchEventObserver(private val signalrUtil: SignalrUtil) : Observer<RawMatchEventPushItem> {
        override fun onChanged(value: RawMatchEventPushItem) {
            // Every other push type leaves playback untouched.
            if (value.type != DeviceInfo.MatchPush.EventType.GameEndEvent.type) {
                return
            }
            val currentId = SportFragment.currentMatchId()
            // The match currently shown has ended: release the floating video and stop observing
            if ((currentId == value.fbMatchId || currentId == value.imMatchId || currentId == value.obMatchId) && enabled) {
                FloatingVideoManager.release()
                signalrUtil.removeRawMatchEventObserver(this)
            }
        }
    }

    fun stopListening() {
        if (enabled) {
            FloatingVideoManager.pausePlayback()
        }
    }

    fun startListening() {
        if (enabled) {
            FloatingVideoManager.resumePlayback()
        }
    }
}
