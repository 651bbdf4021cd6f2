/*
 * Displays rebate rows, each with a game type name and a backRatio shown as a percentage, through
 * a ListAdapter. A new list handed to submitList is diffed off the main thread, and only the rows
 * that changed are updated. Rows are matched by gameTypeId and redrawn when the name or the ratio
 * changes.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTitleBinding
import app.common.ToastHelper.CommonUtils
import com.yh.dbj.bean.response.Rebate

class RebateListAdapter : ListAdapter<Rebate, RebateListAdapter.RebateHolder>(
    RebateDiffCallback()
) {

    class RebateDiffCallback : DiffUtil.ItemCallback<Rebate>() {
        override fun areItemsTheSame(
            oldItem: Rebate,
            newItem: Rebate
        ): Boolean {
            // Identity is gameTypeId alone, so a row whose ratio changes is updated in place
            // rather than removed and inserted again.
            return oldItem.gameTypeId == newItem.gameTypeId
        }

        override fun areContentsTheSame(
            oldItem: Rebate,
            newItem: Rebate
        ): Boolean {
            // Contents count as equal only when the shown name and backRatio also match.
            return oldItem.gameTypeId == newItem.gameTypeId &&
                oldItem.gameTypeName == newItem.gameTypeName &&
                oldItem.backRatio == newItem.backRatio
        }

        /**
         * A non-null payload lets the default item animator reuse the bound holder instead of
         * cross-fading two copies. The payload carries nothing, and this adapter rebinds the whole
         * row anyway.
         */
        override fun getChangePayload(oldItem: Rebate, newItem: Rebate): Any {
            // Only reached when contents differ, i.e. the name or backRatio changed.
            return Any()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RebateHolder {
        val binding = ConstraintTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return RebateHolder(binding)
    }

    inner class RebateHolder(val binding: ConstraintTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(rebate: Rebate) {
            binding.firstText.text = rebate.gameTypeName
            binding.secondText.text = CommonUtils.formatDecimal(rebate.backRatio) + "%"
            // Stripes rows by position: even positions such as 0, 2 and 4 get one background and
            // odd ones the other. Both branches set a colour, so a recycled holder never keeps the
            // colour from its previous row.
            if (bindingAdapterPosition % 2 == 0) {
                binding.root.setBackgroundColor(0xFFFFFFFF.toInt())
            } else {
                binding.root.setBackgroundColor(0xFFF3F9FF.toInt())
            }
        }
    }

    override fun onBindViewHolder(holder: RebateHolder, position: Int) {
        // currentList is the last submitted list once applied, so position indexes the same data
        // the diff was computed on.
        val rebate = currentList[position]
        holder.onBindViewHolder(rebate)
    }
}
