/*
 * Lists PIX accounts, each row showing the account text, a type name and a delete icon. Tapping
 * the icon reports that row's position to an ItemDeleteListener. setPixInfoList replaces the whole
 * list and the listener together and redraws every row, while removePixInfo drops a single row and
 * notifies its removal.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultRowBinding
import app.odds.ItemDeleteListener
import com.yh.dbj.bean.response.PixInfo

class PixRecyclerViewAdapter : RecyclerView.Adapter<PixRecyclerViewAdapter.PixInfoViewHolder>() {
    /**
     * Owned by the adapter; setPixInfoList copies elements into it, so later changes to the
     * caller's list do not show here.
     */
    private var pixInfoList = mutableListOf<PixInfo>()
    private var onCustomPositionItemClickListener: ItemDeleteListener? = null

    inner class PixInfoViewHolder(private val binding: ResultRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A delete tap passes the row's current adapter position. Nothing happens when no listener
         * has been set.
         */
        fun onBindViewHolder(position: Int, pixInfo: PixInfo, listener: ItemDeleteListener?) {
            binding.teamNameText.text = pixInfo.pixAccount
            binding.deleteImage.setOnClickListener {
                // Read at tap time, not taken from the bound position, so after removePixInfo
                // shifts rows the reported index still matches; NO_POSITION occurs for a row no
                // longer in the adapter.
                val currentPosition = adapterPosition
                if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                    listener.onItemDelete(currentPosition)
                }
            }
            // When fromValue finds no type it yields null and the label is set to an empty string.
            binding.teamScoreText.text = PixInfo.PixType.fromValue(pixInfo.type)?.typeName ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixInfoViewHolder {
        val binding = ResultRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PixInfoViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PixInfoViewHolder,
        position: Int,
    ) {
        val record = pixInfoList[position]
        holder.onBindViewHolder(position, record,onCustomPositionItemClickListener)
    }

    override fun getItemCount(): Int = pixInfoList.size

    fun setPixInfoList(list: List<PixInfo>, onCustomPositionItemClickListener: ItemDeleteListener) {
        pixInfoList.clear()
        pixInfoList.addAll(list)
        this.onCustomPositionItemClickListener = onCustomPositionItemClickListener
        notifyDataSetChanged()
    }

    fun removePixInfo(position: Int) {
        // The position must be within the list or removeAt throws IndexOutOfBoundsException, e.g.
        // with 3 rows only 0 to 2 are valid.
        pixInfoList.removeAt(position)
        notifyItemRemoved(position)
    }
}
