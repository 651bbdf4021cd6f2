/*
 * Shows one Lottie selector per game category and animates the switch when the selected category
 * changes. getCategoryList turns HomeContent entries into HomeCategory items, and selectCategory
 * or submitListByHomeContentList hands that list to ListAdapter. HomeCategoryItemCallback matches
 * items by gameTypeId and turns a change in isSelect into a KEY_ACTIVE or KEY_INACTIVE payload.
 * The payload bind then plays the matching animation, while a full bind shows the final frame of
 * one animation without playing it. The selectedCategory field is read by getCategoryList, by each
 * holder's click check and by the full bind, so changing it affects all three.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.HomeContent
import app.res.DrawableRes
import app.binding.LottieOverlayBinding

/**
 * 首页中游戏种类选择器
 *
 */
open class HomeCategoryAdapter(private val onCategoryClickListener: OnCategoryClickListener) :
    ListAdapter<HomeCategoryAdapter.HomeCategory, HomeCategoryAdapter.HomeCategoryHolder>(HomeCategoryItemCallback()) {
    /**
     * -1 matches none of the ids that getCategoryList produces, so no category starts out
     * selected.
     */
    private var selectedCategory: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryHolder {
        val binding =
            LottieOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryHolder(binding)
    }

    inner class HomeCategoryHolder(val binding: LottieOverlayBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * 设置为选中状态
         */
        fun active() {
            // The view swap and playback are posted to the root view, so they run after the
            // current bind and layout pass has finished.
            binding.getRoot().post {
                binding.secondaryAnimation.setVisibility(View.INVISIBLE)
                binding.primaryAnimation.setVisibility(View.VISIBLE)
                binding.primaryAnimation.playAnimation()
            }
        }

        /**
         * 设置为未选中状态
         */
        fun inActive() {
            binding.getRoot().post {
                binding.primaryAnimation.setVisibility(View.INVISIBLE)
                binding.secondaryAnimation.setVisibility(View.VISIBLE)
                binding.secondaryAnimation.playAnimation()
            }
        }

        /**
         * 更新UI
         *
         * @param homeCategory 数据
         */
        fun onBindViewHolder(homeCategory: HomeCategory) {
            binding.primaryAnimation.setAnimation(homeCategory.resActive)
            binding.secondaryAnimation.setAnimation(homeCategory.resInactive)

            // Both views are reset and hidden first, so a recycled holder carries no visibility or
            // progress from the category it showed before.
            binding.primaryAnimation.setProgress(0f)
            binding.secondaryAnimation.setProgress(0f)
            binding.primaryAnimation.setVisibility(View.GONE)
            binding.secondaryAnimation.setVisibility(View.GONE)

            // At progress 1 the chosen animation shows its last frame without playing, so a full
            // bind never animates.
            if (selectedCategory == homeCategory.gameTypeId) {
                binding.primaryAnimation.setVisibility(View.VISIBLE)
                binding.primaryAnimation.setProgress(1f)
            } else {
                binding.secondaryAnimation.setVisibility(View.VISIBLE)
                binding.secondaryAnimation.setProgress(1f)
            }

            itemView.setOnClickListener {
                // The live field is read when the tap happens, not when the item was bound, so
                // tapping the category that is already selected does nothing.
                if (homeCategory.gameTypeId == selectedCategory) return@setOnClickListener

                onCategoryClickListener.onCategoryClick(homeCategory.gameTypeId)
            }
        }
    }

    /**
     * 游戏种类数据
     */
    data class HomeCategory(
        val resInactive: Int,
        val resActive: Int,
        val gameTypeId: Int,
        // 是否选中
        var isSelect: Boolean = false
    )

    /**
     * 首页游戏种类选择监听
     */
    interface OnCategoryClickListener {
        /**
         * 点击事件
         *
         * @param gameType
         */
        fun onCategoryClick(gameType: Int)
    }

    /**
     * Each HomeContent adds at most one category in input order. For example, contents with game
     * types 3, 9 and 1, where type 1 has an empty game list, give only the type 3 item, because 9
     * has no branch.
     */
    open fun getCategoryList(homeContentList: List<HomeContent>): List<HomeCategory> {
        val categoryList: ArrayList<HomeCategory> = ArrayList<HomeCategory>()

        for (content in homeContentList) {
            if (content.gamePlatformTypeList.isEmpty()) {  // 游戏列表为空时不显示
                continue
            }

            when (content.gameType) {
                1 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.real_game_select_inactive,
                        DrawableRes.real_game_select_active,
                        1,
                        1 == selectedCategory
                    )
                )
                2 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.esports_game_select_inactive,
                        DrawableRes.esports_game_select_active,
                        2,
                        2 == selectedCategory
                    )
                )
                3 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.slot_game_select_inactive,
                        DrawableRes.slot_game_select_active,
                        3,
                        3 == selectedCategory
                    )
                )
                4 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.board_game_select_inactive,
                        DrawableRes.board_game_select_active,
                        4,
                        4 == selectedCategory
                    )
                )
                5 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.card_game_select_inactive,
                        DrawableRes.card_game_select_active,
                        5,
                        5 == selectedCategory
                    )
                )
                6 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.fish_game_select_inactive,
                        DrawableRes.fish_game_select_active,
                        6,
                        6 == selectedCategory
                    )
                )
                7 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.table_game_select_inactive,
                        DrawableRes.table_game_select_active,
                        7,
                        7 == selectedCategory
                    )
                )
                12 -> categoryList.add(
                    HomeCategory(
                        DrawableRes.ic_game_select_mg_close,
                        DrawableRes.ic_game_select_mg_sel,
                        12,
                        12 == selectedCategory
                    )
                )
            }
        }

        return categoryList
    }

    /**
     * 根据游戏种类获取位置，未找到时返回0
     */
    fun getPositionByGameTypeId(gameTypeId: Int): Int {
        // Scans the list that ListAdapter currently shows, not the newest list passed to
        // submitList, which may still be waiting on its diff.
        for ((index, category) in getCurrentList().withIndex()) {
            if (category.gameTypeId == gameTypeId) {
                return index
            }
        }
        return 0
    }

    /**
     * 重置
     */
    fun reset() {
        // Only the field is cleared and nothing is submitted, so the views keep their state until
        // the next submit, and a later selectCategory with any id goes ahead.
        selectedCategory = -1
    }

    /**
     * 选中某个游戏种类
     *
     * @param selectedCategory 选中的游戏种类
     * @param homeContentList 游戏数据
     */
    fun selectCategory(selectedCategory: Int, homeContentList: List<HomeContent>) {
        // Skipping a repeated id avoids building and diffing a list that would be identical.
        if (selectedCategory == this.selectedCategory) return

        this.selectedCategory = selectedCategory

        // 选中某个游戏种类时
        val categoryList = getCategoryList(homeContentList)
        // getCategoryList has already compared each id with the field set above, so this loop sets
        // the same flags again.
        for (category in categoryList) {
            category.isSelect = category.gameTypeId == selectedCategory
        }

        // Example: with 1 selected, selectCategory(3, ...) makes item 1 go from selected to
        // unselected and item 3 the other way, so only those two are rebound, with KEY_INACTIVE
        // and KEY_ACTIVE respectively.
        submitList(categoryList)
    }

    /**
     * 更新UI
     *
     * @param homeContentList 游戏数据
     */
    fun submitListByHomeContentList(homeContentList: List<HomeContent>) {
        submitList(getCategoryList(homeContentList))
    }

    /**
     * A view coming back on screen stops any animation still running and jumps to the final frame,
     * so it never resumes halfway through a transition.
     */
    override fun onViewAttachedToWindow(holder: HomeCategoryHolder) {
        super.onViewAttachedToWindow(holder)
        holder.binding.primaryAnimation.cancelAnimation()
        holder.binding.secondaryAnimation.cancelAnimation()
        holder.binding.primaryAnimation.setProgress(1f)
        holder.binding.secondaryAnimation.setProgress(1f)
    }

    override fun onBindViewHolder(holder: HomeCategoryHolder, position: Int) {
        val homeCategory = getCurrentList()[position]
        holder.onBindViewHolder(homeCategory)
    }

    override fun onBindViewHolder(
        holder: HomeCategoryHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        val homeCategory = getCurrentList()[position]

        // Empty payloads mean a full bind is needed, for example for a new item or one rebound
        // without a diff payload.
        if (payloads.isEmpty()) {
            holder.onBindViewHolder(homeCategory)
        } else {
            for (payload in payloads) {
                // Each payload is the list built by getChangePayload. Entries of any other shape
                // are ignored, and the click listener set in the last full bind stays in place.
                if (payload is ArrayList<*>) {
                    for (p in payload) {
                        if (p == KEY_ACTIVE) {
                            holder.active()
                        } else if (p == KEY_INACTIVE) {
                            holder.inActive()
                        }
                    }
                }
            }
        }
    }

    /**
     * 比较
     */
    class HomeCategoryItemCallback : DiffUtil.ItemCallback<HomeCategory>() {
        /**
         * Only called when areContentsTheSame is false, which for items with the same id means
         * isSelect changed, so the list always holds exactly one key.
         */
        override fun getChangePayload(oldItem: HomeCategory, newItem: HomeCategory): Any? {
            val payloads = ArrayList<Any?>()
            if (!oldItem.isSelect && newItem.isSelect) {
                payloads.add(KEY_ACTIVE)
            }
            if (oldItem.isSelect && !newItem.isSelect) {
                payloads.add(KEY_INACTIVE)
            }
            return payloads
        }

        override fun areItemsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            return oldItem.gameTypeId == newItem.gameTypeId
        }

        /**
         * Items with the same id compare as changed only when isSelect differs, so a resubmitted
         * list with the same selection rebinds nothing.
         */
        override fun areContentsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
            return oldItem.gameTypeId == newItem.gameTypeId && oldItem.isSelect == newItem.isSelect
        }
    }

    companion object {
        const val KEY_ACTIVE: String = "KEY_ACTIVE"
        const val KEY_INACTIVE: String = "KEY_INACTIVE"
    }
}
