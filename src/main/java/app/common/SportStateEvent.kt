/*
 * An immutable LiveEvent carrying a sport platform, its state and a message string.
 */
package app.common

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState

class SportStateEvent(
    val sportPlatform: SportPlatform,
    val state: SportState,
    val msg: String
) : LiveEvent {
}
