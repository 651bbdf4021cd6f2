/*
 * Football text-commentary page. load starts the fetch in the activity-scoped FRealtimeViewModel
 * and collects its flow while the view lives, showing every text as a time and content row.
 * onDestroyView cancels the fetch.
 */
package footballrealtime

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataRowsFragment
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel

/**
 * 足球文字直播
 */
class FootballRealtimeFragment : MoreDataRowsFragment() {

    private val viewModel: FRealtimeViewModel by activityViewModels()

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): FootballRealtimeFragment {
            return FootballRealtimeFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun load(event: Event, platform: SportPlatform) {
        viewModel.fetchGameLiveTextStream(event.id, platform)
        // The collection runs in the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the rows with the texts of every stream in order, and a
            // stream with null texts adds none.
            viewModel.liveTextStreamsFlow.collect { streams ->
                show(streams.flatMap { it.liveTexts.orEmpty() }.map { it.time to it.content })
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives this view, so the fetch is cancelled with it.
        viewModel.cancelFetch()
        super.onDestroyView()
    }
}
