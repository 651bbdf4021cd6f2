/*
 * Shows paged share-order rows with the bet amount, market and play type, bet item, converted
 * odds, win amount and a share button. The button's look depends on whether the order was already
 * shared. Paging supplies the items, and the comparator diffs them by bill number. Each holder
 * fills its row from the order's parsed bet info. A tap on the share button is mapped back to its
 * order through the tag set during bind and the adapter's current snapshot, then handed to the
 * click callback.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding
import app.common.ToastHelper.CommonUtils
import app.common.convertOdds
import app.common.findTaggedItem
import app.common.parseShareOrderBetInfo
import app.common.setTagInt
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.constant.sport.OddsType

class ShareOrderListAdapter(
    val currentOddsType: OddsType,
    private val shareOrderClickListener: (ShareOrderItem) -> Unit
) : PagingDataAdapter<ShareOrderItem, ShareOrderListAdapter.ItemViewHolder>(REPO_COMPARATOR) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem can return null for entries that are not loaded yet; such rows are left as the
        // recycled view last drew them.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBinding, itemClickListener())
    }

    /**
     * A new listener is built for each holder. It looks the order up at click time from the tapped
     * view and snapshot(), so it still fits when the same holder is rebound to another order.
     */
    private fun itemClickListener(): View.OnClickListener {
        return View.OnClickListener {
            it.findTaggedItem(snapshot())?.let { sportItem ->
                shareOrderClickListener.invoke(sportItem)
            }
        }
    }

    inner class ItemViewHolder(private val viewBinding: ItemSummaryBinding, itemClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.labelSix.setOnClickListener(itemClickListener)
        }

        fun bind(item: ShareOrderItem) {
            // When the bet info cannot be parsed, the row shows no order's bet and its tag is
            // cleared, so its share button matches no item.
            val info = item.betInfos.parseShareOrderBetInfo() ?: return with(viewBinding) {
                listOf(labelOne, labelThree, labelFour, labelFive, labelSeven).forEach { it.text = "" }
                labelSix.setTag(null)
            }
            with(viewBinding) {
                val binding = this
                val context = binding.root.context
                // The item's hashCode is stored as the button's tag; the click listener passes
                // this view to findTaggedItem together with the snapshot.
                labelSix.setTagInt(item.hashCode())
                labelThree.text = "${info.marketType} ${info.playTypeName}"
                labelFour.text = info.betItemType
                // Odds are converted for the adapter's currentOddsType, then formatted with two
                // decimals behind an @ sign.
                labelFive.text = "@${CommonUtils.formatMoneyTwoDecimals(currentOddsType.convertOdds(info))}"
                // Amounts already containing "k" or "," are shown as they are
                val betMoney =
                    if (info.betMoney.contains("k", ignoreCase = true) || info.betMoney.contains(",", ignoreCase = true)) {
                        info.betMoney
                    } else {
                        CommonUtils.formatMoneyTwoDecimals(info.betMoney.toDouble())
                    }
                val winMoney =
                    if (info.winMoney.contains("k", ignoreCase = true) || info.winMoney.contains(",", ignoreCase = true)) {
                        info.winMoney
                    } else {
                        CommonUtils.formatMoneyTwoDecimals(info.winMoney.toDouble())
                    }
                labelOne.text = betMoney
                labelSeven.text = winMoney
                // A shared order's button stops reacting to taps, and its text and background
                // switch to the shared variants.
                labelSix.isClickable = !item.isShared
                if (item.isShared) {
                    labelSix.text = context.getString(ResourceIds2.shared)
                    labelSix.setBackgroundResource(DrawableIds.bgShared)
                } else {
                    labelSix.text = context.getString(ResourceIds2.share)
                    labelSix.setBackgroundResource(DrawableIds.bgShare)
                }
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<ShareOrderItem>() {
            override fun areItemsTheSame(oldItem: ShareOrderItem, newItem: ShareOrderItem): Boolean {
                // Rows count as the same order when their bill numbers match; equals on the whole
                // item then decides whether the row is rebound.
                return oldItem.billNo == newItem.billNo
            }

            override fun areContentsTheSame(oldItem: ShareOrderItem, newItem: ShareOrderItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
