package app.basketball.realtime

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
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel

/**
 * 篮球文字直播
 */
class BRealtimeTextStreamFragment : Fragment() {

    private var event: Event? = null
    private var sportPlatform: SportPlatform? = null

    private val viewModel: BRealtimeViewModel by activityViewModels()

    private var textView: TextView? = null

    companion object {
        fun newInstance(event: Event?, sportPlatform: SportPlatform?): BRealtimeTextStreamFragment {
            return BRealtimeTextStreamFragment().apply {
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
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketballGameLiveTextStream(event.id, platform).collect { stream ->
                textView?.text = stream.toString()
            }
        }
    }

    override fun onDestroyView() {
        textView = null
        super.onDestroyView()
    }
}
