/*
 * Shows a win/loss trend as one letter per match. submit replaces the list and redraws it, and
 * each row binds the first character of its result's enum name.
 */
package basketball.analysis2.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO

/**
 * 近期战绩的胜负走势
 */
class RecordAdapter : RecyclerView.Adapter<RecordAdapter.ViewHolder>() {

    private val items = ArrayList<MatchHistoryVO>()

    fun submit(records: List<MatchHistoryVO>) {
        items.clear()
        items.addAll(records)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // WIN shows W, LOSE shows L and DRAW shows D, so the three outcomes stay distinct with one
        // letter each.
        holder.text.text = items[position].result.name.first().toString()
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
