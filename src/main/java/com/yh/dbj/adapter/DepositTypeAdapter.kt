/*
 * Shows the recharge ways in a RecyclerView and tracks which row is selected. updateData sorts and
 * filters the incoming list into mDataList, then rebinds every row. Selection changes go through
 * setItemSelect, which stores lastSelectPosition, refreshes the old and new rows with a payload,
 * and calls the listener. A payload bind refreshes only the selected state and the bonus, fee and
 * remark labels. A full bind also sets the icon, name, badge and click handler. Holders read
 * lastSelectPosition and mCanSelect from the adapter, so setting the index any other way leaves
 * the rows showing stale selection.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import app.common.ToastHelper.CommonUtils
import app.binding.TabItemBinding
import app.res.DrawableIds
import res.ResourceIds

class DepositTypeAdapter(private val mContext: Context, private val mOnDepositTypeClickListener: OnDepositTypeClickListener?) :
    RecyclerView.Adapter<DepositTypeAdapter.DepositTypeHolder>() {
    /**
     * Only updateData fills this list. lastSelectPosition indexes into it and is not reset by
     * updateData, so the stored index keeps its number across a reload.
     */
    private val mDataList = ArrayList<UniversalRechargeWayItem>()

    //是否可以选择不同的充值方式
    private var mCanSelect = true
    /**
     * -1 means nothing is selected: getSelectItem returns null and setSelect matches no row.
     */
    private var lastSelectPosition = -1
    /**
     * The old index is read before it is overwritten so both rows get refreshed. The true payload
     * sends both rows to the partial bind, which leaves the icon alone. newSelectPosition must be
     * a valid index or mDataList throws. The listener is called even when the same row is selected
     * again.
     */
    private fun setItemSelect(newSelectPosition: Int, fromUser: Boolean) {
        val preSelectPosition = lastSelectPosition
        lastSelectPosition = newSelectPosition
        notifyItemChanged(preSelectPosition, true)
        notifyItemChanged(newSelectPosition, true)
        mOnDepositTypeClickListener?.onDepositTypeClick(mDataList[newSelectPosition], fromUser)
    }

    /**
     * Returns the payId of the first item whose code is TYPE_FAST_CARD, or an empty string when
     * there is no such item or its payId is null.
     */
    val fastCardModeId: String
        get() {
            val data = mDataList.firstOrNull { it.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD.value }
            return data?.payId ?: ""
        }

    override fun getItemCount(): Int = mDataList.size

    /**
     * The range check covers -1 and an index left over after updateData shrank the list; both
     * return null.
     */
    fun getSelectItem(): UniversalRechargeWayItem? {
        val size = mDataList.size
        return if (lastSelectPosition in 0 until size)
            mDataList[lastSelectPosition]
        else
            null
    }

    /**
     * 根据 code 码选择已存在的支付方式
     * @param[code]code码
     */
    fun selectItem(code: String, fromUser: Boolean) {
        // The loop does not break, so every item with this code is selected in turn. With
        // duplicate codes the last match stays selected and the listener fires once per match.
        // With no match nothing changes.
        val size = mDataList.size
        for (i in 0 until size) {
            if (mDataList[i].code == code) {
                setItemSelect(i, fromUser)
            }
        }
    }

    /**
     * 只更新手续费数据
     */
    fun setDigitalBonus(universalRechargeWayItem: UniversalRechargeWayItem) {
        // Copies only fee onto the stored object of the first item with the same code, then
        // repeats the payload refresh so the labels are redrawn.
        for ((i, item) in mDataList.withIndex()) {
            if (item.code == universalRechargeWayItem.code) {
                item.fee = universalRechargeWayItem.fee
                notifyItemChanged(i, true)
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<UniversalRechargeWayItem>) {
        mDataList.clear()
        // The sort key puts TYPE_WY, TYPE_KJ and TYPE_MR at 97, 98 and 99, and every other item at
        // its sequence. For example, sequences 1 and 5 plus an MR item sort as 1, 5, MR, but an
        // item with sequence 120 sorts after MR. sortedBy is stable, so equal keys keep their
        // input order.
        val uiTypeOrdinalSortedList = dataList.sortedBy {
            when (it.code) {
                UniversalRechargeWayItem.Code.TYPE_WY.value -> 97
                UniversalRechargeWayItem.Code.TYPE_KJ.value -> 98
                UniversalRechargeWayItem.Code.TYPE_MR.value -> 99
                else -> it.sequence
            }
        }
        // TYPE_MR is always kept. An item with currencyType 2 is kept when any of its digit groups
        // is open; a null list counts as empty, so the item is dropped. Any other item is kept
        // when isOpen. The break keeps each item from being added more than once.
        for (item in uiTypeOrdinalSortedList) {
            when (item.code) {
                UniversalRechargeWayItem.Code.TYPE_MR.value -> mDataList.add(item)
                else -> {
                    if (item.currencyType == 2) {
                        for (universalDigitGroup in item.universalDigitGroupItemList ?: listOf()) {
                            if (universalDigitGroup.isOpen) {
                                mDataList.add(item)
                                break
                            }
                        }
                    } else {
                        if (item.isOpen) {
                            mDataList.add(item)
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositTypeHolder =
        DepositTypeHolder(TabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DepositTypeHolder, position: Int) {
        val universalRechargeWayItem = mDataList[position]
        holder.onBindViewHolder(universalRechargeWayItem)
    }

    fun selectItem(position: Int, fromUser: Boolean) {
        setItemSelect(position, fromUser)
    }

    /**
     * Both setItemSelect and setDigitalBonus pass a payload, so any non-empty payload list takes
     * the lighter path.
     */
    override fun onBindViewHolder(holder: DepositTypeHolder, position: Int, payloads: MutableList<Any>) {
        val universalRechargeWayItem = mDataList[position]
        if (payloads.isEmpty()) {
            // 完整的绑定
            holder.onBindViewHolder(universalRechargeWayItem)
        } else {
            //有更新类型
            holder.setSelect()
            holder.setBonusAndRemark(universalRechargeWayItem)
        }
    }

    /**
     * Inner class, so each holder reads mContext, mCanSelect and lastSelectPosition straight from
     * the adapter.
     */
    inner class DepositTypeHolder(val binding: TabItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(universalRechargeWayItem: UniversalRechargeWayItem) {
            setSelect()
            // A non-empty url always wins. Otherwise the drawable comes from Code.fromValue, and
            // is transparent when the code is not a known value.
            if (!universalRechargeWayItem.url.isNullOrEmpty()) {
                Glide.with(binding.root.context).load(universalRechargeWayItem.url).into(binding.iconView)
            } else {
                binding.iconView.setImageResource(UniversalRechargeWayItem.Code.fromValue(universalRechargeWayItem.code)?.imgRes ?: android.R.color.transparent)
            }

            setBonusAndRemark(universalRechargeWayItem)
            binding.tabLabel.setText(universalRechargeWayItem.payName)

            //推荐支付方式的标签
            if (universalRechargeWayItem.isRecommend || universalRechargeWayItem.code == UniversalRechargeWayItem.Code.TYPE_MR.value) {
                binding.badgeIcon.visibility = View.VISIBLE
            } else {
                binding.badgeIcon.visibility = View.GONE
            }
            // layoutPosition is read at click time, so a row that has moved selects its current
            // index. Row clicks pass false as fromUser, and clicks do nothing while mCanSelect is
            // false.
            itemView.setOnClickListener {
                if (mCanSelect) {
                    setItemSelect(layoutPosition, false)
                }
            }
        }

        /**
         * Holders are recycled, so the non-MR branch first hides all three labels and then shows
         * only those whose values call for them. The TYPE_MR branch always shows the bonus label
         * with the fixed argument "1".
         */
        fun setBonusAndRemark(universalRechargeWayItem: UniversalRechargeWayItem) {
            if (universalRechargeWayItem.code == UniversalRechargeWayItem.Code.TYPE_MR.value) {
                //TYPE_MR 方式固定显示的标签
                binding.countView.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = mContext.getString(ResourceIds.bonusLabel, "1")
                binding.titleView.setBackgroundResource(DrawableIds.bonusLabelBackground)
            } else {
                binding.countView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE

                val fixedFee: Double
                val bonus: Double
                // For currencyType 2, fee and bonus come from the first digit group only. An empty
                // or null list gives 0.0 for both, which hides both labels.
                if (universalRechargeWayItem.currencyType == 2) {
                    if (universalRechargeWayItem.universalDigitGroupItemList?.isNotEmpty() == true) {
                        fixedFee = universalRechargeWayItem.universalDigitGroupItemList?.get(0)?.fee ?: 0.0
                        bonus = universalRechargeWayItem.universalDigitGroupItemList?.get(0)?.bonus ?: 0.0
                    } else {
                        fixedFee = 0.0
                        bonus = 0.0
                    }
                } else {
                    fixedFee = universalRechargeWayItem.fee
                    bonus = universalRechargeWayItem.bonus
                }

                // Labels appear only for values strictly above 0, so zero or negative values leave
                // them hidden.
                if (bonus > 0) {
                    //返水比例计算后金额,请转化后在展示
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = mContext.getString(ResourceIds.bonusLabel, CommonUtils.formatMoneyOptionalDecimals(bonus))
                    binding.titleView.setBackgroundResource(DrawableIds.bonusLabelBackground)
                }

                if (0 < universalRechargeWayItem.remark.length) {
                    binding.countView.text = universalRechargeWayItem.remark
                    binding.countView.visibility = View.VISIBLE
                }

                if (fixedFee > 0) {
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.subtitleView.text = mContext.getString(ResourceIds.feeLabel, CommonUtils.formatMoneyOptionalDecimals(fixedFee))
                }
            }
        }

        /**
         * The tab label and the divider both take the selected state from comparing this row's
         * layoutPosition with lastSelectPosition.
         */
        fun setSelect() {
            binding.tabLabel.isSelected = layoutPosition == lastSelectPosition
            binding.divider.isSelected = layoutPosition == lastSelectPosition
        }
    }


    /**
     * The second argument gets setItemSelect's fromUser flag: false from row clicks, and whatever
     * callers pass to selectItem.
     */
    interface OnDepositTypeClickListener {
        /**
         * 充值方式被点击回调
         * @param[depositTypeItem] 选中的充值方式
         */
        fun onDepositTypeClick(depositTypeItem: UniversalRechargeWayItem, containAnim: Boolean)
    }


}
