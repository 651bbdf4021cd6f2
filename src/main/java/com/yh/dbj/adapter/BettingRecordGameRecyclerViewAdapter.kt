/*
 * Shows per-game betting statistics in a list. setList replaces the rows through the base adapter
 * and stores a URL prefix, and onCreateViewHolder2 inflates the single row layout.
 * RecordViewHolder then fills each row with the prefixed game logo, the game name, the bet count,
 * the valid bet amount, and a net amount coloured by its sign. A tap on a row is passed to
 * OnRecordClickListener with that row's data.
 */
package com.yh.dbj.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBinding
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.BetStatisticsByGame
import app.common.ToastHelper.CommonUtils

class BettingRecordGameRecyclerViewAdapter(
    private val mOnRecordClickListener: OnRecordClickListener
) :
    EndViewSupportedRecyclerViewAdapter<BetStatisticsByGame.Detail>() {
    interface OnRecordClickListener {
        fun onRecordClick(data: BetStatisticsByGame.Detail)
    }

    private var domain = ""

    inner class RecordViewHolder(val binding: ItemDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(data: BetStatisticsByGame.Detail) {
            Glide.with(binding.root.context).load("${domain}${data.gameManageLogoUrlH5}")
                .into(binding.badgeIcon)
            binding.footerText.text = data.gameName
            binding.titleText.text = "${data.betCount}"
            binding.valueText.text = CommonUtils.formatMoneyTwoDecimals(data.validBetAmount) // 有效投注
            binding.winOrLoseTextView.setTextColor(data.netAmount.getWinOrLoseTextColor())
            setNetAmountSpannable(CommonUtils.formatMoneyTwoDecimals(data.netAmount), binding.winOrLoseTextView) // 输赢
            // Set on every bind, so a recycled row reports the item it shows now and not an
            // earlier one.
            itemView.setOnClickListener {
                mOnRecordClickListener.onRecordClick(data)
            }
        }

        private fun setNetAmountSpannable(s: String, body: TextView) {
            body.text = s.getNetAmountSpannable()
        }
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecordViewHolder -> {
                holder.onBindViewHolder(dataList[position])
            }
        }
    }

    /**
     * viewType is ignored, so every row gets the same layout and holder.
     */
    override fun onCreateViewHolder2(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecordViewHolder(binding)
    }

    /**
     * Picks one of three colours by sign: exact zero, positive, or anything else. For example,
     * 12.5 takes the second and -3.0 takes the third. NaN fails both tests and also takes the
     * third, while -0.0 equals 0.0 and takes the first.
     */
    private fun Double.getWinOrLoseTextColor(): Int {
        return Color.parseColor(
            if (this == 0.0)
                "#2a2a2a"
            else if (this > 0.0)
                "#d02b2b"
            else
                "#4ba021"
        )
    }

    /**
     * Wraps the formatted amount in a SpannableStringBuilder with no spans added, so it shows as
     * plain text.
     */
    private fun String.getNetAmountSpannable(): SpannableStringBuilder {
        val newNum = this
        val builder = SpannableStringBuilder(newNum)
        return builder
    }

    /**
     * The prefix is stored after the rows are replaced, but it is read only when a row binds, so
     * it applies to the whole new list.
     */
    fun setList(domain: String, list: List<BetStatisticsByGame.Detail>) {
        this.clear()
        this.add(list)
        this.domain = domain
    }
}
