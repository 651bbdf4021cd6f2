/*
 * An empty LiveEvent type with no fields, usable as a bus event.
 */
package app.common

import com.jeremyliao.liveeventbus.core.LiveEvent

class ChatRoomSignal : LiveEvent {

}
