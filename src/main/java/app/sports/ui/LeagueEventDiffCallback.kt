/*
 * DiffUtil callback for league/event rows that decides which rows are the same row, whether a row
 * must be rebound, and which change tags to pass as the payload. Row identity and content are
 * compared using league and event fields only. The payload step asks the view model for each
 * event's odds list and its recommended selections, then records which way each selection's odds
 * moved. The view model can be swapped through updateSportViewModel, and every later payload is
 * computed with the new one.
 */
package app.sports.ui

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.sport.EventOddsInfo
import java.lang.ref.WeakReference

class LeagueEventDiffCallback(
    private val contextRef: WeakReference<Context>,
    private var sportViewModel: SportPlatformViewModel
) : DiffUtil.ItemCallback<LeagueEventAdapter.LeagueEvent>() {
    override fun areItemsTheSame(oldItem: LeagueEventAdapter.LeagueEvent, newItem: LeagueEventAdapter.LeagueEvent): Boolean {
        // Rows match only when league id, league name and event id are all equal; two rows with no
        // event compare their event ids as null == null, so they count as the same row.
        return oldItem.league.id == newItem.league.id && oldItem.league.name == newItem.league.name && oldItem.event?.id == newItem.event?.id
    }

    override fun areContentsTheSame(oldItem: LeagueEventAdapter.LeagueEvent, newItem: LeagueEventAdapter.LeagueEvent): Boolean {
        // Events are compared through toDetailString rather than equals, so a field that string
        // leaves out never marks a row as changed.
        return oldItem.league == newItem.league && oldItem.event?.toDetailString() == newItem.event?.toDetailString()
    }

    /**
     * Adds increaseKey when the odds rose and decreaseKey when they fell. Equal odds, or a null
     * selection on either side, add nothing. For example, old odds 1.85 and new 1.90 add
     * increaseKey. Because it uses apply, it returns the same list and the calls can be chained.
     */
    fun ArrayList<Any>.appendOddsChange(
        increaseKey: String,
        decreaseKey: String,
        oldProvider: () -> EventOddsInfo?,
        newProvider: () -> EventOddsInfo?
    ) = apply {
        val old = oldProvider()
        val new = newProvider()
        if (old != null && new != null) {
            when {
                old.selection.odds < new.selection.odds -> add(increaseKey)
                old.selection.odds > new.selection.odds -> add(decreaseKey)
            }
        }
    }

    override fun getChangePayload(oldItem: LeagueEventAdapter.LeagueEvent, newItem: LeagueEventAdapter.LeagueEvent): Any {
        // "INFO" always comes first, so the payload is never empty; if either event is null, only
        // "INFO" is returned.
        val payloads = arrayListOf<Any>("INFO")

        if (oldItem.event == null || newItem.event == null) {
            return payloads
        }

        // Both odds lists are fetched for the HomeSportFragment page, so the recommendations
        // compared are the ones that page uses.
        val oldEventOdds = sportViewModel.getEventOddsInfoList(oldItem.event, SportPlatformViewModel.FragmentPage.HomeSportFragment)
        val newEventOdds = sportViewModel.getEventOddsInfoList(newItem.event, SportPlatformViewModel.FragmentPage.HomeSportFragment)

        // Each of the eight steps adds at most one key, so a payload holds between one and nine
        // entries.
        return payloads
            .appendOddsChange(
                "HOME_HANDICAP_INCREASE", "HOME_HANDICAP_DECREASE",
                { sportViewModel.getRecommendHome1(oldEventOdds) },
                { sportViewModel.getRecommendHome1(newEventOdds) }
            )
            .appendOddsChange(
                "AWAY_HANDICAP_INCREASE", "AWAY_HANDICAP_DECREASE",
                { sportViewModel.getRecommendAway1(oldEventOdds) },
                { sportViewModel.getRecommendAway1(newEventOdds) }
            )
            .appendOddsChange(
                "OVER_INCREASE", "OVER_DECREASE",
                { sportViewModel.getRecommendHome2(oldEventOdds) },
                { sportViewModel.getRecommendHome2(newEventOdds) }
            )
            .appendOddsChange(
                "UNDER_INCREASE", "UNDER_DECREASE",
                { sportViewModel.getRecommendAway2(oldEventOdds) },
                { sportViewModel.getRecommendAway2(newEventOdds) }
            )
            .appendOddsChange(
                "HOME_HANDICAP_INCREASE_PAGE_2", "HOME_HANDICAP_DECREASE_PAGE_2",
                { sportViewModel.getRecommendHome1PageTwo(oldEventOdds) },
                { sportViewModel.getRecommendHome1PageTwo(newEventOdds) }
            )
            .appendOddsChange(


                "AWAY_HANDICAP_INCREASE_PAGE_2", "AWAY_HANDICAP_DECREASE_PAGE_2",
                { sportViewModel.getRecommendHome2PageTwo(oldEventOdds) },
                { sportViewModel.getRecommendHome2PageTwo(newEventOdds) }
            )
            .appendOddsChange(
                "OVER_INCREASE_PAGE_2", "OVER_DECREASE_PAGE_2",
                { sportViewModel.getRecommendAway1PageTwo(oldEventOdds) },
                { sportViewModel.getRecommendAway1PageTwo(newEventOdds) }
            )
            .appendOddsChange(
                "UNDER_INCREASE_PAGE_2", "UNDER_DECREASE_PAGE_2",
                { sportViewModel.getRecommendAway2PageTwo(oldEventOdds) },
                { sportViewModel.getRecommendAway2PageTwo(newEventOdds) }
            )
    }

    fun updateSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }
}
