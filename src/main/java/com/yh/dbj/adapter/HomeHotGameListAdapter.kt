/*
 * Shows the games of one platform as image tiles. Each tap is reported with the adapter's fixed
 * gameType and gamePlatformType plus the tapped Game. Lists arrive through submitList and are
 * diffed by gameId. Each HotGameHolder loads its image and resets its click listener on every
 * bind.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding
import app.odds.GameSelectionListener
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType

class HomeHotGameListAdapter(
    private val domain: String, private val gameType: Int,
    private val gamePlatformType: GamePlatformType,
    private val onGameClickListener: GameSelectionListener,
) : ListAdapter<Game, HomeHotGameListAdapter.HotGameHolder>(HomeContentDiffCallback()) {
    companion object {
        const val SPAN_COUNT = 0
    }

    override fun submitList(list: List<Game>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: HotGameHolder, position: Int) {
        val game = currentList[position]
        holder.onBindViewHolder(game)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotGameHolder {
        return HotGameHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class HotGameHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(game: Game) {
            // A non-zero iconRes loads a bundled drawable. Otherwise icon is appended to domain by
            // plain concatenation and loaded as a URL.
            if (game.iconRes != 0) {
                Glide.with(binding.root.context)
                    .load(game.iconRes)
                    .into(binding.imageView)
            } else {
                Glide.with(binding.root.context)
                    .load(domain + game.icon)
                    .into(binding.imageView)
            }
            // The listener is reset on each bind so a recycled tile reports the game it now shows,
            // not an earlier one.
            itemView.setOnClickListener {
                onGameClickListener.onGameSelected(gameType, gamePlatformType, game)
            }
        }
    }

    class HomeContentDiffCallback : DiffUtil.ItemCallback<Game>() {
        override fun areItemsTheSame(oldItem: Game, newItem: Game): Boolean {
            // Rows match by gameId, and their contents are compared with Game's equals.
            return oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(oldItem: Game, newItem: Game): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: Game, newItem: Game): Any? {
            // A new non-null payload makes RecyclerView rebind the holder in place rather than
            // crossfade. Nothing reads it.
            return Object()
        }
    }
}
