/*
 * Lists upcoming fixtures, one text row each. submit replaces the held list and redraws every row,
 * and binding prints the match time in the device locale, then the league and team names, each
 * empty where missing.
 */
package basketball.analysis2.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 未来赛程列表
 */
class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {

    private val items = ArrayList<BGameLiveDetail.HistoryMatches.HistoryBattle>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    fun submit(battles: List<BGameLiveDetail.HistoryMatches.HistoryBattle>) {
        items.clear()
        items.addAll(battles)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // matchTime is taken as seconds since the epoch and scaled to milliseconds. A missing time
        // becomes 0, which shows as the epoch start in the device time zone.
        val time = dateFormat.format(Date((item.matchTime ?: 0) * 1000L))
        holder.text.text = "$time  ${item.leagueName.orEmpty()}  ${item.homeTeamName.orEmpty()} - ${item.awayTeamName.orEmpty()}"
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
