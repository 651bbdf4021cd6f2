/*
 * Shows one category of game platforms, either as a three-column grid of icon tiles or as a
 * single-column list with maintenance times, and passes taps to a GameSelectionListener. The
 * constructor's gameType drives everything. getSpanCount turns it into one or three columns, which
 * picks the holder layout in onCreateViewHolder and the grid and spacing in setRecyclerView.
 * submitList filters the items and bindOnclick maps the category to the game type that is
 * reported. Items are diffed by gameId, and both holder kinds bind through the shared private bind
 * methods.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.GridSpacingDecoration
import app.common.ToastHelper
import app.binding.HomeGameMaintenanceBinding
import app.binding.ImageTextItemBinding
import app.odds.GameSelectionListener
import com.bumptech.glide.Glide
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class HomeGameListAdapter(
    private val domain: String, private val gameType: Int, private val onGameClickListener: GameSelectionListener
) : ListAdapter<GamePlatformType, RecyclerView.ViewHolder>(HomeContentDiffCallback()) {
    /**
     * Parses maintenance strings of the form year-month-day hours:minutes:seconds. dateFormat and
     * timeFormat, declared at the end of the class, then split the parsed Date into a date part
     * and an hours:minutes part.
     */
    private val parseDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private fun bindImageView(type: GamePlatformType, imageView: ImageView) {
        // A non-zero iconRes loads a bundled drawable. Otherwise icon is joined to domain by plain
        // concatenation, with no separator added, and loaded as a URL.
        if (type.iconRes != 0) {
            Glide.with(imageView.context).load(type.iconRes).into(imageView)
        } else {
            Glide.with(imageView.context).load(domain + type.icon).into(imageView)
        }
    }

    private fun bindMaintenanceLayout(
        type: GamePlatformType,
        layout: ConstraintLayout,
        startDateView: TextView,
        startTimeView: TextView,
        endDateView: TextView,
        endTimeView: TextView,
    ) {
        // The panel is hidden first because holders are recycled. Without this reset, a row that
        // showed maintenance would keep the panel when rebound to a running platform.
        layout.visibility = View.GONE
        if (type.isMaintain) {
            layout.visibility = View.VISIBLE

            // The views are cleared so a recycled holder never shows the previous item's times
            // when the new ones are missing or fail to parse.
            startDateView.text = ""
            startTimeView.text = ""
            endDateView.text = ""
            endTimeView.text = ""
            try {
                // A null start or end time skips the parse and leaves the text views empty. A
                // malformed string throws and is caught below, leaving the cleared views empty.
                val startDate = type.maintenanceStartTime?.let { parseDateTimeFormat.parse(it) }
                val endDate = type.maintenanceEndTime?.let { parseDateTimeFormat.parse(it) }

                // Both ends must parse, otherwise all four views stay blank. For example, an end
                // time of 13:45:30 shows its date part in endDateView and 13:45 in endTimeView.
                if (startDate != null && endDate != null) {
                    startDateView.text = dateFormat.format(startDate)
                    startTimeView.text = timeFormat.format(startDate)
                    endDateView.text = dateFormat.format(endDate)
                    endTimeView.text = timeFormat.format(endDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindOnclick(type: GamePlatformType, view: View) {
        view.setOnClickListener {
            // Items with a negative gameId and items under maintenance ignore taps. The listener
            // is set on every bind, so a recycled view always acts on its current item.
            if (type.gameId < 0) {
                return@setOnClickListener
            }
            if (type.isMaintain) {
                return@setOnClickListener
            }
            // The first three platforms of game types 97, 98 and 99 open fixed game types
            val resultGameType = if (
                (gameType == 97 && type.platformId == HomeViewModel.firstPlatformIds[0]) ||
                (gameType == 98 && type.platformId == HomeViewModel.secondPlatformIds[0]) ||
                (gameType == 99 && type.platformId == HomeViewModel.thirdPlatformIds[0])
            ) {
                // For example, gameType 98 with platformId equal to secondPlatformIds[1] yields 7,
                // and index 2 yields 3. For gameType 97, 98 or 99, the matching HomeViewModel
                // array must hold at least three entries. Other types never read these arrays.
                5
            } else if (
                (gameType == 97 && type.platformId == HomeViewModel.firstPlatformIds[1]) ||
                (gameType == 98 && type.platformId == HomeViewModel.secondPlatformIds[1]) ||
                (gameType == 99 && type.platformId == HomeViewModel.thirdPlatformIds[1])
            ) {
                7
            } else if (
                (gameType == 97 && type.platformId == HomeViewModel.firstPlatformIds[2]) ||
                (gameType == 98 && type.platformId == HomeViewModel.secondPlatformIds[2]) ||
                (gameType == 99 && type.platformId == HomeViewModel.thirdPlatformIds[2])
            ) {
                3
            } else {
                // Any other platform, and every platform in other categories, passes the adapter's
                // gameType unchanged.
                gameType
            }
            // The third argument is null because no single game is chosen here, unlike
            // HomeHotGameListAdapter, which passes the tapped Game.
            onGameClickListener.onGameSelected(resultGameType, type, null)
        }
    }

    private fun bindTitleTextView(type: GamePlatformType, titleView: TextView) {
        titleView.text = type.gameName
    }

    private fun getSpanCount(): Int {
        // Game types 1, 2, 6 and Game.TYPE_HOLDEM get one column with the maintenance layout.
        // Every other type gets three icon columns.
        return if (gameType == 2 || gameType == 1 || gameType == 6 || gameType == Game.TYPE_HOLDEM) 1 else 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentItem = currentList[position]
        if (holder is HomeContentNormalHolder) {
            holder.onBindViewHolder(contentItem)
        } else if (holder is HomeContentNormalHolder2) {
            holder.onBindViewHolder(contentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row in one adapter uses the same holder class. gameType 2
        // gives span 1 and HomeContentNormalHolder2 with maintenance times. A type such as 4 gives
        // span 3 and HomeContentNormalHolder, which never shows maintenance.
        return if (getSpanCount() == 1) {
            HomeContentNormalHolder2(
                HomeGameMaintenanceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HomeContentNormalHolder(
                ImageTextItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun setRecyclerView(context: Context, recyclerView: RecyclerView) {
        val gridLayoutManager = GridLayoutManager(context, getSpanCount())
        recyclerView.layoutManager = gridLayoutManager

        if (getSpanCount() > 1) {
            // 9.1dp is converted to pixels and truncated by toInt. The result is used for both
            // spacing arguments.
            val spacingPx = ToastHelper.dpToPx(context, 9.1f).toInt()
            // Existing decorations are removed first so repeated calls do not stack extra spacing.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            val decoration = GridSpacingDecoration(
                gridLayoutManager.spanCount, spacingPx, false, true, 0, spacingPx
            )
            recyclerView.addItemDecoration(decoration)
        }
    }

    override fun submitList(list: List<GamePlatformType>?) {
        // A null list returns early, so the adapter keeps its current items instead of clearing
        // them.
        if (list == null) return
        // Filtering into a new list also hands super.submitList a fresh instance. ListAdapter
        // skips the diff when it receives the same reference it already holds.
        val flist = mutableListOf<GamePlatformType>()
        list.forEach { type ->
            // Game type 1 only lists game id 91
            if (gameType == 1) {
                // For gameType 1, every item whose gameId is not 91 is dropped, so the result can
                // be empty. Other types keep all items in order.
                if (arrayOf(91).contains(type.gameId)) {
                    flist.add(type)
                }
            } else {
                flist.add(type)
            }
        }
        super.submitList(flist)
    }

    inner class HomeContentNormalHolder(val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(gamePlatformType: GamePlatformType) {
            bindImageView(gamePlatformType, binding.gameImageView)
            bindTitleTextView(gamePlatformType, binding.titleTextView)
            bindOnclick(gamePlatformType, itemView)
        }
    }

    inner class HomeContentNormalHolder2(val binding: HomeGameMaintenanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(gamePlatformType: GamePlatformType) {
            bindImageView(gamePlatformType, binding.gameImageView)
            bindTitleTextView(gamePlatformType, binding.titleTextView)
            bindMaintenanceLayout(
                gamePlatformType,
                binding.maintenanceLayout,
                binding.startDateTextView,
                binding.startTimeTextView,
                binding.endDateTextView,
                binding.endTimeTextView,
            )
            bindOnclick(gamePlatformType, itemView)
        }
    }

    class HomeContentDiffCallback : DiffUtil.ItemCallback<GamePlatformType>() {
        /**
         * Rows are matched by gameId alone, so two entries sharing a gameId count as the same row.
         */
        override fun areItemsTheSame(oldItem: GamePlatformType, newItem: GamePlatformType): Boolean {
            return oldItem.gameId == newItem.gameId
        }

        override fun areContentsTheSame(oldItem: GamePlatformType, newItem: GamePlatformType): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: GamePlatformType, newItem: GamePlatformType): Any? {
            // Returning a new non-null payload on every change makes RecyclerView rebind the
            // existing holder in place instead of crossfading. No bind method reads the payload.
            return Object()
        }
    }

    /**
     * These are declared after the methods but initialized during construction, before any bind
     * can use them.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
}
