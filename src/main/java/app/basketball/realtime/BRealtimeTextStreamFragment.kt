package app.basketball.realtime

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataTextFragment
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel

/**
 * 篮球文字直播
 */
class BRealtimeTextStreamFragment : MoreDataTextFragment() {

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
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketballGameLiveTextStream(event.id, platform).collect { stream ->
                show(stream.toString())
            }
        }
    }
}
