/*
 * Shows donation items in a RecyclerView, each with a logo, a name and a price prefixed by `sign`,
 * and keeps one row highlighted as selected. DiffUtil treats rows with the same `donateId` as the
 * same item and compares their contents with `equals`. Tapping a row's image looks the item up in
 * `currentList` through the tag set during bind. It then moves the highlight by redrawing the old
 * and new rows, and passes the item's fields and index to the constructor callback.
 * `newSelectedItemIndex` is read by `bind`, so selection changes must go through
 * `selectedItemNotifyItemChanged` for rows to redraw.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.DonateDataResponse
import app.common.ToastHelper
import app.common.findTaggedItem
import app.common.isNumeric
import app.common.setTagInt
import app.binding.AvatarTextBinding
import app.res.DrawableIds

/**
 * The default -1 matches no adapter position, so no row is highlighted until a selection is made.
 */
class DonateListAdapter(
    private var newSelectedItemIndex: Int = -1,
    private val sign:String,
    private val giftOnclickListener: (donateId: Int, logo: String, name: String,price: String, animation:String, index: Int) -> Unit
) :
    ListAdapter<DonateDataResponse, RecyclerView.ViewHolder>(DONATE_DATA_CALLBACK) {

    companion object {
        private val DONATE_DATA_CALLBACK = object : DiffUtil.ItemCallback<DonateDataResponse>() {
            override fun areItemsTheSame(
                oldItem: DonateDataResponse,
                newItem: DonateDataResponse
            ): Boolean {
                // Identity is by `donateId` alone, so an item whose price or name changes is
                // redrawn in place rather than removed and re-inserted.
                return oldItem.donateId == newItem.donateId
            }

            override fun areContentsTheSame(
                oldItem: DonateDataResponse,
                newItem: DonateDataResponse
            ): Boolean {
                // Relies on `DonateDataResponse.equals`; any difference it detects triggers a
                // rebind of that row.
                return oldItem == newItem
            }
        }
    }
    /**
     * Holds the previous selection only long enough to redraw that row inside
     * `selectedItemNotifyItemChanged`.
     */
    private var oldSelectedItemIndex = - 1

    inner class DonateViewHolder(
        private val binding: AvatarTextBinding,
        giftOnclickListener: View.OnClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener holds no position; it resolves the tapped item when the click happens,
            // so it stays correct after the holder is recycled.
            this.binding.avatarImage.setOnClickListener(giftOnclickListener)
        }

        fun bind(position: Int, data: DonateDataResponse) {
            Glide.with(binding.root)
                .load(data.donateItemLogo)
                .into(binding.avatarImage)

            binding.subtitleText.setText(data.donateItemName)

            var priceText = data.donateItemPrice
            // Only numeric price strings are reformatted through `formatIntegerGrouped` as a
            // Double; any other text is shown unchanged.
            if(priceText.isNumeric()){
                priceText = ToastHelper.formatIntegerGrouped(priceText.toDouble())
            }
            // The shown text is `sign` followed directly by the price text.
            val text =  String.format(sign+"%s",priceText)
            binding.titleText.setText(text)

//          set tag
            val ivDonate = binding.avatarImage
            // The tag is the item's hash code, which the click listener uses to map this view back
            // to an entry of `currentList`.
            ivDonate.setTagInt(data.hashCode())

            // The selected row gets the selected drawable; every other row, including a recycled
            // one, has its background cleared.
            if(position == newSelectedItemIndex){
                binding.root.setBackgroundResource(DrawableIds.bgDonateSelected)
            }else{
                binding.root.background = null
            }
        }
    }

    private fun giftOnclickListener(): View.OnClickListener {
        return View.OnClickListener {
            // If no entry matches the tag, for example after the list was replaced, the click is
            // ignored.
            val item = it.findTaggedItem(currentList)
            if (item != null) {
                // `indexOf` returns the first element equal to the item, and that index is also
                // reported to the callback.
                val index = currentList.indexOf(item)
                // The highlight moves before the callback runs, so the callback sees the new
                // selection already applied.
                selectedItemNotifyItemChanged(index)
                giftOnclickListener.invoke(item.donateId,item.donateItemLogo,item.donateItemName,item.donateItemPrice,item.donateItemAnimation ?: "",index)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DonateViewHolder
        getItem(position)?.let {
            viewHolder.bind(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = AvatarTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own listener instance from `giftOnclickListener()`.
        return DonateViewHolder(viewHolder, this.giftOnclickListener())
    }

    fun selectedItemNotifyItemChanged(position: Int) {
        // Tapping the already selected row changes nothing, so a selection cannot be cleared this
        // way.
        if (position == newSelectedItemIndex) {
            return
        }
        oldSelectedItemIndex = newSelectedItemIndex
        // Example: moving from 2 to 5 rebinds row 2 with no background, then row 5 with
        // `bgDonateSelected`.
        notifyItemChanged(oldSelectedItemIndex)
        newSelectedItemIndex = position
        notifyItemChanged(newSelectedItemIndex)
    }

}
