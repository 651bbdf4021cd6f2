/*
 * Shows the odds choices of an event, each drawn by an odds view that reports taps with its
 * EventOddsInfo. The list is diffed by selection id. When the odds of a matching selection change,
 * the diff callback emits a payload saying whether they rose or fell. The payload bind then
 * redraws that row and animates the direction, skipping the reset and lock of a full bind.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SportOddsBinding
import com.yh.dbj.bean.sport.EventOddInfoData
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.view.sport.SportOddsView

class SportOddsAdapter(
    private val eventOddInfoOnclickListener: ((EventOddsInfo) -> Unit)
) : ListAdapter<EventOddInfoData, SportOddsAdapter.SportOddsViewHolder>(SPORT_ODDS_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportOddsViewHolder {
        return SportOddsViewHolder(SportOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SportOddsViewHolder, position: Int) {
        // Every full bind resets and locks the view first, so rows whose data has no eventOddsInfo
        // stay in that reset, locked state.
        holder.setLock()
        val item = getItem(position)
        item?.eventOddsInfo?.let {
            holder.bind(it)
        }
    }

    override fun onBindViewHolder(holder: SportOddsViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Payloads that are not PayloadInfo, or that carry another key, are skipped and the
            // row is not redrawn.
            payloads.forEach {
                if (it is PayloadInfo) {
                    when (it.key) {
                        KEY_GO_UP, KEY_GO_DOWN -> {
                            holder.bind(it.eventOddsInfo)
                            holder.setValueTextFluctuation(it.key)
                        }
                    }
                }
            }
        }
    }

    inner class SportOddsViewHolder(private val binding: SportOddsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventOddsInfo) {
            binding.oddsView.setOdds(item)
            binding.oddsView.setOnClickListener {
                eventOddInfoOnclickListener.invoke(item)
            }
        }

        fun setLock() {
            binding.oddsView.reset()
            binding.oddsView.setLock(true)
        }

        fun setValueTextFluctuation(payload: String) {
            when (payload) {
                KEY_GO_UP -> binding.oddsView.setValueTextFluctuation(SportOddsView.Fluctuation.INCREASE)
                KEY_GO_DOWN -> binding.oddsView.setValueTextFluctuation(SportOddsView.Fluctuation.DECREASE)
            }
        }
    }

    companion object {
        private const val KEY_GO_UP = "KEY_GO_UP"
        private const val KEY_GO_DOWN = "KEY_GO_DOWN"
        private val SPORT_ODDS_CALLBACK = object : DiffUtil.ItemCallback<EventOddInfoData>() {
            override fun areItemsTheSame(oldItem: EventOddInfoData, newItem: EventOddInfoData): Boolean {
                // Entries whose selection or selection id is null on both sides count as the same
                // item.
                return oldItem.eventOddsInfo?.selection?.id == newItem.eventOddsInfo?.selection?.id
            }

            override fun areContentsTheSame(oldItem: EventOddInfoData, newItem: EventOddInfoData): Boolean {
                return oldItem == newItem
            }

            // Reports whether the odds went up or down so only the changed value is animated
            override fun getChangePayload(oldItem: EventOddInfoData, newItem: EventOddInfoData): Any? {
                oldItem.eventOddsInfo?.selection?.let {
                    val oldOdds = it.odds
                    // If the new entry has no selection, no payload is produced and the row gets a
                    // full bind instead.
                    val newOdds = newItem.eventOddsInfo?.selection?.odds ?: return null
                    return when {
                        // newItem.eventOddsInfo is non-null here because newOdds was read through
                        // it. For example, odds going from 1.85 to 1.90 give KEY_GO_UP, and from
                        // 1.90 to 1.85 give KEY_GO_DOWN.
                        oldOdds < newOdds -> return PayloadInfo(
                            KEY_GO_UP,
                            newItem.eventOddsInfo!!
                        )

                        oldOdds > newOdds -> return PayloadInfo(
                            KEY_GO_DOWN,
                            newItem.eventOddsInfo!!
                        )

                        else -> return null
                    }
                }
                // Reached when the old entry has no selection. A null payload makes RecyclerView
                // bind the row fully, which also happens when the content changed but the odds are
                // equal.
                return null
            }
        }
    }

    /**
     * Carries the direction key and the new odds data, so the payload bind can redraw the row
     * without fetching the item again.
     */
    data class PayloadInfo(
        val key: String,
        val eventOddsInfo: EventOddsInfo
    )
}
