/*
 * Shows Event items in ChampionViewHolder rows, passing each bind the current platform, view
 * model, payloads, event and position. updateParams swaps the platform and view model used by
 * later binds and new holders. refresh rebinds every item.
 */
package app.sports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import app.binding.ConstraintDualBinding
import sport.league.ui2.ChampionViewHolder
import app.res.ResourceIds2
import app.odds.SportPlatformViewModel

class EventListAdapter(
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportPlatformViewModel
) : EndViewSupportedListAdapter<Event>(
    ResourceIds2.emptyLayout, EventDiffCallback()
) {
    /**
     * Holders created earlier keep the values passed when they were built; only bind calls made
     * after this get the new ones.
     */
    fun updateParams(sportPlatform: SportPlatform, sportViewModel: SportPlatformViewModel) {
        this.sportPlatform = sportPlatform
        this.sportViewModel = sportViewModel
    }

    fun refresh() {
        // No payload is given, so each row is bound with an empty payload list.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ConstraintDualBinding = ConstraintDualBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ChampionViewHolder(binding, sportPlatform, sportViewModel)
    }

    override fun onBindViewHolder2(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The cast assumes each holder that reaches here was made by onCreateViewHolder2.
        val event = currentList[position]
        (holder as ChampionViewHolder).bind(sportPlatform, sportViewModel, payloads, event, position)
    }
}
