/*
 * Lists bet settings on a result sheet. Each row shows a description from the view model, the
 * estimated payout and the total stake for that setting. updateData replaces the list and redraws
 * every row, and the same betSettingCount, fixed when the adapter is built, is passed along with
 * every setting.
 */
package app.sports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BetSettingItemBinding
import app.common.ToastHelper.CommonUtils
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.sport.BetInfo

class BetSettingAdapter(private val sportViewModel: SportPlatformViewModel, private val betSettingCount: Int): RecyclerView.Adapter<BetSettingAdapter.BetSettingViewHolder>() {

    private val betSettingList = ArrayList<BetInfo.BetSetting>()

    inner class BetSettingViewHolder(val binding: BetSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(betSetting: BetInfo.BetSetting) {
            // The description depends on both the shared betSettingCount and this setting.
            binding.betDescText.text = sportViewModel.getBetResultSettingDesc(betSettingCount, betSetting)
            // The sheet shows the setting's odds and stake; the layout's stake input is the slip's.
            binding.betAmountView.visibility = android.view.View.GONE
            binding.payoutText.text = "@" + CommonUtils.formatMoneyOptionalDecimals(betSetting.estimatedPayoutAmount)
            // The stake is the amount per bet times the number of bets; for example a betValue of
            // 10 and times of 3 give 30 before formatting.
            binding.betAmountText.text = CommonUtils.formatMoneyOptionalDecimals(betSetting.betValue * betSetting.times)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSettingViewHolder {
        val binding = BetSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BetSettingViewHolder, position: Int) {
        val betSetting = betSettingList[position]
        holder.bind(betSetting)
    }

    override fun getItemCount(): Int {
        return betSettingList.size
    }

    /**
     * Copies the given settings, so changes to the caller's list do not reach the rows until the
     * next call.
     */
    fun updateData(betSettingList: List<BetInfo.BetSetting>) {
        this.betSettingList.clear()
        this.betSettingList.addAll(betSettingList)
        notifyDataSetChanged()
    }
}
