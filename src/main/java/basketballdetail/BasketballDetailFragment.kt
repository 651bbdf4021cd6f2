/*
 * Fills the MoreDataRowsFragment rows with the basketball line-ups of one event. newInstance
 * stores the event and platform, and load asks the view model for the live detail and observes it
 * for the view's lifetime. Each update redraws all rows: the home team and its players, then the
 * away team and its players.
 */
package basketballdetail

import androidx.fragment.app.activityViewModels
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataRowsFragment
import com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel

/**
 * 篮球赛事详情
 */
class BasketballDetailFragment : MoreDataRowsFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance.
     */
    private val viewModel: TeamLineUpViewModel by activityViewModels()

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): BasketballDetailFragment {
            return BasketballDetailFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun load(event: Event, platform: SportPlatform) {
        viewModel.getGameLiveDetail(event.id, platform.namiSourceNumber).observe(viewLifecycleOwner) { detail ->
            detail ?: return@observe
            // Each team, then its players by shirt number.
            val lineups = detail.lineups
            // A team heading row has an empty left label, and a player row shows "#" and the shirt
            // number on the left. Missing line-ups give only the two heading rows.
            show(listOf("" to detail.homeTeamName.orEmpty()) +
                lineups?.home.orEmpty().map { "#${it.shirtNumber.orEmpty()}" to it.playerName.orEmpty() } +
                listOf("" to detail.awayTeamName.orEmpty()) +
                lineups?.away.orEmpty().map { "#${it.shirtNumber.orEmpty()}" to it.playerName.orEmpty() })
        }
    }
}
