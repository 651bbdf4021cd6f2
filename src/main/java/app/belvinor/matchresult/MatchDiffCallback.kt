package app.belvinor.matchresult

import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.belvinor.matchresult.bean.MatchResult

/**
 * Leagues are the same row when their league id is; MatchResult is a data class, so contents
 * compare by every field, the games of the league included.
 */
class MatchDiffCallback : DiffUtil.ItemCallback<MatchResult>() {
    override fun areItemsTheSame(oldItem: MatchResult, newItem: MatchResult): Boolean {
        return oldItem.leagueId == newItem.leagueId
    }

    override fun areContentsTheSame(oldItem: MatchResult, newItem: MatchResult): Boolean {
        return oldItem == newItem
    }
}
