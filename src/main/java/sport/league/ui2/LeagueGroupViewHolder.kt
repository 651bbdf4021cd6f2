/*
 * Renders a collapsible league group header whose expanded state lives in a nested map handed in
 * by the caller. The map is keyed by sort type, then sport type, then the date filter or match
 * group name, then a pair of league id and either the event date (TIME sort) or the league name. A
 * click flips that entry and reports the signed change in visible child rows. When every entry
 * under the current key holds the same state, it also tells the listener. bind must run first,
 * because leagueEvent is lateinit and the fields bind sets make up the key.
 */
package sport.league.ui2

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueGroupBinding
import app.common.ImageLoader
import app.common.SportCacheManager
import app.res.DrawableIds
import app.sports.ui.LeagueEventAdapter
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

class LeagueGroupViewHolder(
    private val viewBinding: LeagueGroupBinding,
    private var sportPlatform: SportPlatform,
    private val onTotalItemCountChangeListener: LeagueEventAdapter.OnTotalItemCountChangeListener,
    private val onItemClickListener: LeagueEventAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    private lateinit var leagueEvent: LeagueEventAdapter.LeagueEvent
    private var leagueGroups: MutableList<LeagueGroup>? = null
    /**
     * bind assigns the caller's map reference here, so toggles write straight into the caller's
     * map.
     */
    private var leagueGroupExpandMap = hashMapOf<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>()

    private var sortType: SortType = SortType.TIME
    private var sportType = SportType.ALL
    private var matchGroup: MatchGroup = MatchGroup.TODAY_AND_LIVE
    private var leagueDateFilter = ""

    fun updateItemCount(isExpand: Boolean) {
        // A non-empty date filter takes precedence over the match group name as the third-level
        // key.
        val key = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name

        // If any level of the path is missing, both counts are null and compare equal, so the
        // listener is still called.
        val checkedCount = leagueGroupExpandMap[sortType]?.get(sportType)?.get(key)
            ?.filter { it.value == isExpand }?.size

        val totalCount = leagueGroupExpandMap[sortType]?.get(sportType)?.get(key)?.size
        // For example, if three entries are all false after a collapse, onAllItemsChecked(false)
        // is called.
        if (checkedCount == totalCount) {
            onTotalItemCountChangeListener.onAllItemsChecked(isExpand)
        }
    }

    private fun bindHeader(isExpand: Boolean) {
        viewBinding.leagueNameText.text = leagueEvent.league.name
        loadLogo(leagueEvent.league)

        viewBinding.root.setOnClickListener {
            toggleExpand()
            updateExpandIcon(isExpand)

            onItemClickListener.onItemClicked(bindingAdapterPosition, leagueEvent.status)
        }
    }

    fun toggleExpand() {
        if (sportType == SportType.FAVORITE) {
            val creator: Parcelable.Creator<SortType> = SortType.CREATOR
        }
        // This is the second half of the pair key: the date under TIME sort, the league name
        // otherwise.
        val type = if (sortType == SortType.TIME) leagueEvent.date else leagueEvent.league.name
        val key = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name

        // An entry not yet stored counts as expanded, so the first toggle collapses it.
        val isExpand = leagueGroupExpandMap[sortType]?.get(sportType)?.get(key)?.get(leagueEvent.league.id to type) ?: true
        val newExpand = !isExpand

        // The new state is stored only if the first three map levels already exist; otherwise
        // nothing is written.
        leagueGroupExpandMap[sortType]?.get(sportType)?.get(key)?.put(
            leagueEvent.league.id to type,
            newExpand
        )

        var childItemCount = 0

        if (sortType == SortType.TIME) {
            // Under TIME sort, the group is matched by league id plus its first event's date
            // string. If no group matches, the count is 0.
            childItemCount = leagueGroups?.find { it.league.id == leagueEvent.league.id && it.events[0].eventDate.toString() == type }?.events?.size ?: 0
        } else {
            childItemCount = leagueGroups?.find { it.league.id == leagueEvent.league.id && it.league.name == type }?.events?.size ?: 0
        }

        // Collapsing a group of 5 events reports -5, and expanding it reports +5.
        val count = if (!newExpand) childItemCount.times(-1) else childItemCount
        onTotalItemCountChangeListener.onCountChanged(count)
        updateItemCount(newExpand)
    }

    fun updateExpandIcon(isExpand: Boolean) {
        // Keyed the same way as toggleExpand, on sortType only.
        val type = if (sortType == SortType.TIME) {
            leagueEvent.date
        } else {
            leagueEvent.league.name
        }
        val key = if (leagueDateFilter.isNotEmpty()) leagueDateFilter else matchGroup.name
        // With no stored entry, the isExpand value passed in decides the icon.
        val boolean = leagueGroupExpandMap[sortType]?.get(sportType)?.get(key)?.get(leagueEvent.league.id to type) ?: isExpand
        // A stored true shows the expanded icon and the content.
        if (boolean) {
            viewBinding.expandIcon.setImageResource(DrawableIds.groupExpanded)
            viewBinding.expandableContent.visibility = View.VISIBLE
        } else {
            viewBinding.expandIcon.setImageResource(DrawableIds.groupCollapsed)
            viewBinding.expandableContent.visibility = View.GONE
        }
    }

    fun bind(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        payloads: MutableList<Any>,
        leagueEvent: LeagueEventAdapter.LeagueEvent,
        leagueGroups: MutableList<LeagueGroup>?,
        leagueGroupExpandMap: HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>,
        isExpand: Boolean,
        sortType: SortType
    ) {
        this.sportType = sportType
        this.matchGroup = matchGroup
        this.leagueEvent = leagueEvent
        this.leagueDateFilter = leagueDateFilter
        this.leagueGroups = leagueGroups
        this.leagueGroupExpandMap = leagueGroupExpandMap
        this.sortType = sortType

        // A full bind sets the header, the click listener and the icon. Payloads only reload the
        // logo, and only when an ArrayList payload contains "KEY_EXTRA_INFO".
        if (payloads.isEmpty()) {
            bindHeader(isExpand)
            updateExpandIcon(isExpand)
        } else {
            for (payload in payloads) {
                if (payload is ArrayList<*>) {
                    for (value in payload) {
                        if (value == "KEY_EXTRA_INFO") {
                            loadLogo(leagueEvent.league)
                        }
                    }
                }
            }
        }
    }

    fun loadLogo(league: League) {
        // The logo uses the current sportPlatform, which updateSportPlatform can change without a
        // rebind.
        val logoId = SportCacheManager.getLeagueLogo2(sportPlatform, league.id)
        ImageLoader.loadLogo(viewBinding.leagueLogoImageView, logoId)
    }

    fun updateSportPlatform(sportPlatform: SportPlatform) {
        this.sportPlatform = sportPlatform
    }
}
