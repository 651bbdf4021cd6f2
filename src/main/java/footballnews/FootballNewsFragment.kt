package footballnews

import androidx.fragment.app.activityViewModels
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.MoreDataTextFragment
import com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel

/**
 * 足球赛事新闻
 */
class FootballNewsFragment : MoreDataTextFragment() {

    private val viewModel: NewsViewModel by activityViewModels()

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): FootballNewsFragment {
            return FootballNewsFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun load(event: Event, platform: SportPlatform) {
        viewModel.getGameLiveDetail(event.id, platform.namiSourceNumber).observe(viewLifecycleOwner) { detail ->
            show(detail?.toString().orEmpty())
        }
    }
}
