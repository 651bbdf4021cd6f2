/*
 * Shows merchant promotions as rows, each with a remote image and an optional badge, and passes
 * the tapped MerchantCarousel to OnMerchantCarouselClickListener. The adapter owns mDataList,
 * which only updateData changes. Every update rebinds all rows because no diff is made.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoImageBinding
import com.yh.dbj.R
import com.bumptech.glide.Glide
import com.yh.dbj.bean.response.MerchantCarousel

class HomeMerchantCarouselListAdapter(
    private val onMerchantCarouselClickListener: OnMerchantCarouselClickListener ) :
    RecyclerView.Adapter<HomeMerchantCarouselListAdapter.PromotionViewHolder>() {
    private val mDataList = mutableListOf<MerchantCarousel>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(
            TwoImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun updateData(dataList: List<MerchantCarousel>) {
        // The elements are copied into mDataList, so later changes to the caller's list object do
        // not reach the adapter until the next updateData call. An empty list clears all rows.
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class PromotionViewHolder(private val binding: TwoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(merchantCarousel: MerchantCarousel) {
            // mobileUrl is loaded exactly as given, with no domain prefix.
            Glide
                .with(binding.root.context)
                .load(merchantCarousel.mobileUrl)
                .into(binding.leftImage)

            // daily is checked first, so an item with both flags set shows the daily badge. The
            // else branch hides the badge so a recycled row drops a previous item's badge.
            if (merchantCarousel.daily) {
                binding.rightImage.visibility = View.VISIBLE
                binding.rightImage.setImageResource(R.drawable.md_home_promotion_daily)
            } else if (merchantCarousel.timeLimit) {
                binding.rightImage.visibility = View.VISIBLE
                binding.rightImage.setImageResource(R.drawable.md_home_promotion_limit)
            } else {
                binding.rightImage.visibility = View.GONE
            }

            itemView.setOnClickListener {
                onMerchantCarouselClickListener.onMerchantCarouselClick(merchantCarousel)
            }
        }
    }

    /**
     * This is a single callback that receives the MerchantCarousel bound to the tapped row.
     */
    interface OnMerchantCarouselClickListener {
        fun onMerchantCarouselClick(merchantCarousel: MerchantCarousel)
    }
}
