/*
 * Lists digital currency channels, highlights one selected row and reports the selection to an
 * optional OnChannelClickListener. The adapter and its holders share the index lastSelectPosition.
 * A tap or setSelectItem moves it, then notifies the old and new rows so their highlight is
 * rebound, and getSelectItem reads it back. updateData swaps the list but keeps the index. Rows
 * show the protocol, plus a remark block for walletType 2 items that have a non-empty remark.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualTextBinding
import com.yh.dbj.bean.response.UniversalDigitGroupItem

/**
 * 数字货币渠道列表
 */
internal class WalletDigitChannelAdapter(private val onChannelClickListener: OnChannelClickListener?) :
    RecyclerView.Adapter<WalletDigitChannelAdapter.DepositChannelHolder>() {

    private var dataList = ArrayList<UniversalDigitGroupItem>()

    /**
     * 是否可点击被选择  区分处理
     */
    private var canSelect: Boolean = true

    interface OnChannelClickListener {
        /**
         * isDir is false for user taps and carries the caller's flag for setSelectItem, so a
         * listener can tell the two apart.
         */
        fun onChannelClick(channel: UniversalDigitGroupItem?, isDir: Boolean)
    }

    /**
     * Stays -1 until something is selected.
     */
    private var lastSelectPosition = -1


    private fun setItemSelect(position: Int, isSenDir: Boolean) {
        // A position at or past the list size is ignored, and the listener is not called.
        if (dataList.size > position) {
            val lastPosition = lastSelectPosition
            lastSelectPosition = position
            // The true payload routes both rows to the payload overload of onBindViewHolder, which
            // ignores it and rebinds each row in full.
            notifyItemChanged(lastPosition, true)
            notifyItemChanged(position, true)
            onChannelClickListener?.onChannelClick(
                dataList[lastSelectPosition],
                isSenDir
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getSelectItem(): UniversalDigitGroupItem? {
        // The -1 sentinel means no selection. The index is not reset by updateData, so an index
        // past a shorter new list is also treated as no selection.
        if (lastSelectPosition == -1 || dataList.size == 0 || lastSelectPosition >= dataList.size) {
            return null
        }
        return dataList[lastSelectPosition]
    }

    /**
     * 设置选中item
     */
    fun setSelectItem(position: Int, isSenDir: Boolean) {
        setItemSelect(position, isSenDir)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<UniversalDigitGroupItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositChannelHolder {
        return DepositChannelHolder(
            DualTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: DepositChannelHolder, position: Int) {
        holder.onBindViewHolder(dataList[position])
    }

    override fun onBindViewHolder(holder: DepositChannelHolder, position: Int, payloads: MutableList<Any>) {
        holder.onBindViewHolder(dataList[position])
    }


    inner class DepositChannelHolder(private val binding: DualTextBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun onBindViewHolder(item: UniversalDigitGroupItem) {
            binding.secondTextView.setText(item.protocol)
            binding.secondTextView.isSelected = layoutPosition == lastSelectPosition
            // Reset first because holders are recycled; otherwise a row could keep the remark from
            // an earlier walletType 2 item.
            binding.contentLayout.visibility = View.GONE
            if (item.walletType == 2) {
                if (item.remark.isNotEmpty()) {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.firstTextView.text = item.remark
                }
            }

            itemView.setOnClickListener {
                // When canSelect is false, a tap does nothing: the highlight does not move and the
                // listener is not called.
                if (!canSelect) return@setOnClickListener
                val lastPosition = lastSelectPosition
                lastSelectPosition = layoutPosition
                notifyItemChanged(lastPosition, true)
                // Both rows are notified so the old one loses the selected state and the new one
                // gains it on rebind. Moving from row 0 to row 3 rebinds only rows 0 and 3.
                notifyItemChanged(layoutPosition, true)
                onChannelClickListener?.onChannelClick(item, false)
            }
        }
    }
}
