/*
 * Sets the diff rules for event odds rows: rows match by market line id plus selection id, and
 * contents never count as equal. As a result, every matched row is rebound with a payload list on
 * each update. The payload always starts with KEY_EMPTY and adds KEY_EX_INFO when the selected
 * flag changed. The context is held weakly, and once it is cleared only KEY_EMPTY is sent.
 */
package app.sports.ui

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.bean.sport.EventOddsInfo
import java.lang.ref.WeakReference

class EventOddsDiffCallback(
    private val context: WeakReference<Context>
) : DiffUtil.ItemCallback<EventOddsInfo>() {
    override fun areContentsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: EventOddsInfo, newItem: EventOddsInfo): Boolean {
        return oldItem.marketLine.id == newItem.marketLine.id && oldItem.selection.id == newItem.selection.id
    }

    override fun getChangePayload(oldItem: EventOddsInfo, newItem: EventOddsInfo): Any? {
        val payloadKeyList: MutableList<String> = arrayListOf("KEY_EMPTY")
        if (context.get() == null) {
            return payloadKeyList
        }
        // A selection change is reported only when both old and new rows carry an event.
        if (oldItem.event != null && newItem.event != null) {
            if (oldItem.isSelected != newItem.isSelected) {
                payloadKeyList.add("KEY_EX_INFO")
            }
        }

        return payloadKeyList
    }
}
