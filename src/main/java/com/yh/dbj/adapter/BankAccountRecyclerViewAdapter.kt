/*
 * Lists saved bank cards, each with a Glide-loaded bank icon, the bank name, a card-type label and
 * a delete button. The card number is split on spaces into groups, and each group becomes its own
 * TextView, spread across the row with ConstraintSet. setBankAccountList replaces the data and
 * installs the delete listener. A delete tap reports the holder's current adapter position, and
 * removeBankAccount drops that index with a removal animation.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankCardBinding
import app.common.FontManager
import app.common.ToastHelper
import app.odds.ItemDeleteListener
import app.res.ResourceIds2
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo

class BankAccountRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setBankAccountList runs; the safe call at the delete button ignores taps before
     * then.
     */
    private var mOnCustomPositionItemClickListener: ItemDeleteListener? = null
    private val mBankAccountList = mutableListOf<BankCardInfo>()

    inner class BankCardViewHolder(val binding: BankCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(
            position: Int,
            bankCardInfo: BankCardInfo,
            onCustomPositionItemClickListener: ItemDeleteListener?
        ) {
            Glide.with(itemView)
                .load(Bank.getImgRes(bankCardInfo.bankCode))
                .into(binding.bankIcon)
            binding.bankName.text = bankCardInfo.bankName
            binding.cardType.setText(ResourceIds2.cardTypeLabel)
            setBankCount(binding, bankCardInfo)
            binding.deleteButton.setOnClickListener {
                // Read at click time rather than using the bound position, because removing
                // earlier rows shifts positions without rebinding; NO_POSITION, seen while the row
                // is being removed, is skipped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    onCustomPositionItemClickListener?.onItemDelete(currentPosition)
            }
        }
    }

    private fun setBankCount(binding: BankCardBinding, bankCardInfo: BankCardInfo) {
        // Holders are recycled, so old groups must go first or they would pile up.
        binding.container.removeAllViews()
        // "1234 **** 5678" gives three groups; consecutive spaces would give empty groups, each
        // still its own TextView.
        val split = bankCardInfo.cardNumber.split(" ")
        val textViews = arrayListOf<TextView>()
        split.forEach {
            val textView = TextView(binding.root.context)
            // A unique id is needed for the ConstraintSet calls below to address each new view.
            textView.id = View.generateViewId()
            textView.typeface = FontManager.fontLight
            textView.setTextColor(Color.parseColor("#2a2a2a"))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            textView.includeFontPadding = false
            // Groups made only of '*' get a small top padding
            if (it.all { c -> c == '*' }) {
                // A 4dp top padding, converted to pixels for the current display.
                textView.setPadding(
                    0,
                    ToastHelper.CommonUtils.dpToPx(binding.root.context, 4f).toInt(),
                    0,
                    0
                )
            }
            textView.text = it
            binding.container.addView(textView)
            textViews.add(textView)
        }

        val constraintSet = ConstraintSet()
        // Cloned only after all groups are added, so the set covers the new views.
        constraintSet.clone(binding.container)
        var preTextView: View? = null
        for (textView in textViews) {
            // indexOf scans the list by equality, and each TextView is a distinct object, so only
            // the final group gets true.
            val isLast = textViews.indexOf(textView) == textViews.size - 1
            if (preTextView == null) {
                // The first group is pinned to the parent's left edge; later groups attach to the
                // right of the previous one, and the last group is also pinned to the parent's
                // right edge.
                constraintSet.connect(
                    textView.id,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT
                )
            } else {
                constraintSet.connect(
                    textView.id,
                    ConstraintSet.LEFT,
                    preTextView.id,
                    ConstraintSet.RIGHT
                )
                if (isLast)
                    constraintSet.connect(
                        textView.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
            }
            preTextView = textView
        }
        val map = textViews.map { it.id }
        val array = map.toIntArray()
        // A single group gets no chain and only its left anchor, so it stays at the left.
        if (array.size > 1)
            // Spread-inside keeps the first and last groups flush with the edges and makes the
            // gaps between groups equal; with three groups, the two gaps match.
            constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                array,
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
        constraintSet.applyTo(binding.container)
    }

    override fun getItemCount(): Int {
        return mBankAccountList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankCardViewHolder) {
            holder.onBindViewHolder(
                position,
                mBankAccountList[position],
                mOnCustomPositionItemClickListener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankCardViewHolder(binding)
    }

    fun removeBankAccount(position: Int) {
        // The caller must pass a valid index; removeAt throws when it is out of range.
        mBankAccountList.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBankAccountList(
        list: List<BankCardInfo>,
        onCustomPositionItemClickListener: ItemDeleteListener
    ) {
        mBankAccountList.clear()
        mBankAccountList.addAll(list)
        // The listener is replaced on each call and reaches holders only at bind time, which
        // notifyDataSetChanged triggers for every row.
        mOnCustomPositionItemClickListener = onCustomPositionItemClickListener
        notifyDataSetChanged()
    }
}
