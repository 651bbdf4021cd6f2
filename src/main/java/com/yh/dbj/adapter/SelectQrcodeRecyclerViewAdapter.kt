/*
 * Shows QR code entries, each with an icon and label chosen by its type plus its nickname, and
 * marks one of them with a visible icon. The chosen row is a single list index shared by the
 * adapter and its inner view holders. A tap in a holder updates that index and notifies the
 * listener. selectItem, clearSelectItem and setBankCardList set it from outside and redraw all
 * rows. getSelectItem reads the entry at that index, so a caller can fetch the choice once
 * onItemSelect fires.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemImageTextBinding
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.bean.response.QrCodeInfo

/**
 * Single-selection list of QR code entries; selection is tracked by position, so replacing the
 * list resets it.
 */
class SelectQrcodeRecyclerViewAdapter(
    private val onItemSelectListener: OnItemSelectListener
) : RecyclerView.Adapter<SelectQrcodeRecyclerViewAdapter.SelectQrcodeViewHolder>() {
    /**
     * The adapter's own copy of the entries; setBankCardList refills it in place instead of
     * keeping the caller's list.
     */
    private var qrCodeInfoList = mutableListOf<QrCodeInfo>()

    // -1 means nothing is selected
    private var lastSelectPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectItem() {
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return qrCodeInfoList.size
    }

    fun getSelectItem(): QrCodeInfo? {
        return if (lastSelectPosition == -1) null else qrCodeInfoList[lastSelectPosition]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(id: Long) {
        val dataSize = qrCodeInfoList.size
        for (i in 0 until dataSize) {
            if (qrCodeInfoList[i].id == id) {
                lastSelectPosition = i
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBankCardList(qrCodeInfoList: List<QrCodeInfo>) {
        this.qrCodeInfoList.clear()
        this.qrCodeInfoList.addAll(qrCodeInfoList)
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectQrcodeViewHolder {
        val binding = ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectQrcodeViewHolder(binding)
    }

    /**
     * Payloads are ignored. The row-change notifications sent on a tap carry a payload, but every
     * bind redraws the whole row, including the check icon.
     */
    override fun onBindViewHolder(holder: SelectQrcodeViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.onBindViewHolder(qrCodeInfoList[position])
    }

    override fun onBindViewHolder(holder: SelectQrcodeViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    inner class SelectQrcodeViewHolder(val binding: ItemImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setCheckedStatus() {
            binding.iconView.visibility = if (layoutPosition == lastSelectPosition) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        fun onBindViewHolder(qrCodeInfo: QrCodeInfo) = with(binding) {
            // Types other than 1 and 2 set neither icon nor subtitle, so the recycled view keeps
            // whatever it showed before.
            when (qrCodeInfo.type) {
                1 -> {
                    thumbView.setImageResource(DrawableIds.qrcodeTypeOneIcon)
                    subtitleView.setText(ResourceIds2.qrcodeTypeOneName)
                }

                2 -> {
                    thumbView.setImageResource(DrawableIds.qrcodeTypeTwoIcon)
                    subtitleView.setText(ResourceIds2.qrcodeTypeTwoName)
                }
            }
            titleView.text = qrCodeInfo.nickName
            setCheckedStatus()
            itemView.setOnClickListener {
                // Only the previously chosen row and the tapped row are redrawn. For example,
                // moving from position 2 to 5 notifies rows 2 and 5, and then the listener is
                // told.
                val oldValue = lastSelectPosition
                lastSelectPosition = layoutPosition
                notifyItemChanged(oldValue, true)
                notifyItemChanged(layoutPosition, true)
                onItemSelectListener.onItemSelect()
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelect()
    }
}
