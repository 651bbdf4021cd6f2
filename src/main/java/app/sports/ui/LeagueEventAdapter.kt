/*
 * Turns the league groups handed to submitLeagueGroups into a flat list of typed rows, which
 * ListAdapter diffs and binds to one holder class per row type. The selection fields and two fold
 * stores drive rebuild: foldedStatuses covers the in-play and not-started sections, and
 * leagueGroupExpandMap covers single leagues. Fold clicks, loading changes and new submissions
 * call rebuild again rather than editing rows in place. Event rows share one horizontal odds
 * offset, scrollPosition, and register their scroll listeners in holders so they can move
 * together. A platform switch reaches the diff callback at once and the holders on their next
 * bind.
 */
package app.sports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintDualBinding
import app.binding.DetailPanelBinding2
import app.binding.LeagueGroupBinding
import app.binding.TextIconRowBinding
import app.binding.TitleBinding
import app.odds.SportPlatformViewModel
import com.yh.dbj.scrollbar.HorizontalScrollViewBar
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.viewmodel.SportViewModel
import sport.league.ui2.ChampionViewHolder
import sport.league.ui2.LeagueEventBodyHolder
import sport.league.ui2.LeagueGroupViewHolder
import sport.league.ui2.LeagueHeaderViewHolder
import sport.league.ui2.PlayProgressViewHolder
import java.lang.ref.WeakReference

/**
 * The sport tab's match list: the league groups of one sport and match group flattened into
 * rows (a sport header for favourites, in-play / not-started rows for today, a row per league and
 * a row per event under an unfolded league, the champion rows, a loading row while the next page
 * loads). Folding is kept per sort type, sport type and date (or match group), as the league row
 * holder expects.
 */
