/*
 * Lists bet type groups as labels with one group highlighted as selected. Tapping a label selects
 * it and hands that group's containers to the listener. Positions map to the keys of an
 * insertion-ordered map, so setGroups fixes both order and content. selectedGroup survives a new
 * map only while its key is still present; otherwise it falls back to BetTypeGroupAll.ALL.
 */
package app.sports.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletLabelItemBinding
import app.res.BoolIds
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.sport.BetTypeGroup

class BetTypeGroupAdapter(private val onBetTypeGroupClickListener: BetTypeGroupClickListener):RecyclerView.Adapter<BetTypeGroupAdapter.BetTypeGroupViewHolder>()  {

    inner class BetTypeGroupViewHolder(val binding: WalletLabelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(betTypeGroup: BetTypeGroup) {
            binding.labelText.text = betTypeGroup.desc

            // Selection is checked by position against the map's key order. This matches the group
            // passed to bind because the LinkedHashMap keeps insertion order.
            if (groupedItems.keys.toTypedArray()[adapterPosition] == selectedGroup) {
                binding.labelText.setTextColor(ContextCompat.getColor(binding.root.context, BoolIds.COLOR_SELECTED))
                binding.labelText.setTypeface(null, Typeface.BOLD)
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.labelText.setTextColor(ContextCompat.getColor(binding.root.context, BoolIds.COLOR_NORMAL))
                binding.labelText.setTypeface(null, Typeface.NORMAL)
                binding.divider.visibility = View.INVISIBLE
            }

            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(view: View) {
            // View.NO_ID is -1, the same value adapterPosition has when the holder has no
            // position, so clicks on such a holder are dropped.
            if (adapterPosition == View.NO_ID) {
                return
            }
            // The old index is read before selectedGroup changes so both the new row and the old
            // row get rebound. If they are the same row, it is simply notified twice.
            val oldIndex = indexOfSelected()
            selectedGroup = groupedItems.keys.toTypedArray()[adapterPosition]
            // The listener receives the selected group's containers, or a new empty list when the
            // key maps to nothing.
            onBetTypeGroupClickListener.onGroupSelected(groupedItems[selectedGroup] ?: arrayListOf())
            notifyItemChanged(indexOfSelected())
            if (oldIndex != View.NO_ID) {
                notifyItemChanged(oldIndex)
            }
        }
    }

    interface BetTypeGroupClickListener {
        fun onGroupSelected(betTypeContainer: ArrayList<BetContainers.BetTypeContainer>)
    }

    var selectedGroup: BetTypeGroup = BetTypeGroupAll.ALL
        private set

    /**
     * Insertion order of this map is the display order. Keys are copied into an array on every
     * position lookup.
     */
    private val groupedItems = linkedMapOf< BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>()


    /**
     * Returns -1 when selectedGroup is not a key, for example before setGroups runs or when ALL is
     * not in the map.
     */
    fun indexOfSelected(): Int {
        return groupedItems.keys.toTypedArray().indexOf(selectedGroup)
    }

    override fun onBindViewHolder(holder: BetTypeGroupViewHolder, position: Int) {
        holder.bind(groupedItems.keys.toTypedArray()[position])
    }

    override fun getItemCount(): Int {
        return groupedItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetTypeGroupViewHolder {
        val walletLabelItemBinding = WalletLabelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetTypeGroupViewHolder(walletLabelItemBinding)
    }

    fun setGroups(betTypeGroupListMap: Map< BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>) {
        groupedItems.clear()
        groupedItems.putAll(betTypeGroupListMap)
        // A selection that is no longer a key resets to ALL. If ALL is absent as well, no row is
        // highlighted. The listener is not called here.
        if (indexOfSelected() == View.NO_ID) {
            selectedGroup = BetTypeGroupAll.ALL
        }
        notifyDataSetChanged()
    }
}
