package com.yh.dbj.fragment.eventinfo.moredata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform

/**
 * The frame the data centre's detail pages share: the event and platform that newInstance hands
 * on, one scrolling text, and the page's own load once the view is made.
 */
abstract class MoreDataTextFragment : Fragment() {

    internal var event: Event? = null
    internal var sportPlatform: SportPlatform? = null

    private var textView: TextView? = null

    /** Loads the page's data for the event and shows it through [show]. */
    protected abstract fun load(event: Event, platform: SportPlatform)

    protected fun show(text: String) {
        textView?.text = text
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
        load(event, platform)
    }

    override fun onDestroyView() {
        textView = null
        super.onDestroyView()
    }
}