class LeagueEventAdapter private constructor(
    private val contextRef: WeakReference<Context>,
    private val fragmentManagerRef: WeakReference<FragmentManager>,
    private val lifecycleOwnerRef: WeakReference<LifecycleOwner?>,
    private var sportPlatform: SportPlatform,
    private var sportViewModel: SportPlatformViewModel,
    private val viewModel: SportViewModel,
    private val itemHelper: EventItemHelper,
    private val stateListener: StateListener,
    private val eventClickListener: OnEventClickListener,
    private val scrollToPosition: (Int) -> Unit,
    private val onOddsClick: (EventOddsInfo) -> Unit,
    private val rowDiff: RowDiffCallback,
) : ListAdapter<LeagueEventAdapter.LeagueEvent, RecyclerView.ViewHolder>(rowDiff) {

    /**
     * The ListAdapter base needs its diff callback at construction. The callback is built here and
     * kept as rowDiff, so setSportPlatform can later hand its event comparer the new view model.
     */
    constructor(
        contextRef: WeakReference<Context>,
        fragmentManagerRef: WeakReference<FragmentManager>,
        lifecycleOwnerRef: WeakReference<LifecycleOwner?>,
        sportPlatform: SportPlatform,
        sportViewModel: SportPlatformViewModel,
        viewModel: SportViewModel,
        itemHelper: EventItemHelper,
        stateListener: StateListener,
        eventClickListener: OnEventClickListener,
        scrollToPosition: (Int) -> Unit,
        onOddsClick: (EventOddsInfo) -> Unit,
    ) : this(
        contextRef, fragmentManagerRef, lifecycleOwnerRef, sportPlatform, sportViewModel, viewModel,
        itemHelper, stateListener, eventClickListener, scrollToPosition, onOddsClick,
        RowDiffCallback(LeagueEventDiffCallback(contextRef, sportViewModel))
    )

    /**
     * Progressing marks events whose isKickOffAndGameStart is true. The value splits
     * TODAY_AND_LIVE into two sections and is the key of foldedStatuses.
     */
    enum class EventStatus { Progressing, NotProgressing }

    /** One row of the list; [type] is one of the TYPE_ constants. */
    data class LeagueEvent(
        val type: Int,
        val league: League,
        val event: Event? = null,
        val date: String = "",
        val sportType: SportType? = null,
        val count: Int = 0,
        val status: EventStatus = EventStatus.NotProgressing,
        val title: String = "",
    )

    /**
     * setExpandAll reports the new fold state through onFoldStateChanged, and the league holder's
     * value is forwarded unchanged. resetState always reports page 1.
     */
    interface StateListener {
        fun onFoldStateChanged(isExpanded: Boolean)
        fun onPageChanged(page: Int)
    }

    /**
     * Only the suspend-window listener calls this, passing the event and type through unchanged.
     */
    interface OnEventClickListener {
        fun onEventClick(event: Event, type: String)
    }

    interface OnSuspendWindowListener {
        fun onSuspendWindow(event: Event, type: String)
    }

    interface OnBodyItemClickListener {
        fun onItemClick(event: Event)
        fun onFavoriteClick(action: () -> Unit)
        fun onOddsClick(eventOddsInfo: EventOddsInfo)
    }

    /**
     * The adapter's implementation ignores both arguments and rebuilds every row from the stored
     * groups and fold states.
     */
    interface OnItemClickListener {
        fun onItemClicked(position: Int, status: EventStatus)
    }

    interface OnTotalItemCountChangeListener {
        fun onAllItemsChecked(isExpand: Boolean)
        fun onCountChanged(count: Int)
    }

    /**
     * Each call toggles the given status in foldedStatuses.
     */
    interface OnPlayProgressItemClickListener {
        fun onPlayProgressItemClick(status: EventStatus)
    }

    /**
     * The list is a copy made by submitLeagueGroups. rebuild reads it, and league holders receive
     * this same list on bind.
     */
    private var leagueGroups: MutableList<LeagueGroup> = mutableListOf()
    private var matchGroup = MatchGroup.TODAY_AND_LIVE
    private var sportType = SportType.ALL
    private var sortType = SortType.TIME
    /**
     * Empty when no date is chosen; expandKey then falls back to the match group's name.
     */
    private var leagueDateFilter = ""
    /**
     * A loading row is appended only while this is true and at least one other row exists.
     */
    private var loadingMore = false

    /** The odds offset shared by every event row, so that all rows scroll together. */
    var scrollPosition = 0

    /** The scroll listeners of the event rows made so far, each with its row's scroll view. */
    val holders = ArrayList<ScrollHolder>()

    /**
     * A row's horizontal odds list; as its scroll listener it keeps the other rows at the same
     * offset.
     */
    abstract class ScrollHolder(val scrollView: HorizontalScrollView) : View.OnScrollChangeListener
    /**
     * For each status listed here, its section header stays but the section's leagues and events
     * are left out. resetState clears the set without rebuilding.
     */
    private val foldedStatuses = HashSet<EventStatus>()
    /**
     * Nested by sort type, sport type, date or match group, then (league id, group date); a
     * missing entry means unfolded. For example, league 7 folded on date D under TIME, ALL and
     * TODAY_AND_LIVE with no date is stored at [TIME][ALL]["TODAY_AND_LIVE"][(7, D)] = false.
     */
    private val leagueGroupExpandMap =
        hashMapOf<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>()

    /** Moves [bar] to where [scrollView] is in its scroll range. */
    fun updateScrollBar(scrollView: HorizontalScrollView, bar: HorizontalScrollViewBar) {
        // With content 1200 wide in a 400 view, max is 800, so an offset of 200 puts the bar at
        // 0.25. When the content fits, max is 0 or less and the bar is left alone, which also
        // avoids dividing by zero.
        val max = scrollMax(scrollView)
        if (max > 0) bar.setProgress(scrollPosition.toFloat() / max)
    }

    /**
     * Zero when the scroll view has no child.
     */
    private fun scrollMax(scrollView: HorizontalScrollView): Int =
        scrollView.getChildAt(0)?.let { it.width - scrollView.width } ?: 0

    private val onSuspendWindowListener = object : OnSuspendWindowListener {
        override fun onSuspendWindow(event: Event, type: String) {
            eventClickListener.onEventClick(event, type)
        }
    }

    /**
     * Event-row taps open the event page on the current view model's platform, and odds taps go to
     * the constructor's callback.
     */
    private val onBodyItemClickListener = object : OnBodyItemClickListener {
        override fun onItemClick(event: Event) {
            itemHelper.openEventDetail(event)
        }

        override fun onFavoriteClick(action: () -> Unit) {
            // When not logged in, checkLogin shows the login prompt and the favourite action is
            // dropped, not kept for later.
            if (itemHelper.checkLogin()) action()
        }

        override fun onOddsClick(eventOddsInfo: EventOddsInfo) {
            onOddsClick.invoke(eventOddsInfo)
        }
    }

    private val onItemClickListener = object : OnItemClickListener {
        override fun onItemClicked(position: Int, status: EventStatus) {
            rebuild(null)
        }
    }

    private val onTotalItemCountChangeListener = object : OnTotalItemCountChangeListener {
        override fun onAllItemsChecked(isExpand: Boolean) {
            // Only forwards; the rows are not rebuilt here.
            stateListener.onFoldStateChanged(isExpand)
        }

        override fun onCountChanged(count: Int) {
            // The league row holder has stored its new fold state; the rows are laid out again.
            rebuild(null)
        }
    }

    private val onPlayProgressItemClickListener = object : OnPlayProgressItemClickListener {
        override fun onPlayProgressItemClick(status: EventStatus) {
            // remove returns false when the status was not folded, so one call either unfolds it
            // or folds it.
            if (!foldedStatuses.remove(status)) foldedStatuses.add(status)
            rebuild(null)
        }
    }

    /**
     * The row's TYPE_ constant doubles as the view type, which onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> LeagueHeaderViewHolder(TitleBinding.inflate(inflater, parent, false))
            TYPE_PLAY_PROGRESS -> PlayProgressViewHolder(
                TextIconRowBinding.inflate(inflater, parent, false), onPlayProgressItemClickListener
            )
            TYPE_LEAGUE -> LeagueGroupViewHolder(
                LeagueGroupBinding.inflate(inflater, parent, false), sportPlatform,
                onTotalItemCountChangeListener, onItemClickListener
            )
            // Each new event holder gets a scroll listener tied to this adapter, stored in
            // holders. This adapter never removes entries, and recycled holders keep the listener
            // they were made with.
            TYPE_EVENT -> {
                val binding = DetailPanelBinding2.inflate(inflater, parent, false)
                val scrollListener = SyncScrollListener(binding.scrollView, this, binding.smartScrollBar)
                holders.add(scrollListener)
                // matchGroup here is the value at creation; bindWithPayloads passes the current
                // one on every bind.
                LeagueEventBodyHolder(
                    binding, sportPlatform, sportViewModel,
                    WeakReference<LifecycleOwner>(lifecycleOwnerRef.get()), -1L, scrollListener,
                    onSuspendWindowListener, onBodyItemClickListener, matchGroup
                )
            }
            TYPE_CHAMPION -> ChampionViewHolder(
                ConstraintDualBinding.inflate(inflater, parent, false), sportPlatform, sportViewModel
            )
            else -> LoadingViewHolder(ProgressBar(parent.context).apply {
                // Every other view type gets a full-width progress bar; rebuild produces only
                // TYPE_LOADING beyond the types above.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full binds go through the payload overload with an empty payload list.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // Dispatch is by holder class, so an item whose type does not match the holder is still
        // bound.
        when (holder) {
            is LeagueHeaderViewHolder -> holder.bind(item)
            is PlayProgressViewHolder -> holder.bind(payloads, item, item.status !in foldedStatuses)
            is LeagueGroupViewHolder -> {
                // setSportPlatform does not notify, so holders made before a platform switch pick
                // up the new platform here.
                holder.updateSportPlatform(sportPlatform)
                // The holder gets the whole fold map and writes its toggle into it itself, then
                // calls onCountChanged, which rebuilds.
                holder.bind(
                    sportType, matchGroup, leagueDateFilter, payloads, item, leagueGroups,
                    leagueGroupExpandMap, isExpanded(item.league, item.date), sortType
                )
            }
            is LeagueEventBodyHolder -> {
                // False at the end of the list, and before a league, header or loading row.
                val next = if (position + 1 < itemCount) getItem(position + 1) else null
                val scrollView = holder.itemView.findViewById<HorizontalScrollView>(com.yh.dbj.R.id.scrollView)
                // Zero when the row has no view with that id, so the holder gets no scroll range
                // to place scrollPosition in.
                val max = scrollView?.let { scrollMax(it) } ?: 0
                holder.updatePlatform(sportPlatform, sportViewModel)
                holder.bindWithPayloads(payloads, item, scrollPosition, max, next?.type == TYPE_EVENT, matchGroup)
            }
            is ChampionViewHolder -> item.event?.let { event ->
                holder.bind(sportPlatform, sportViewModel, payloads, event, position)
            }
        }
    }

    /**
     * Shows [leagueList] for the given selection; [onSubmitted] runs once the rows are in place.
     */
    fun submitLeagueGroups(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        selectedDate: String,
        leagueList: List<LeagueGroup>,
        onSubmitted: () -> Unit
    ) {
        // All selection fields must be set before rebuild, because rebuild, groupDate and the
        // fold-map keys read them.
        this.matchGroup = matchGroup
        this.sportType = sportType
        this.sortType = sortType
        this.leagueDateFilter = selectedDate
        this.leagueGroups = leagueList.toMutableList()
        // ListAdapter calls onSubmitted once the diffed list is committed, not when this method
        // returns.
        rebuild(Runnable { onSubmitted() })
    }

    /**
     * A chosen date keys the fold states. Without one, the match group's name does, so each match
     * group keeps its own folds.
     */
    private fun expandKey(): String = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name

    /**
     * Under TIME sort this is the first event's date, or empty for a league without events. Other
     * sorts use the league name, making the fold key (league id, league name).
     */
    private fun groupDate(group: LeagueGroup): String =
        if (sortType == SortType.TIME) group.events.firstOrNull()?.eventDate?.toString() ?: "" else group.league.name

    /**
     * getOrPut creates missing levels, so even reading a fold state leaves empty maps behind for
     * the current key.
     */
    private fun expandStates(): HashMap<Pair<Long, String>, Boolean> =
        leagueGroupExpandMap.getOrPut(sortType) { HashMap() }
            .getOrPut(sportType) { HashMap() }
            .getOrPut(expandKey()) { HashMap() }

    /**
     * A league with no stored state shows as unfolded.
     */
    private fun isExpanded(league: League, date: String): Boolean =
        expandStates()[league.id to date] ?: true

    /**
     * Builds the complete row list from scratch each time; the diff callback then works out what
     * moved or changed.
     */
    private fun rebuild(onCommitted: Runnable?) {
        val rows = ArrayList<LeagueEvent>()
        val states = expandStates()
        // Champion mode makes one row per event, with no headers, league rows or folding.
        if (matchGroup == MatchGroup.CHAMPION) {
            leagueGroups.forEach { group ->
                group.events.forEach { rows.add(LeagueEvent(TYPE_CHAMPION, group.league, it, groupDate(group), it.sportType)) }
            }
        } else {
            val sections: List<Pair<LeagueEvent?, List<LeagueGroup>>> = when {
                // Favourites are grouped by the first event's sport type, so leagues without
                // events fall under a null key. Each header counts the events of all its groups.
                sportType == SportType.FAVORITE -> leagueGroups
                    .groupBy { it.events.firstOrNull()?.sportType }
                    .map { (type, groups) ->
                        LeagueEvent(TYPE_HEADER, groups.first().league, sportType = type,
                            count = groups.sumOf { it.events.size }) to groups
                    }
                matchGroup == MatchGroup.TODAY_AND_LIVE -> {
                    val context = contextRef.get()
                    // In-play comes before not-started. A section with no matching events is
                    // dropped entirely, header included.
                    listOf(EventStatus.Progressing, EventStatus.NotProgressing).mapNotNull { status ->
                        val groups = leagueGroups.mapNotNull { group ->
                            val events = group.events.filter { (it.isKickOffAndGameStart) == (status == EventStatus.Progressing) }
                            // The copy holds only the matching events, so the stored group in
                            // leagueGroups keeps all of them.
                            if (events.isEmpty()) null else group.copy(events = ArrayList(events))
                        }
                        if (groups.isEmpty()) return@mapNotNull null
                        val titleRes = if (status == EventStatus.Progressing) com.yh.dbj.R.string.string_rolling
                        else com.yh.dbj.R.string.not_started
                        // The title is empty once the context has been collected.
                        LeagueEvent(TYPE_PLAY_PROGRESS, groups.first().league, status = status,
                            count = groups.sumOf { it.events.size },
                            title = context?.getString(titleRes) ?: "") to groups
                    }
                }
                else -> listOf(null to leagueGroups)
            }
            // Any other match group becomes one section with no header row.
            sections.forEach { (header, groups) ->
                if (header != null) rows.add(header)
                // A folded section keeps its header, so it can be unfolded again, but adds nothing
                // under it.
                if (header?.type == TYPE_PLAY_PROGRESS && header.status in foldedStatuses) return@forEach
                groups.forEach { group ->
                    val date = groupDate(group)
                    // League rows take their section's status, so leagues in the in-play section
                    // carry Progressing.
                    rows.add(LeagueEvent(TYPE_LEAGUE, group.league, date = date, sportType = sportType,
                        count = group.events.size, status = header?.status ?: EventStatus.NotProgressing))
                    // Compared with false so that a missing entry counts as unfolded, as in
                    // isExpanded.
                    if (states[group.league.id to date] != false) {
                        group.events.forEach { event ->
                            rows.add(LeagueEvent(TYPE_EVENT, group.league, event, date, event.sportType))
                        }
                    }
                }
            }
        }
        // The loading row borrows the last row's league only because LeagueEvent requires one.
        if (loadingMore && rows.isNotEmpty()) rows.add(LeagueEvent(TYPE_LOADING, rows.last().league))
        submitList(rows, onCommitted)
    }

    /** Rebinds the event rows' details (score, odds, titles). */
    fun refreshItems() {
        // Every row is notified with the "INFO" payload, the same call onOddsTypeChanged makes.
        notifyItemRangeChanged(0, itemCount, arrayListOf("INFO"))
    }

    fun refreshVisibleItems() {
        // No payload is given, so every visible row gets a full bind.
        notifyItemRangeChanged(0, itemCount)
    }

    fun onOddsTypeChanged() {
        notifyItemRangeChanged(0, itemCount, arrayListOf("INFO"))
    }

    /**
     * Searches the shown rows only, so an event inside a folded league or a folded section returns
     * null.
     */
    fun findEvent(eventId: Long): Event? =
        currentList.firstOrNull { it.event?.id == eventId }?.event

    fun setLoadingMore(loadingMore: Boolean) {
        if (this.loadingMore == loadingMore) return
        this.loadingMore = loadingMore
        // Skipped when the flag does not change, which avoids a redundant diff.
        rebuild(null)
    }

    /**
     * Folds every league when all are unfolded ([isAllExpanded]), unfolds them all otherwise;
     * [scrollTask] runs once the rows are in place.
     */
    fun setExpandAll(isAllExpanded: Boolean, scrollTask: Runnable?) {
        val states = expandStates()
        // Only the groups currently stored under the current key are written, so other dates,
        // sorts and sport types keep their folds. The states are set before rebuild, which reads
        // them.
        leagueGroups.forEach { states[it.league.id to groupDate(it)] = !isAllExpanded }
        rebuild(scrollTask)
        // Reports the state just applied: false after folding everything.
        stateListener.onFoldStateChanged(!isAllExpanded)
    }

    /**
     * Nothing is rebound here; bound holders switch on their next bind.
     */
    fun setSportPlatform(sportPlatform: SportPlatform, sportViewModel: SportPlatformViewModel) {
        this.sportPlatform = sportPlatform
        this.sportViewModel = sportViewModel
        itemHelper.sportViewModel = sportViewModel
        // The next diff compares event rows against the new view model.
        rowDiff.events.updateSportViewModel(sportViewModel)
    }

    /** Back to the first page with the odds scrolled to their start. */
    fun resetState() {
        scrollPosition = 0
        // The flag is cleared without a rebuild, so a shown loading row stays until the next
        // rebuild.
        loadingMore = false
        // Sections folded earlier reappear only when the rows are next rebuilt.
        foldedStatuses.clear()
        stateListener.onPageChanged(1)
        scrollToPosition(0)
    }

    private class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PLAY_PROGRESS = 1
        const val TYPE_LEAGUE = 2
        const val TYPE_EVENT = 3
        const val TYPE_CHAMPION = 4
        const val TYPE_LOADING = 5
    }

    /**
     * Rows of different kinds are never the same row; event rows are compared by [events], which
     * also reports which odds went up or down.
     */
    private class RowDiffCallback(val events: LeagueEventDiffCallback) : DiffUtil.ItemCallback<LeagueEvent>() {
        /**
         * Rows of every type must match in type, status, sport type and date, and must also pass
         * the event comparer, league rows included.
         */
        override fun areItemsTheSame(oldItem: LeagueEvent, newItem: LeagueEvent): Boolean =
            oldItem.type == newItem.type && oldItem.status == newItem.status &&
                oldItem.sportType == newItem.sportType && oldItem.date == newItem.date &&
                events.areItemsTheSame(oldItem, newItem)

        /**
         * Non-event rows use data-class equality, so a change to any field, such as count, marks
         * them changed.
         */
        override fun areContentsTheSame(oldItem: LeagueEvent, newItem: LeagueEvent): Boolean =
            if (oldItem.type == TYPE_EVENT) events.areContentsTheSame(oldItem, newItem) else oldItem == newItem

        /**
         * Non-event rows get no payload, which means a full rebind.
         */
        override fun getChangePayload(oldItem: LeagueEvent, newItem: LeagueEvent): Any? =
            if (oldItem.type == TYPE_EVENT) events.getChangePayload(oldItem, newItem) else null
    }
}
