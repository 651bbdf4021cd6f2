/*
 * Shows withdrawal methods as selectable cards and reports choices to the OnTypeClickListener. The
 * highlighted card comes from lastSelectPosition, which selectItem or updateSelectedItemView set
 * and each bind compares against. A tap on a card only reports the item and does not move the
 * highlight itself. Each card shows a name, an icon, an optional bonus and a recommendation
 * marker. In the Chinese locale it also shows a currency label, and the icon size depends on the
 * locale.
 */
package com.yh.dbj.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextIconBinding
import com.bumptech.glide.Glide
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import com.yh.dbj.constant.SupportedLocale
import app.common.ToastHelper.CommonUtils
import app.common.FontManager
import res.ColorIds
import app.res.DrawableIds
import res.StringIds

/**
 * 钱包取款方式列表
 */
internal class WalletWithdrawTypeAdapter(private val onTypeClickListener: OnTypeClickListener) :
    RecyclerView.Adapter<WalletWithdrawTypeAdapter.TypeHolder>() {


    private var mDataList: ArrayList<UniversalWithdrawWayItem>
    /**
     * -1 means nothing is selected. The index is kept across updateData, so it may point past a
     * shorter list.
     */
    private var lastSelectPosition = -1

    init {
        this.mDataList = ArrayList()
    }


    /**
     * Item点击回调
     */
    interface OnTypeClickListener {
        fun onTypeClick(postureChannel: UniversalWithdrawWayItem?)
    }

    val selectItem: UniversalWithdrawWayItem?
        get() {
            if (lastSelectPosition == -1) {
                return null
            }
            // getOrNull yields null when the index is out of range, for example index 5 on a
            // four-item list.
            return mDataList.getOrNull(lastSelectPosition)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        val lastPosition = lastSelectPosition
        // The index is stored even when out of range. Notifying the old and new rows rebinds their
        // highlight, and the listener is called only if a row exists at that position.
        lastSelectPosition = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(lastSelectPosition)
        val channel: UniversalWithdrawWayItem? = mDataList.getOrNull(position)
        if (channel != null) {
            onTypeClickListener.onTypeClick(channel)
        }
    }


    override fun getItemCount(): Int {
        return mDataList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dataList: List<UniversalWithdrawWayItem>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItemView(selectedUniversalWithdrawWayItem: UniversalWithdrawWayItem) {
        var index = 0
        for (it in mDataList) {
            // Items are matched by payTypeCode, and the first match wins. With no match, the
            // selection is unchanged and nothing is redrawn.
            if (it.payTypeCode == selectedUniversalWithdrawWayItem.payTypeCode) {
                lastSelectPosition = index
                notifyDataSetChanged()
                break
            }
            index++
        }
    }


    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        holder.onBindViewHolder(mDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
        return TypeHolder(
            TextIconBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class TypeHolder(val binding: TextIconBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun onBindViewHolder(universalWithdrawWayItem: UniversalWithdrawWayItem) {
            // Compares layoutPosition with the shared index. A selected card gets white text, the
            // selected background and fontMedium; the others get the grey colour, the other
            // background and fontBold.
            val isSelected = layoutPosition == lastSelectPosition
            binding.footerText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isSelected) ColorIds.colorFFFFFF else ColorIds.color535353
                )
            )
            binding.root.setBackgroundResource(if (isSelected) DrawableIds.bg_deposit10_bg else DrawableIds.bg_deposit9_bg)
            binding.footerText.setTypeface(if (isSelected) FontManager.fontMedium else FontManager.fontBold)
            binding.footerText.text = universalWithdrawWayItem.payTypeName

            // The subtitle, recommendation image and title are hidden first and shown again only
            // when their condition holds, since a recycled holder keeps the previous card's views.
            binding.subtitleText.visibility = View.GONE

            if (universalWithdrawWayItem.bonus > 0) {
                binding.subtitleText.visibility = View.VISIBLE
                // The text is the bonus prefix string, then the bonus formatted by CommonUtils,
                // then a percent sign. A bonus of zero or less shows no subtitle.
                binding.subtitleText.text =
                    StringBuilder(binding.root.context.getString(StringIds.withdraw_bonus_prefix))
                        .append(
                            CommonUtils
                                .formatMoneyOptionalDecimals(universalWithdrawWayItem.bonus)
                        )
                        .append("%")
            }
            binding.closeImage.visibility = View.GONE
            if (universalWithdrawWayItem.isRecommend) {
                binding.closeImage.visibility = View.VISIBLE
            }

            // A non-zero imgRes is a local drawable and takes priority; otherwise Glide loads the
            // image from imgUrl.
            if (universalWithdrawWayItem.imgRes != 0) {
                binding.iconImage.setImageResource(universalWithdrawWayItem.imgRes)
            } else {
                Glide.with(binding.root.context)
                    .load(universalWithdrawWayItem.imgUrl)
                    .into(binding.iconImage)
            }

            binding.titleText.visibility = View.GONE
            // The currency label appears only in the ZH locale and only for currencyType 1 or 2;
            // any other value keeps it hidden.
            if (AppBootstrap.locale == SupportedLocale.ZH) {
                when (universalWithdrawWayItem.currencyType) {
                    1 -> {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.setText(StringIds.currency_type_1_label)
                    }

                    2 -> {
                        binding.titleText.visibility = View.VISIBLE
                        binding.titleText.setText(StringIds.currency_type_2_label)
                    }
                }
            }
            // The icon is 21.7 dp for ZH and 27 dp otherwise, converted to pixels, truncated by
            // toInt and applied to both width and height.
            val imgSize = when (AppBootstrap.locale) {
                SupportedLocale.ZH -> CommonUtils.dpToPx(
                    binding.root.context,
                    21.7f
                )

                else -> CommonUtils.dpToPx(
                    binding.root.context,
                    27f
                )
            }.toInt()
            val layoutParams = binding.iconImage.layoutParams
            layoutParams.width = imgSize
            layoutParams.height = imgSize
            // Reassigning layoutParams requests a new layout so the size change takes effect.
            binding.iconImage.layoutParams = layoutParams

            itemView.setOnClickListener {
                // Reports the bound item directly without changing lastSelectPosition, so the
                // highlight moves only if the listener calls selectItem or updateSelectedItemView.
                onTypeClickListener.onTypeClick(universalWithdrawWayItem)
            }

        }
    }
}
