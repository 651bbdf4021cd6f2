/*
 * Shows network protocol names as selectable tabs and tracks one selected index. Taps and
 * selectItem move the index and trigger rebinds. Nothing is reported outward, so callers read the
 * choice through getSelectItem. setProtocolList replaces the names but leaves the index as it was.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabTextBinding

/**
 * 网络协议列表
 */
internal class WalletProtocolListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //选中下标
    private var lastSelectPosition: Int = -1
    //协议列表
    private val protocolList: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return protocolList.size
    }

    fun getSelectItem(): String? {
        return if (lastSelectPosition == -1) {
            null
        } else {
            // getOrNull returns null when an old index outlives a shorter new list, for example
            // index 4 after a list of three.
            protocolList.getOrNull(lastSelectPosition)
        }
    }

    inner class ProtocolViewHolder(val binding: TabTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(string: String) {
            binding.tabText.text = string
            // The highlight is derived from the shared index on every bind, so only the row
            // matching it appears selected.
            binding.tabText.isSelected = lastSelectPosition == bindingAdapterPosition
            itemView.setOnClickListener { v: View? ->
                val lastPosition = lastSelectPosition
                lastSelectPosition = bindingAdapterPosition
                notifyItemChanged(lastPosition, true)
                notifyItemChanged(bindingAdapterPosition, true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProtocolViewHolder(
            TabTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // onCreateViewHolder only creates ProtocolViewHolder, so this check always passes.
        // Payloads are ignored.
        if (holder is ProtocolViewHolder) {
            holder.onBindViewHolder(protocolList[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        // An out-of-range position leaves the current selection unchanged. A valid one redraws
        // every row.
        if (position < 0 || position >= protocolList.size) return
        lastSelectPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProtocolList(list: List<String>) {
        protocolList.clear()
        protocolList.addAll(list)
        notifyDataSetChanged()
    }
}
