/*
 * Renders a home screen as a vertical list of sections, one per HomeContent, and each section
 * hosts its own nested RecyclerView. submitListWithDomain stores the domain and the list, then
 * hands the list to ListAdapter, which diffs rows by gameType. When a holder binds, it builds a
 * fresh child adapter from the stored domain, the section's gameType and the click listener.
 * Sections with gameType 12 get a three-column grid of the first platform's games, and every other
 * section gets a HomeGameListAdapter over all its platforms.
 */
package com.yh.dbj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerViewBinding
import app.common.ToastHelper.CommonUtils
import app.common.GridSpacingDecoration
import app.odds.GameSelectionListener
import com.yh.dbj.bean.HomeContent

class HomeParentListAdapter(private val onGameClickListener: GameSelectionListener) :
    ListAdapter<HomeContent, HomeParentListAdapter.HomeListParentHolder>(HomeContentDiffCallback()) {

    /**
     * Holds the list last given to submitListWithDomain so getPositionByGameTypeId can search it;
     * until that call it stays empty and lookups return 0.
     */
    private var homeContentList: MutableList<HomeContent> = mutableListOf()
    /**
     * Read by each holder at bind time, so a new domain reaches only rows that bind again
     * afterwards.
     */
    private var domain: String = ""

    class HomeContentDiffCallback :
        DiffUtil.ItemCallback<HomeContent>() {
        override fun areItemsTheSame(oldItem: HomeContent, newItem: HomeContent): Boolean {
            // Two sections with the same gameType count as the same item in the diff.
            return oldItem.gameType == newItem.gameType
        }

        override fun areContentsTheSame(oldItem: HomeContent, newItem: HomeContent): Boolean {
            // Only HomeContent equality decides whether a row rebinds, so resubmitting equal
            // sections with a new domain leaves those rows untouched.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: HomeContent, newItem: HomeContent): Any? {
            // Always returns a non-null payload for changed rows, so the default item animator can
            // rebind the existing holder in place; the bind code never reads the payload.
            return Any()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeListParentHolder {
        val binding = RecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeListParentHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeListParentHolder, position: Int) {
        holder.onBindViewHolder(getItem(position))
    }

    /**
     * The domain is assigned before submitList, so rows bound from this list already see it.
     */
    fun submitListWithDomain(domain: String, homeContentList: ArrayList<HomeContent>) {
        this.domain = domain
        this.homeContentList = homeContentList
        this.submitList(homeContentList)
    }

    /**
     * Returns the index of the first section whose gameType matches and 0 when none does, e.g.
     * types [3, 12] give 1 for id 12 and 0 for id 7.
     */
    fun getPositionByGameTypeId(gameTypeId: Int): Int {
        homeContentList.forEachIndexed { index, homeContent ->
            if (homeContent.gameType == gameTypeId) {
                return index
            }
        }
        return 0
    }

    inner class HomeListParentHolder(val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindViewHolder(homeContent: HomeContent) {
            // Game type 12 is laid out as a three-column grid
            if (homeContent.gameType == 12) {
                // Hot
                val rootRecyclerView = binding.rootRecyclerView
                rootRecyclerView.isNestedScrollingEnabled = false
                // A new three-span layout manager is set on every bind because a recycled holder
                // may carry settings from a different section.
                val layoutManager = GridLayoutManager(binding.root.context, 3)
                rootRecyclerView.layoutManager = layoutManager
                // The dpToPx result is truncated by toInt, e.g. 27.3 becomes 27 pixels.
                val spacingInPixels = (CommonUtils.dpToPx(binding.root.context, 9.1f)).toInt()
                // Holders are reused, so decorations from earlier binds are cleared first;
                // otherwise each rebind would stack another spacing decoration and widen the gaps.
                while (binding.rootRecyclerView.itemDecorationCount > 0) {
                    binding.rootRecyclerView.removeItemDecorationAt(0)
                }
                rootRecyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        layoutManager.spanCount,
                        spacingInPixels,
                        false,
                        true,
                        0,
                        spacingInPixels,
                    ),
                )
                // Only the first platform's gameList appears in this grid.
                if (homeContent.gamePlatformTypeList.isNotEmpty()) {
                    val adapter = HomeHotGameListAdapter(
                        domain,
                        homeContent.gameType,
                        homeContent.gamePlatformTypeList[0],
                        onGameClickListener,
                    )
                    val list = homeContent.gamePlatformTypeList[0].gameList
                    // ArrayList(list) gives the child adapter a copy instead of the section's own
                    // list instance.
                    adapter.submitList(ArrayList(list))
                    rootRecyclerView.adapter = adapter
                } else {
                    // Clearing the adapter stops a recycled holder from showing the previous
                    // section's games when this section has no platforms.
                    rootRecyclerView.adapter = null
                }
            } else {
                // Others
                val rootRecyclerView = binding.rootRecyclerView
                rootRecyclerView.isNestedScrollingEnabled = false
                // Unlike the grid branch, this adapter receives the whole platform list.
                val adapter = HomeGameListAdapter(domain, homeContent.gameType, onGameClickListener)
                val list = homeContent.gamePlatformTypeList
                adapter.submitList(ArrayList(list))
                adapter.setRecyclerView(binding.root.context, rootRecyclerView)
                rootRecyclerView.adapter = adapter
            }
        }
    }
}
