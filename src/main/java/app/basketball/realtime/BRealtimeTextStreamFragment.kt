/*
 * Shows a basketball game's live text feed as label and text pairs. newInstance stores the event
 * and platform, and load collects the feed from the activity-scoped view model. For each emission,
 * load flattens the periods into rows and passes them to show.
 */
package app.basketball.realtime

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataRowsFragment
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.RoundVO
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel

/**
 * 篮球文字直播
 */
class BRealtimeTextStreamFragment : MoreDataRowsFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share this view model.
     */
    private val viewModel: BRealtimeViewModel by activityViewModels()

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): BRealtimeTextStreamFragment {
            return BRealtimeTextStreamFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun load(event: Event, platform: SportPlatform) {
        // The collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketballGameLiveTextStream(event.id, platform).collect { stream ->
                // Each period's plays, the period beside the clock: "Q1 09:12", "2-3 Three by Minas".
                val rounds = listOf(stream.round1, stream.round2, stream.round3, stream.round4, stream.ot)
                // The period number is the list index plus one, so a play in round3 is labelled
                // "Q3" and overtime plays are labelled "Q5". A null period list adds no rows.
                show(rounds.flatMapIndexed { i, plays -> plays.orEmpty().map { RoundVO(it, i + 1) } }
                    .map { "Q${it.roundNumber} ${it.round.time}" to "${it.round.score} ${it.round.content}" })
            }
        }
    }
}
