package com.yh.dbj.fragment.eventinfo.moredata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.R
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform

/**
 * The frame the data centre's realtime and detail pages share: the event and platform that
 * newInstance hands on, a list of rows (a label and its text), and the page's own load once the
 * view is made.
 */
abstract class MoreDataRowsFragment : Fragment() {

    // Kept in the arguments Bundle, so a page the system makes again still has them.
    internal var event: Event?
        get() = arguments?.getSerializable("KEY_EVENT") as? Event
        set(value) { arguments = (arguments ?: Bundle()).apply { putSerializable("KEY_EVENT", value) } }
    internal var sportPlatform: SportPlatform?
        get() = arguments?.getSerializable("KEY_SPORT_PLATFORM") as? SportPlatform
        set(value) { arguments = (arguments ?: Bundle()).apply { putSerializable("KEY_SPORT_PLATFORM", value) } }

    private val rowAdapter = RowAdapter()

    /** Loads the page's data for the event and shows it through [show]. */
    protected abstract fun load(event: Event, platform: SportPlatform)

    /** Shows the rows, each a label and its text. */
    protected fun show(rows: List<Pair<String, String>>) {
        rowAdapter.submitList(rows)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = rowAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event = this.event ?: return
        val platform = this.sportPlatform ?: return
        load(event, platform)
    }

    private class RowAdapter : ListAdapter<Pair<String, String>, RowHolder>(object : DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.more_data_row, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val (label, value) = getItem(position)
            (holder.itemView.findViewById<View>(R.id.labelText) as TextView).text = label
            (holder.itemView.findViewById<View>(R.id.valueText) as TextView).text = value
        }
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
