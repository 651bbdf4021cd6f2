/*
 * Lists wallet addresses with a name, an address, an optional protocol label and a disabled
 * marker, and lets the user pick one enabled entry. The selection is one index kept in the adapter
 * and read by the inner view holder when it draws its check mark. Taps, selectItem and
 * setBankCardList all change that index and then redraw every row. Callers read the choice through
 * getSelectItem, which returns null while nothing is picked.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletAddressItemBinding
import com.yh.dbj.bean.response.WalletAddresses.WalletAddressInfo

class SelectWalletAddressRecyclerViewAdapter : RecyclerView.Adapter<SelectWalletAddressRecyclerViewAdapter.WalletAddressViewHolder>() {
    private val dataList = mutableListOf<WalletAddressInfo>()

    // -1 means nothing is selected
    private var lastSelectPosition = -1

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getSelectItem(): WalletAddressInfo? {
        return if (lastSelectPosition == -1) {
            null
        } else {
            dataList[lastSelectPosition]
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(id: Long) {
        val dataSize = dataList.size
        for (i in 0 until dataSize) {
            if (dataList[i].id == id) {
                lastSelectPosition = i
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBankCardList(bankCardList: List<WalletAddressInfo>) {
        this.dataList.clear()
        this.dataList.addAll(bankCardList)
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WalletAddressViewHolder, position: Int) {
        holder.onBindViewHolder(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletAddressViewHolder {
        val binding = WalletAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletAddressViewHolder(binding)
    }

    inner class WalletAddressViewHolder(val binding: WalletAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setCheckedStatus(info: WalletAddressInfo) {
            // The check shows only when the position matches and the entry is enabled, so a
            // disabled entry picked through selectItem still draws no check.
            binding.checkView.visibility = if (bindingAdapterPosition == lastSelectPosition && info.isEnable) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun onBindViewHolder(walletAddressInfo: WalletAddressInfo) = with(binding) {
            nameView.text = walletAddressInfo.walletName
            addressView.text = walletAddressInfo.walletAddress
            if (walletAddressInfo.isEnable) {
                disabledView.visibility = View.GONE
            } else {
                disabledView.visibility = View.VISIBLE
            }
            // Only walletType 2 hides the protocol label; type 1 and every other value show it.
            when (walletAddressInfo.walletType) {
                2 -> {
                    protocolView.visibility = View.GONE
                }

                1 -> {
                    protocolView.visibility = View.VISIBLE
                    protocolView.text = walletAddressInfo.protocol
                }

                else -> {
                    protocolView.visibility = View.VISIBLE
                    protocolView.text = walletAddressInfo.protocol
                }
            }
            setCheckedStatus(walletAddressInfo)
            itemView.setOnClickListener {
                // Taps on disabled entries return early and leave the current selection as it is.
                if (!walletAddressInfo.isEnable) {
                    return@setOnClickListener
                }
                lastSelectPosition = bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
