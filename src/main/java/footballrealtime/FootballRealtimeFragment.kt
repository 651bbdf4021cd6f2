package footballrealtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel

/**
 * 足球文字直播
 */
class FootballRealtimeFragment : Fragment() {

    private var event: Event? = null
    private var sportPlatform: SportPlatform? = null

    private val viewModel: FRealtimeViewModel by activityViewModels()

    private var textView: TextView? = null

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): FootballRealtimeFragment {
            return FootballRealtimeFragment().apply {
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
        viewModel.fetchGameLiveTextStream(event.id, platform)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.liveTextStreamsFlow.collect { streams ->
                textView?.text = streams.flatMap { it.liveTexts.orEmpty() }
                    .joinToString("\n") { "${it.time} ${it.content}" }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.cancelFetch()
        textView = null
        super.onDestroyView()
    }
}
