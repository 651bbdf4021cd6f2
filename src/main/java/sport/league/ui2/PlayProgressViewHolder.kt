/*
 * Shows a play-progress row with its title, a count, a status icon and an arrow for the expanded
 * state. The status icon depends on whether the status is Progressing. Clicks flip a local copy of
 * the expanded state and notify the listener with the row's status.
 */
package sport.league.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextIconRowBinding
import app.res.DrawableIds
import app.sports.ui.LeagueEventAdapter

class PlayProgressViewHolder(
    private val viewBinding: TextIconRowBinding,
    private val onPlayProgressItemClickListener: LeagueEventAdapter.OnPlayProgressItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    lateinit var leagueEvent: LeagueEventAdapter.LeagueEvent

    fun bindExpandState(isExpand: Boolean) {
        // This local copy is captured by the click lambda, so each click flips the arrow without a
        // rebind. A later full bind installs a new lambda that starts from the new isExpand.
        var isExpand = isExpand
        viewBinding.valueText.text = leagueEvent.title

        if (leagueEvent.status == LeagueEventAdapter.EventStatus.Progressing) {
            viewBinding.rightIcon.setImageResource(DrawableIds.statusProgressing)
        } else {
            viewBinding.rightIcon.setImageResource(DrawableIds.statusNotProgressing)
        }

        viewBinding.root.setOnClickListener {
            isExpand = !isExpand

            if (!isExpand) {
                viewBinding.leftIcon.setImageResource(DrawableIds.arrowCollapsed)
            } else {
                viewBinding.leftIcon.setImageResource(DrawableIds.arrowExpanded)
            }

            onPlayProgressItemClickListener.onPlayProgressItemClick(leagueEvent.status)
        }
    }

    fun bind(payloads: MutableList<Any>, leagueEvent: LeagueEventAdapter.LeagueEvent, isExpand: Boolean) {
        this.leagueEvent = leagueEvent
        // The arrow and the count are refreshed on every bind, payload binds included.
        if (!isExpand) {
            viewBinding.leftIcon.setImageResource(DrawableIds.arrowCollapsed)
        } else {
            viewBinding.leftIcon.setImageResource(DrawableIds.arrowExpanded)
        }
        viewBinding.labelText.text = leagueEvent.count.toString()

        // The title, status icon and click listener are set only on a full bind.
        if (payloads.isEmpty()) {
            bindExpandState(isExpand)
        } else {
            for (payload in payloads) {
                // No partial update for list payloads
                if (payload is ArrayList<*>) {
                }
            }
        }
    }
}
