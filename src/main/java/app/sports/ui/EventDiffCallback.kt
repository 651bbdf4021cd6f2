/*
 * Matches Event items by their league id alone and reports every matched pair as changed, with a
 * payload of true.
 */
package app.sports.ui

import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.bean.event.Event

class EventDiffCallback : DiffUtil.ItemCallback<Event>() {
    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem.league.id == newItem.league.id
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        // Always false, so each matched item is rebound and getChangePayload is always called.
        return false
    }

    override fun getChangePayload(oldItem: Event, newItem: Event): Any? {
        return true
    }
}
