package footballnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel

/**
 * 足球赛事新闻
 */
class FootballNewsFragment : Fragment() {

    private var event: Event? = null
    private var sportPlatform: SportPlatform? = null

    private val viewModel: NewsViewModel by activityViewModels()

    private var textView: TextView? = null

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): FootballNewsFragment {
            return FootballNewsFragment().apply {
                this.event = event
                this.sportPlatform = sportPlatform
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        textView = text
        return ScrollView(inflater.context).apply { addView(text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event = this.event ?: return
        val platform = this.sportPlatform ?: return
        viewModel.getGameLiveDetail(event.id, platform.namiSourceNumber).observe(viewLifecycleOwner) { detail ->
            textView?.text = detail?.toString().orEmpty()
        }
    }

    override fun onDestroyView() {
        textView = null
        super.onDestroyView()
    }
}
