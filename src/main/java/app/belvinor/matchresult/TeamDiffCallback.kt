package app.belvinor.matchresult

import androidx.recyclerview.widget.DiffUtil
import com.yh.dbj.belvinor.matchresult.bean.Team

/**
 * Games are the same row when their match id is; Team is a data class, so contents compare by
 * every field, scores included.
 */
class TeamDiffCallback : DiffUtil.ItemCallback<Team>() {
    override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean {
        return oldItem == newItem
    }
}
