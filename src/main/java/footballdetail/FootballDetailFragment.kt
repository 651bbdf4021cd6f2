/*
 * Football lineup page of the match data centre. newInstance sets the event and platform on the
 * base fragment, and load asks the activity-scoped TeamLineUpViewModel for the live detail and
 * turns it into label and value rows.
 */
package footballdetail

import androidx.fragment.app.activityViewModels
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataRowsFragment
import com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel

/**
 * 足球赛事详情
 */
class FootballDetailFragment : MoreDataRowsFragment() {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private val viewModel: TeamLineUpViewModel by activityViewModels()

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): FootballDetailFragment {
            return FootballDetailFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun load(event: Event, platform: SportPlatform) {
        // The observer follows the view lifecycle, and a null detail is skipped.
        viewModel.getGameLiveDetail(event.id, platform.namiSourceNumber).observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            // Each team with its formation, then its players by shirt number.
            val lineups = detail.lineups
            // With no lineups, each team row keeps its name with an empty formation and has no
            // player rows. For example, "4-4-2" with "Home" is followed by "#9" with the striker's
            // name.
            show(listOf(lineups?.homeFormation.orEmpty() to detail.homeTeamName) +
                lineups?.home.orEmpty().map { "#${it.shirtNumber}" to it.playerName } +
                listOf(lineups?.awayFormation.orEmpty() to detail.awayTeamName) +
                lineups?.away.orEmpty().map { "#${it.shirtNumber}" to it.playerName })
        }
    }
}
