/*
 * Shows the user's saved wallet addresses in a RecyclerView and reports taps on each row's click
 * area to the OnDeleteClickListener passed in. The adapter owns the list. setList replaces it and
 * redraws every row, while removeItem drops one entry by id and animates only that row. Each row
 * shows the name and the address, and walletType decides whether the protocol label is shown.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletAddressItemBinding
import com.yh.dbj.bean.response.WalletAddresses
import app.res.DrawableIds

/**
 * 钱包地址管理
 */
internal class WalletAddressManageListAdapter(private val onDeleteClickListener: OnDeleteClickListener) :
    RecyclerView.Adapter<WalletAddressManageListAdapter.WalletAddressViewHolder>() {
    
    interface OnDeleteClickListener {
        /**
         * Called with the entry at the tapped row. The caller can later pass the same entry to
         * removeItem to take it off the list.
         */
        fun onDeleteClick(walletAddressInfo: WalletAddresses.WalletAddressInfo?)
    }

    var walletAddressList: ArrayList<WalletAddresses.WalletAddressInfo> = ArrayList()


    override fun getItemCount(): Int {
        return walletAddressList.size
    }


    fun removeItem(walletAddressInfo: WalletAddresses.WalletAddressInfo) {
        // -1 means no match was found. The loop has no break, so if several entries share the id,
        // the last one is removed; with ids [3, 7, 7] and a target id of 7, deleteIndex ends at 2.
        var deleteIndex = -1
        for (index in walletAddressList.indices) {
            if (walletAddressList[index].id == walletAddressInfo.id) {
                deleteIndex = index
            }
        }
        if (deleteIndex > -1) {
            walletAddressList.removeAt(deleteIndex)
            // Only the removed row is animated out, and RecyclerView shifts the rows after it up
            // by one.
            notifyItemRemoved(deleteIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<WalletAddresses.WalletAddressInfo>) {
        walletAddressList.clear()
        walletAddressList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAddressViewHolder {
        return WalletAddressViewHolder(
            WalletAddressItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: WalletAddressViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        holder.onBindViewHolder(walletAddressList[position])
    }

    override fun onBindViewHolder(holder: WalletAddressViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    internal inner class WalletAddressViewHolder(val binding: WalletAddressItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun onBindViewHolder(walletAddressInfo: WalletAddresses.WalletAddressInfo) {
            binding.walletNameText.setText(walletAddressInfo.walletName)
            binding.walletAddressText.setText(walletAddressInfo.walletAddress)
            // Type 2 hides the protocol label and uses the plain icon. Type 1 and every other
            // value show the protocol and the protocol icon. Each branch sets visibility
            // explicitly because recycled rows keep the previous row's state.
            when (walletAddressInfo.walletType) {
                1 -> {
                    binding.protocolText.setVisibility(View.VISIBLE)
                    binding.protocolText.setText(walletAddressInfo.protocol)
                    binding.typeIcon.setImageResource(DrawableIds.ic_wallet_protocol)
                }

                2 -> {
                    binding.protocolText.setVisibility(View.GONE)
                    binding.typeIcon.setImageResource(DrawableIds.ic_wallet_plain)
                }
                else -> {
                    binding.protocolText.setVisibility(View.VISIBLE)
                    binding.protocolText.setText(walletAddressInfo.protocol)
                    binding.typeIcon.setImageResource(DrawableIds.ic_wallet_protocol)
                }
            }

            binding.clickArea.setOnClickListener {
                // The position is read at click time rather than captured at bind, so after
                // removals the listener gets the entry now at this row. NO_POSITION occurs while
                // the holder is being removed or an adapter update is still pending layout.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClickListener.onDeleteClick(walletAddressList[position])
            }
        }
    }
}
