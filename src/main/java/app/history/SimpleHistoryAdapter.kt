/*
 * Shows only a result mark for each past match and nothing else of it. replaceMatches copies the
 * given list into the adapter's own list and reports a change across positions 0 up to the new
 * count.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoundResultBinding
import app.res.DimenIds
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO

class SimpleHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val matches: ArrayList<MatchHistoryVO> = ArrayList()

    override fun getItemCount(): Int = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SimpleHistoryViewHolder) {
            val historyMatch = matches[position]
            bind(historyMatch)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // setPadding below also sets left, top and bottom to 0, replacing any padding the layout
        // gave the root.
        val binding = RoundResultBinding.inflate(layoutInflater, parent, false)
        // Space after each result item.
        binding.root.setPadding(
            0, 0, binding.root.context.resources.getDimensionPixelSize(DimenIds.itemEndPadding), 0
        )
        return SimpleHistoryViewHolder(binding)
    }

    fun replaceMatches(newMatchHistoryList: ArrayList<MatchHistoryVO>) {
        matches.clear()
        matches.addAll(newMatchHistoryList)
        // itemCount is read after addAll, so the range covers the new list's size.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class SimpleHistoryViewHolder(private val binding: RoundResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(historyMatch: MatchHistoryVO) {
            with(binding) {
                roundResult.setResultForHistory(historyMatch.result)
            }
        }
    }
}
