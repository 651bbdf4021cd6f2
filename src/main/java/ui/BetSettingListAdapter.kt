/*
 * Lists one stake input row per BetSetting and copies each row's BetAmountView value into that
 * setting's betValue, so callers can read amounts back from currentList. Only the row at
 * selectedPosition keeps its input across rebinds. Opening the keyboard on a row makes it
 * selected, scrolls to it and rebinds every row, which clears the others. hasActiveBets then
 * checks the stored amounts.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BetSettingItemBinding
import app.common.ActivityUtils
import app.common.ErrorMessage
import app.common.ToastHelper
import app.odds.SportPlatformViewModel
import app.res.ResourceIds2
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetInfo.BetSetting
import com.yh.dbj.view.sport.BetAmountView

class BetSettingListAdapter(
    private val context: Context,
    private var sportViewModel: SportPlatformViewModel,
    private val betSettingChangeListener: OnSettingsChangedListener,
    private val onShowKeyboardListener: OnScrollToPositionListener
) : ListAdapter<BetSetting, BetSettingListAdapter.BetSettingViewHolder>(BET_SETTING_DIFF) {

    inner class BetSettingViewHolder(val binding: BetSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(betSetting: BetSetting) {
            val minStake = betSetting.minStakeAmount
            val maxStake = betSetting.maxStakeAmount
            binding.betAmountView.setBetRange(minStake, maxStake)
            binding.betAmountView.updateKeyboardState(bindingAdapterPosition)
            binding.betAmountView.showQuotaArea()

            bindInputDesc(betSetting)
            // Every row other than the selected one loses its input on each bind.
            if (bindingAdapterPosition != selectedPosition) {
                binding.betAmountView.clearInput()
            }
            // Writes the view's current value back into the list item, so the model matches what
            // the row shows after any clearing above.
            currentList[bindingAdapterPosition].betValue = binding.betAmountView.getValue()
            binding.betAmountView.onValueChangeListener = object : BetAmountView.OnValueChangeListener {
                // bindingAdapterPosition is read when the value changes, not captured at bind
                // time, so the write goes to the row's current item.
                override fun onValueChanged(newInputValue: Double) {
                    ActivityUtils.hideKeyboard(context)
                    currentList[bindingAdapterPosition].betValue = binding.betAmountView.getValue()
                    betSettingChangeListener.onSettingsChanged()
                }
            }
            binding.betAmountView.setOnShowKeyboardListener(object : BetAmountView.OnInputClearListener {
                override fun onCleared() {
                    selectedPosition = bindingAdapterPosition
                    onShowKeyboardListener.onScrollTo(bindingAdapterPosition)
                    // The payload overload of onBindViewHolder is not overridden, so this still
                    // runs bind on every row. That is what clears the other rows' input.
                    notifyItemRangeChanged(0, itemCount, true)
                }
            })
        }

        fun bindInputDesc(item: BetSetting) {
            binding.betAmountView.updateKeyboardState(bindingAdapterPosition)
            // The description receives itemCount, so its text can depend on how many settings are
            // listed.
            binding.betAmountView.setComboInfo(
                sportViewModel.getPlaceBetInputViewDesc(itemCount, item),
                item.times,
                item.estimatedPayoutAmount,
            )
        }
    }

    interface OnSettingsChangedListener {
        fun onSettingsChanged()
    }
    interface OnScrollToPositionListener {
        fun onScrollTo(position: Int)
    }

    /**
     * -1 means no row is selected yet, so the first bind clears every row's input.
     */
    private var selectedPosition = -1

    companion object {
        const val MAX_VISIBLE_BETS = 8
        private val BET_SETTING_DIFF = object : DiffUtil.ItemCallback<BetSetting>() {
            override fun areItemsTheSame(oldItem: BetInfo.BetSetting, newItem: BetInfo.BetSetting): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BetInfo.BetSetting, newItem: BetInfo.BetSetting): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Returns true only when at least one row has a positive betValue and none of those rows makes
     * validateBetAmount return true. Rows at zero or below are skipped. With no positive row,
     * including an empty list, it shows the empty-amount toast and returns false.
     */
    fun hasActiveBets(): Boolean {
        val bettingItems = currentList
        var anyItemHasBet = false
        for (bettingItem in bettingItems) {
            if (bettingItem.betValue > 0.0) {
                anyItemHasBet = true
                if (BetAmountView.validateBetAmount(context, bettingItem.betValue, bettingItem.minStakeAmount, bettingItem.maxStakeAmount)) {
                    return false
                }
            }
        }

        // 如果所有item都没有下注值，显示提示
        return if (!anyItemHasBet) {
            ToastHelper.showToast(context, ErrorMessage.createMessage(context.getString(ResourceIds2.betAmountEmptyHint)))
            false
        } else {
            true
        }
    }

    override fun getItemViewType(position: Int):Int {
        // Each position gets its own view type, so a holder is only ever rebound at the position
        // it was created for, and its BetAmountView stays tied to that row.
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSettingViewHolder {
        val binding = BetSettingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BetSettingViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }
}
