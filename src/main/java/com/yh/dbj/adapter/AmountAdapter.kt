/*
 * Shows a list of Double amounts and tracks at most one selected row by its index in
 * lastSelectPosition. A row tap and selectAmount both store the index, notify the listener and
 * redraw every row. Each bind then highlights the row whose layout position matches.
 * getSelectAmount reads the value back, and updateData replaces the list without clearing the
 * stored index.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoLineTextBinding
import app.common.ToastHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountAdapter(private val mOnAmountClickListener: OnAmountClickListener) :
    RecyclerView.Adapter<AmountAdapter.AmountHolder>() {

    private var mDataList: ArrayList<Double> = arrayListOf()

    /**
     * -1 means nothing is selected; removeSelect restores it.
     */
    private var lastSelectPosition: Int = -1

    /**
     * Keeps at most two decimals and truncates instead of rounding, so 3.999 shows as "3.99" and
     * 5.0 as "5"; Locale.CHINA keeps the decimal separator a dot whatever the device locale is.
     */
    private val decimalFormat =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.CHINA)).apply {
            roundingMode = RoundingMode.DOWN
        }

    interface OnAmountClickListener {
        fun onAmountClick(amount: Double)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun getSelectAmount(): Double {
        val itemCount = itemCount
        // Returns 0.0 when nothing is selected, or when updateData has shrunk the list below the
        // stored index.
        return if (lastSelectPosition in 0 until itemCount) mDataList[lastSelectPosition] else 0.0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelect() {
        lastSelectPosition = -1
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAmount(amount: Double) {
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            // Uses exact Double equality and stops at the first match, so duplicates select the
            // earliest row; with no match, the selection, listener and views are left unchanged.
            if (mDataList[i] == amount) {
                lastSelectPosition = i
                mOnAmountClickListener.onAmountClick(amount)
                notifyDataSetChanged()
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<Double>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AmountHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountHolder {
        val binding = TwoLineTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountHolder(binding)
    }

    inner class AmountHolder(val binding: TwoLineTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun onBindViewHolder(amount: Double) {
            val pair = ToastHelper.CommonUtils.createAmountPair(amount)
            // The pair's first value goes through the truncating format and its second part is
            // appended as it is.
            binding.titleText.text = "${decimalFormat.format(pair.first)}${pair.second}"
            itemView.setOnClickListener {
                lastSelectPosition = layoutPosition
                mOnAmountClickListener.onAmountClick(amount)
                notifyDataSetChanged()
            }
            // Set on every bind because holders are recycled; otherwise a reused view could keep a
            // stale highlight.
            binding.titleText.isSelected = lastSelectPosition == layoutPosition
        }

    }


}
