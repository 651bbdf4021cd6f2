/*
 * Shows a row of game platform icons loaded with Glide and reports each tap to the given
 * GameSelectionListener. ListAdapter diffs every submitted list with HomeContentDiffCallback,
 * which matches items by their game id and platform id pair. onBindViewHolder reads the item from
 * currentList and passes it to HotGameHolder, which loads the icon and sets the click handler.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import app.odds.GameSelectionListener
import app.binding.ImageItemBinding

/**
 * 热门游戏列表
 *
 * @param gameType 游戏类型
 * @param onGameClickListener 点击事件
 */
class FHomeHotGameListAdapter(private val gameType: Int, private val onGameClickListener: GameSelectionListener) :
    ListAdapter<GamePlatformType, FHomeHotGameListAdapter.HotGameHolder>(HomeContentDiffCallback()) {
    inner class HotGameHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(gamePlatformType: GamePlatformType) {
            Glide.with(binding.root.context).load(gamePlatformType.iconRes).into(binding.imageView)
            itemView.setOnClickListener {
                val gameId = gamePlatformType.gameId

                // 处理go游戏
                val type: Int = if (gameId == Game.GAME_ID_GO && gamePlatformType.platformId == Game.PLATFORM_ID_GO) {
                    6
                } else {
                    gameType
                }
                onGameClickListener.onGameSelected(type, gamePlatformType, null)
            }
        }
    }

    override fun submitList(list: MutableList<GamePlatformType>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: HotGameHolder, position: Int) {
        val gamePlatformType = currentList[position]
        holder.onBindViewHolder(gamePlatformType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotGameHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageItemBinding.inflate(inflater, parent, false)
        return HotGameHolder(binding)
    }

    class HomeContentDiffCallback : DiffUtil.ItemCallback<GamePlatformType>() {
        /**
         * A non-null payload makes RecyclerView do a partial bind, and because the payload bind is
         * not overridden here, the default one falls back to the full onBindViewHolder.
         */
        override fun getChangePayload(oldItem: GamePlatformType, newItem: GamePlatformType): Any? {
            return Any()
        }

        override fun areItemsTheSame(oldItem: GamePlatformType, newItem: GamePlatformType): Boolean {
            return oldItem.gameId == newItem.gameId && oldItem.platformId == newItem.platformId
        }

        /**
         * Returning false reports every item kept across a submit as changed, so each one is
         * rebound and its icon and click target are refreshed.
         */
        override fun areContentsTheSame(oldItem: GamePlatformType, newItem: GamePlatformType): Boolean {
            return false
        }
    }
}
