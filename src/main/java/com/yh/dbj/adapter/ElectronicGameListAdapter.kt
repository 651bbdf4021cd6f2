/*
 * Shows a list of games with an icon, a width-trimmed title and a favorite icon, and supports
 * filtering by name. `updateData` stores a domain prefix for icon paths and fills both the
 * displayed `dataList` inherited from the base adapter and the unfiltered `mOriginalList`.
 * `search` then rebuilds `dataList` from `mOriginalList`. Each holder observes the game's favorite
 * LiveData from `observeIsFavorite` under `viewLifecycleOwner` and swaps the icon when it changes.
 * Tapping a row plays a press-down then a press-up animation before `onGameClick`; tapping the
 * favorite icon calls `onFavoriteClick` at once.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Game
import app.common.ClickThrottle
import app.common.ToastHelper
import app.binding.CardImageBinding
import res.AnimIds
import app.res.DrawableIds

class ElectronicGameListAdapter(
    private val mContext: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val mOnGameClickListener: OnGameClickListener,
    private val observeIsFavorite: (gameId: Int, playId: Int) -> MutableLiveData<Boolean>
) : EndViewSupportedRecyclerViewAdapter<Game>() {

    /**
     * Unfiltered copy of the last `updateData` list; `search` always filters from it, never from
     * the current `dataList`.
     */
    private var mOriginalList = ArrayList<Game>()
    /**
     * Prefix joined to each `game.icon`; it stays empty until `updateData` is called.
     */
    private var domain = ""

    /**
     * Both animations are loaded once and shared by every holder; each start sets a new listener
     * on the shared object before starting it.
     */
    private var downAnim = AnimationUtils.loadAnimation(mContext, AnimIds.pressDown)
    private var upAnim = AnimationUtils.loadAnimation(mContext, AnimIds.pressUp)


    interface OnGameClickListener {
        fun onGameClick(game: Game)
        fun onFavoriteClick(game: Game)
    }

    /**
     * Also empties the unfiltered copy, so a later `search` cannot bring back games from before
     * the clear.
     */
    override fun clear() {
        super.clear()
        mOriginalList.clear()
    }

    /**
     * Clamps out-of-range positions instead of failing: with 3 items, -1 gives item 0 and 5 gives
     * item 2. Returns null only when the list is empty.
     */
    fun getItem(position: Int): Game? {
        if (dataList.size == 0) {
            return null
        }
        var pos = position
        if (pos < 0) {
            pos = 0
        } else if (pos >= dataList.size) {
            pos = dataList.size - 1
        }
        return dataList[pos]
    }


    /**
     * Binds with no payload run the full two-argument bind. Any payload only re-attaches the
     * favorite observer, leaving icon and title untouched. Holders of other types are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as? ElectronicGameHolder
        if (viewHolder != null) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                getItem(position)?.let {
                    viewHolder.setLikeImageView(it)
                }
            }
        }
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes `dataList` directly, without the clamping `getItem` applies.
        val data = dataList[position]
        (holder as? ElectronicGameHolder)?.onBindViewHolder(data)
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElectronicGameHolder(binding)
    }

    /**
     * Matching is a case-sensitive substring test: "Fish" matches "Big Fish" but not "fish". An
     * empty keyword restores the full list.
     */
    fun search(keyword: String) {
        dataList.clear()
        if (keyword.isNotEmpty()) {
            for (game in mOriginalList) {
                if (game.playName.contains(keyword)) {
                    dataList.add(game)
                }
            }
        } else {
            dataList.addAll(mOriginalList)
        }
        notifyDataSetChanged()
    }

    /**
     * The order matters: `clear()` also empties `mOriginalList`, so the copy into it has to come
     * after `clear()`, or the fresh data would be erased.
     */
    fun updateData(domain: String, dataList: List<Game>) {
        this.domain = domain
        clear()
        add(dataList)
        mOriginalList.clear()
        mOriginalList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class ElectronicGameHolder constructor(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(game: Game) {
            // The URL is the plain concatenation of `domain` and `game.icon`, with no separator
            // added.
            Glide.with(mContext).load(domain + game.icon).into(binding.firstIcon)

            setLikeImageView(game)

            val baseContext = binding.root.context
            // The title may take at most 112dp, converted to pixels for comparison with
            // `measureText`.
            val scaledDensity = ToastHelper.dpToPx(baseContext,112.0F)
            // shorten the name until it fits into the available width
            var string = game.playName
            // Drops one trailing character per pass; it ends at the latest with an empty string.
            while (binding.titleText.paint.measureText(string) > scaledDensity) {
                string = string.dropLast(1)
            }
            binding.titleText.setText(string)

            // Listeners are reassigned on every bind so they capture the game currently shown by
            // this holder.
            itemView.setOnClickListener {
                // Taps that `ClickThrottle` reports as rapid repeats start no animation and open
                // nothing.
                if (ClickThrottle.isRapidRepeat()) return@setOnClickListener
                startDownAnimation(game)
            }

            binding.secondIcon.setOnClickListener {
                mOnGameClickListener.onFavoriteClick(game)
            }
        }

        /**
         * The LiveData this holder is currently observing, kept so the next bind can detach from
         * it.
         */
        private var mLive: MutableLiveData<Boolean>? = null
        /**
         * A single observer instance per holder, so `removeObserver` can find and remove it.
         */
        private val mFavoriteObserver = Observer<Boolean> { setLikeImageView(it) }

        // observes the favorite state of the game and updates the icon
        fun setLikeImageView(game: Game) {
            // Each bind detaches the observer from the previously bound game before observing
            // the current one, so a recycled holder only follows its current game.
            mLive?.removeObserver(mFavoriteObserver)
            val live = observeIsFavorite(game.gameId, game.gamePlayId)
            mLive = live
            // Being a LiveData observer, it stops receiving updates once `viewLifecycleOwner` is
            // destroyed.
            live.observe(viewLifecycleOwner, mFavoriteObserver)
        }

        private fun setLikeImageView(isFavorite: Boolean) {
            binding.secondIcon.setImageResource(
                if (isFavorite) {
                    DrawableIds.icFavoriteSelected
                } else {
                    DrawableIds.icFavoriteNormal
                }
            )
        }

        /**
         * `onGameClick` fires only after the down animation ends and the up animation that follows
         * it also ends.
         */
        private fun startDownAnimation(game: Game) {
            downAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    startUpAnimation(game)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            itemView.startAnimation(downAnim)
        }

        private fun startUpAnimation(game: Game) {
            upAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    mOnGameClickListener.onGameClick(game)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            itemView.startAnimation(upAnim)
        }


    }

}
