/*
 * Lists banks to pick from, each row showing a Glide-loaded icon, the bank name and a check icon
 * on the selected row. A tap does not select anything here: it hands the bank to
 * OnBankSelectListener, and the check moves only when setSelectItem(bank) is called. Selection
 * changes go out as payload notifications. The payload-aware bind turns these into a check-icon
 * toggle without reloading the image or the text.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.IconTextIconItemBinding
import com.yh.dbj.bean.response.Bank

class SelectBankRecyclerViewAdapter(private val onBankSelectListener: OnBankSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mBankList: MutableList<Bank> = ArrayList()
    /**
     * Index of the checked bank in mBankList, or -1 for none; setBankList leaves it as it is.
     */
    private var selectPosition = -1

    private fun setSelectItem(position: Int) {
        // Rebinds only the previously checked row and the newly checked one; the -1 guards skip
        // the notify when there was no old selection or there is no new one.
        val oldSelectPosition = selectPosition
        selectPosition = position
        if (oldSelectPosition != -1) {
            notifyItemChanged(oldSelectPosition, "payload")
        }
        if (selectPosition != -1) {
            notifyItemChanged(selectPosition, "payload")
        }
    }

    override fun getItemCount(): Int {
        return mBankList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = IconTextIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBankList(bankList: List<Bank>) {
        // Appends to the current entries rather than replacing them, so two calls show both lists
        // one after the other.
        mBankList.addAll(bankList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (holder is BankViewHolder) {
            // An empty payload list means a full bind; any payload, such as the one from
            // setSelectItem, only updates the check icon.
            if (payloads.isEmpty()) {
                holder.onBindViewHolder(position, mBankList[position])
            } else {
                holder.setCheckedStatus(position == selectPosition)
            }
        }
    }

    fun setSelectItem(bank: Bank) {
        var mSelectPosition = -1
        // Checks every entry, so with duplicate ids the last match wins; with no match the
        // position stays -1 and the old check is cleared.
        for (index in mBankList.indices) {
            if (mBankList[index].id == bank.id) {
                mSelectPosition = index
            }
        }
        setSelectItem(mSelectPosition)
    }

    interface OnBankSelectListener {
        fun onBankSelect(bank: Bank)
    }

    inner class BankViewHolder(val binding: IconTextIconItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var mPosition = 0
        private var mBank: Bank? = null

        fun setCheckedStatus(status: Boolean) {
            if (status) {
                binding.rightIcon.visibility = View.VISIBLE
            } else {
                binding.rightIcon.visibility = View.INVISIBLE
            }
        }

        fun onBindViewHolder(position: Int, bank: Bank) {
            mPosition = position
            mBank = bank
            Glide.with(itemView.context)
                .load(Bank.getImgRes(bank.extension))
                .into(binding.leftIcon)
            binding.label.text = bank.name
            // Uses the adapter position at bind time, so a full rebind shows the current check
            // state.
            setCheckedStatus(absoluteAdapterPosition == selectPosition)
            itemView.setOnClickListener {
                onBankSelectListener.onBankSelect(bank)
            }
        }
    }
}
