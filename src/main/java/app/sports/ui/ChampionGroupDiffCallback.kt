/*
 * Decides which ChampionGroup rows match across list updates and reports what changed in them as
 * string keys, which ChampionGroupListAdapter reads.
 */
package app.sports.ui

import androidx.recyclerview.widget.DiffUtil
import model.ChampionGroup

class ChampionGroupDiffCallback() : DiffUtil.ItemCallback<ChampionGroup>() {
    override fun areItemsTheSame(oldItem: ChampionGroup, newItem: ChampionGroup): Boolean {
        return oldItem.title == newItem.title && oldItem.id == newItem.id
    }

    /**
     * Always false, so every matched pair counts as changed and getChangePayload runs for it.
     */
    override fun areContentsTheSame(oldItem: ChampionGroup, newItem: ChampionGroup): Boolean {
        return false
    }

    /**
     * The payload always starts with "KEY_EMPTY". Equal lists give ["KEY_EMPTY"], which the group
     * adapter ignores, while a changed eventOddsInfoList adds "KEY_EX_INFO".
     */
    override fun getChangePayload(oldItem: ChampionGroup, newItem: ChampionGroup): Any? {
        val arrayList = arrayListOf("KEY_EMPTY")
        if (oldItem.eventOddsInfoList != newItem.eventOddsInfoList) {
            arrayList.add("KEY_EX_INFO")
        }

        return arrayList
    }
}
