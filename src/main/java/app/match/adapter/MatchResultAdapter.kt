/*
 * Shows a list of league rows, each holding a nested list of team results whose adapter depends on
 * the current sport, and tracks which rows are expanded. submitMatches stores the data and an
 * expand map keyed by league id, then hands the list to the base adapter; binding reads
 * currentList by position. The expand map is shared between the outer adapter and every row
 * holder: updateExpandState reads it, a row click flips one entry, and setAllExpanded rewrites all
 * entries. Both of these send a "KEY_EXPAND" payload so rows redraw only their arrow and
 * visibility. updateSportType only changes the field that bind, submitTeams and bindLogoAndNotify
 * read.
 */
package app.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueItemBinding
import com.bumptech.glide.Glide
import com.yh.dbj.adapter.EndViewSupportedListAdapter
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.belvinor.matchresult.bean.Team
import app.common.SpacingItemDecoration
import app.belvinor.matchresult.MatchDiffCallback
import app.res.DimenIds
import app.res.DrawableIds
import res.ResourceIds
import java.lang.ref.WeakReference

/**
 * contextRef is passed unchanged to every nested team adapter that a row creates.
 */
class MatchResultAdapter(
    private var sportType: SportType,
    private val contextRef: WeakReference<Context>
) : EndViewSupportedListAdapter<MatchResult>(
    ResourceIds.endView, MatchDiffCallback()
) {
    private var matches: MutableList<MatchResult>? = mutableListOf()
    /**
     * League id to expanded flag, null until a map is passed to submitMatches; a league with no
     * entry is drawn using expandAll.
     */
    private var expandedState: HashMap<String, Boolean>? = null
    private var expandAll = true

    fun clearMatches() {
        matches?.clear()
        submitList(null)
        notifyDataSetChanged()
    }

    fun setAllExpanded(expand: Boolean) {
        expandAll = expand
        // Only keys already in the map are rewritten, so leagues without an entry follow the new
        // expandAll through the fallback; a null map is skipped and expandAll alone decides.
        expandedState?.forEach { (leagueId, _) ->
            expandedState?.put(leagueId, expand)
        }
        // The array payload reaches the payload overload of onBindViewHolder2, which calls only
        // updateExpandState for each row.
        notifyItemRangeChanged(0, itemCount, arrayOf("KEY_EXPAND"))
    }

    fun updateSportType(sportType: SportType) {
        this.sportType = sportType
    }

    fun submitMatches(
        list: List<MatchResult>?,
        expandAll: Boolean,
        expandedStateMap: HashMap<String, Boolean>?
    ) {
        matches = if (list != null) list.toMutableList() else null
        this.expandAll = expandAll
        // The caller's map itself becomes the shared state, so later row toggles write back into
        // it.
        this.expandedState = expandedStateMap

        // Restore expanded state mapping
        if (!list.isNullOrEmpty()) {
            // Each league in the list gets an entry: an existing flag is kept, otherwise expandAll
            // is used; e.g. with expandAll false and a map {A=true}, leagues A and B give {A=true,
            // B=false}.
            val newMap = HashMap<String, Boolean>()
            list.forEach { match ->
                val currentState = expandedStateMap?.get(match.leagueId) ?: expandAll
                newMap[match.leagueId] = currentState
            }

            // newMap is filled before the clear because expandedState and expandedStateMap are the
            // same object, and clearing first would lose the saved flags. Leagues absent from the
            // list drop out here. With no map passed, both are null, nothing is stored and
            // expandAll governs every row.
            expandedState?.clear()
            expandedState?.putAll(newMap)
        }
        submitList(list)
    }

    /**
     * Partial rebind: each array payload is scanned for keys. "KEY_EXPAND" redraws only the arrow
     * and visibility, "KEY_INFO" resubmits the teams, and other keys and non-array payloads are
     * ignored. An empty payload list means a full bind.
     */
    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is LeagueViewHolder) {
            val item = currentList[position]
            if (payloads.isEmpty()) {
                holder.bind(item)
            } else {
                for (payload in payloads) {
                    if (payload is Array<*>) { // Check if the payload is an array
                        for (key in payload) {
                            when (key) {
                                "KEY_EXPAND" -> holder.updateExpandState(item.leagueId)
                                "KEY_INFO" -> holder.submitTeams(item)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeagueViewHolder) {
            val item = currentList[position]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        val binding = LeagueItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LeagueViewHolder(binding)
    }

    inner class LeagueViewHolder(private val binding: LeagueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind for the matching sport while the other stays uninitialised, so only the
         * one matching sportType may be touched.
         */
        private lateinit var adapterSoccer: SoccerTeamAdapter
        private lateinit var adapterBasketball: TeamScoreAdapter

        init {
            // Runs once per holder, so the spacing decoration is added once; adding it in bind
            // would stack another decoration on each rebind.
            initTeamRecycler()
        }

        private fun LeagueViewHolder.initTeamRecycler() {
            val recyclerView = binding.teamList
            recyclerView.itemAnimator = null
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    recyclerView.resources.getDimensionPixelOffset(DimenIds.teamItemSpacing),
                    0,
                    0
                )
            )
            recyclerView.isNestedScrollingEnabled = false
        }

        fun bind(item: MatchResult) {

            // A new nested adapter is created on every bind, so the team list starts empty for the
            // league being bound.
            if (sportType.sportId == SportType.SOCCER.sportId) {
                adapterSoccer = SoccerTeamAdapter(contextRef)
                binding.teamList.adapter = adapterSoccer
            } else if (sportType.sportId == SportType.BASKETBALL.sportId) {
                adapterBasketball = TeamScoreAdapter(contextRef)
                binding.teamList.adapter = adapterBasketball
            }

            binding.leagueName.text = item.league
            updateExpandState(item.leagueId)
            submitTeams(item)
            bindLogoAndNotify(item)

            // Toggles this league's flag, reading a missing entry as expanded, then redraws only
            // this row through the "KEY_EXPAND" payload. If expandedState is null the put is
            // skipped and the row keeps showing the expandAll state.
            itemView.setOnClickListener {
                val matchId = item.leagueId
                val expand = expandedState?.get(matchId) ?: true
                expandedState?.put(matchId, !expand)
                notifyItemChanged(adapterPosition, arrayOf("KEY_EXPAND"))
            }
        }

        fun updateExpandState(leagueId: String) {
            val expand = expandedState?.get(leagueId) ?: expandAll
            if (expand) {
                binding.expandIcon.setImageResource(DrawableIds.expandedArrow)
                binding.teamList.visibility = View.VISIBLE
            } else {
                binding.expandIcon.setImageResource(DrawableIds.collapsedArrow)
                binding.teamList.visibility = View.GONE
            }
        }

        private fun bindLogoAndNotify(item: MatchResult) {
            binding.leagueLogo.let { imageView ->
                val logoUrl = item.leagueLogo
                Glide.with(binding.root.context)
                    .load(if (logoUrl.isNullOrEmpty()) DrawableIds.logoPlaceholder else logoUrl)
                    .into(imageView)
            }

            // A "KEY_EXTRA_INFO" list payload goes to every nested row; TeamScoreAdapter does
            // nothing for non-empty payloads, so for basketball this does not rebind its rows.
            if (sportType.sportId == SportType.SOCCER.sportId) {
                adapterSoccer.notifyItemRangeChanged(
                    0,
                    adapterSoccer.itemCount,
                    listOf("KEY_EXTRA_INFO")
                )
            } else if (sportType.sportId == SportType.BASKETBALL.sportId) {
                adapterBasketball.notifyItemRangeChanged(
                    0,
                    adapterBasketball.itemCount,
                    listOf("KEY_EXTRA_INFO")
                )
            }
        }

        fun submitTeams(match: MatchResult) {
            // Copied into a new list so the nested ListAdapter receives its own instance rather
            // than the match's team list.
            val list = arrayListOf<Team>()
            list.addAll(match.teams)
            if (sportType.sportId == SportType.SOCCER.sportId) {
                adapterSoccer.submitList(list)
            } else if (sportType.sportId == SportType.BASKETBALL.sportId) {
                adapterBasketball.submitList(list)
            }
        }

    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
