/*
 * Lists a user's bank cards as single-choice rows, showing the bank icon, the bank name and a
 * masked card number, with a mark on the selected row. The selection is kept as an index into the
 * adapter's own list. selectItem, clearSelectItem and taps move it, and setBankCardList resets it.
 * A tap only tells the listener that something changed, so the caller reads the chosen card back
 * through getSelectItem.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.ListItemBinding
import res.StringIds
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import strings.maskAllButLast

class SelectBankCardRecyclerViewAdapter(private val onItemSelectListener: OnItemSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mBankCardList: MutableList<BankCardInfo> = ArrayList()
    /**
     * Index of the selected card in mBankCardList, or -1 for none.
     */
    private var lastSelectPosition = -1

    fun getSelectItem(): BankCardInfo? {
        // Assumes lastSelectPosition is still in range; setBankCardList resets it to -1.
        return if (lastSelectPosition == -1) null else mBankCardList[lastSelectPosition]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(id: Long) {
        // Scans the whole list, so if two cards share an id the later one ends up selected; an id
        // with no match leaves the selection unchanged.
        for ((i, bankCard) in mBankCardList.withIndex()) {
            if (bankCard.id == id) {
                lastSelectPosition = i
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectItem() {
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mBankCardList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Delegates to the payload version with an empty list, so both entry points bind the same
        // way.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Payloads are not inspected, so every notify, including the partial ones sent on a tap,
        // rebinds the full row and also refreshes the check mark.
        if (holder is SelectBankCardViewHolder) {
            holder.onBindViewHolder(mBankCardList[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBankCardList(bankCardList: List<BankCardInfo>) {
        mBankCardList.clear()
        mBankCardList.addAll(bankCardList)
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectBankCardViewHolder(binding)
    }

    interface OnItemSelectListener {
        fun onItemSelect()
    }

    inner class SelectBankCardViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setCheckedStatus() {
            // Compares the holder's layout position with the stored index; INVISIBLE keeps the
            // mark's space reserved in the row.
            binding.leftImage.visibility = if (layoutPosition == lastSelectPosition) View.VISIBLE else View.INVISIBLE
        }

        fun onBindViewHolder(bankCardInfo: BankCardInfo) {
            Glide.with(itemView.context)
                .load(Bank.getImgRes(bankCardInfo.bankCode))
                .into(binding.iconImage)
            binding.titleText.text = bankCardInfo.bankName
            // Joins the card label, the card number with all but its last 4 characters masked, and
            // the card type label, separated by spaces.
            binding.subtitleText.text =
                binding.root.context.getString(StringIds.bank_card_label) + " " + bankCardInfo.cardNumber
                    .maskAllButLast(4) + " " + binding.root.context.getString(StringIds.card_type_label)
            setCheckedStatus()
            itemView.setOnClickListener {
                // Example: with card 0 selected, tapping card 2 sets the index to 2 and rebinds
                // rows 0 and 2, hiding the mark on 0 and showing it on 2, before the listener
                // runs.
                val oldIndex = lastSelectPosition
                lastSelectPosition = layoutPosition
                notifyItemChanged(oldIndex, true)
                notifyItemChanged(layoutPosition, true)
                onItemSelectListener.onItemSelect()
            }
        }
    }
}
