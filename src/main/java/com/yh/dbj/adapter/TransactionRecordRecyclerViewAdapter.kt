package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionRecordItemBinding
import app.common.ToastHelper
import com.yh.dbj.bean.response.TransactionRecordPageList

/**
 * The wallet's transaction records, a row each: the action, when, the amount, its state and the
 * order number; a tap hands the record to the listener. A bind with a payload (after the detail
 * screen changed a record) refreshes only the state.
 */
class TransactionRecordRecyclerViewAdapter(
    private val onDataClickListener: OnDataClickListener
) : EndViewSupportedRecyclerViewAdapter<TransactionRecordPageList.Data>() {

    interface OnDataClickListener {
        fun onDataClick(data: TransactionRecordPageList.Data)
    }

    inner class RecordViewHolder(val binding: TransactionRecordItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TransactionRecordPageList.Data) {
            binding.actionNameText.text = data.actionName
            binding.createTimeText.text = data.createTime
            binding.amountText.text = ToastHelper.formatMoneyOptionalDecimals(data.amount)
            binding.numberText.text = data.number
            bindStatus(data)
            binding.root.setOnClickListener { onDataClickListener.onDataClick(data) }
        }

        fun bindStatus(data: TransactionRecordPageList.Data) {
            val statusRes = data.getStatusStringRes()
            binding.statusText.text = if (statusRes != 0) binding.root.context.getString(statusRes) else ""
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecordViewHolder(TransactionRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RecordViewHolder)?.bind(dataList[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is RecordViewHolder) {
            holder.bindStatus(dataList[position])
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }
}
