/*
 * Shows a section title made of the sport name and the count in parentheses, so a count of 12
 * gives "<name>(12)". A null sportType prints "null" through the string template.
 */
package sport.league.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import app.sports.ui.LeagueEventAdapter
import com.yh.dbj.AppBootstrap

class LeagueHeaderViewHolder(
    private val viewBinding: TitleBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    lateinit var leagueEvent: LeagueEventAdapter.LeagueEvent

    private fun bindTitle() {
        viewBinding.textView.text =
            "${leagueEvent.sportType?.getSportName(AppBootstrap.currentActivity)}(${leagueEvent.count})"
    }

    fun bind(leagueEvent: LeagueEventAdapter.LeagueEvent) {
        this.leagueEvent = leagueEvent
        bindTitle()
    }
}
