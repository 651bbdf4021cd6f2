/*
 * Shows promotion cards, each loading its image from the sale's url with Glide and marked with a
 * daily or time-limit tag. updateData replaces the adapter's own copy of the list and redraws
 * every row. Binding happens in two steps: the holder loads the image and sets the click listener,
 * then calls the adapter's private onBindViewHolder to set the tag. A tap passes the bound
 * CarouselSale to OnPromotionClickListener.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagePairBinding
import app.common.SpacingItemDecoration
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.CarouselSale

class PromotionListAdapter(
    private val mOnPromotionClickListener: OnPromotionClickListener,
) : RecyclerView.Adapter<PromotionListAdapter.PromotionViewHolder>() {
    /**
     * Filled only by updateData, which copies elements in, so the caller's list can change without
     * affecting the adapter.
     */
    private val mDataList: ArrayList<CarouselSale> = arrayListOf()
    var spacingItemDecoration: SpacingItemDecoration? = null
        private set

    override fun getItemCount(): Int {
        return mDataList.count()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: ArrayList<CarouselSale>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        // A full refresh is used because the whole list is replaced; the lint warning for it is
        // suppressed above.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding =
            ImagePairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return PromotionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PromotionViewHolder,
        position: Int,
    ) {
        val carouselSale = mDataList[position]
        holder.onBindViewHolder(carouselSale)
    }

    private fun onBindViewHolder(
        binding: ImagePairBinding,
        carouselSale: CarouselSale,
    ) {
        // Daily wins: a sale flagged both daily and timeLimit shows only the daily tag.
        if (carouselSale.daily) {
            binding.secondImage.visibility = View.VISIBLE
            binding.secondImage.setImageResource(DrawableIds.tag_daily)
        } else {
            if (carouselSale.timeLimit) {
                binding.secondImage.visibility = View.VISIBLE
                binding.secondImage.setImageResource(DrawableIds.tag_time_limit)
            } else {
                // The tag is hidden explicitly because a recycled holder may still show a tag from
                // an earlier sale.
                binding.secondImage.visibility = View.GONE
            }
        }
    }

    interface OnPromotionClickListener {
        fun onPromotionClick(carouselSale: CarouselSale)
    }

    inner class PromotionViewHolder(private val binding: ImagePairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(carouselSale: CarouselSale) {
            Glide.with(binding.root.context)
                .load(carouselSale.url)
                .into(binding.firstImage)

            this@PromotionListAdapter.onBindViewHolder(binding, carouselSale)

            // The listener is replaced on each bind, so a recycled row reports the sale it
            // currently shows.
            itemView.setOnClickListener {
                mOnPromotionClickListener.onPromotionClick(carouselSale)
            }
        }
    }
}
