package app.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.belvinor.matchresult.TeamDiffCallback
import app.binding.SoccerTeamBinding
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.yh.dbj.belvinor.matchresult.bean.Team
import java.lang.ref.WeakReference

/**
 * One football game per row of a league's results: kick-off time, both teams with their logos,
 * the half-time and full-time scores and the corners ("- -" for a side without a record).
 * Holds the context weakly, so rows load no logo once it is gone.
 */
class SoccerTeamAdapter(
    private val contextRef: WeakReference<Context>
) : ListAdapter<Team, SoccerTeamAdapter.TeamViewHolder>(TeamDiffCallback()) {

    inner class TeamViewHolder(private val binding: SoccerTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(team: Team) {
            binding.gameTimeText.text = team.gameDate
            binding.homeNameText.text = team.homeName
            binding.awayNameText.text = team.awayName
            val home = team.scores.home
            val away = team.scores.away
            binding.halfScoreText.text = if (home != null && away != null) "${home.scoreHalf}-${away.scoreHalf}" else "- -"
            binding.fullScoreText.text = if (home != null && away != null) "${home.score}-${away.score}" else "- -"
            binding.cornerText.text = if (home != null && away != null) "${home.corner}-${away.corner}" else "- -"
            binding.statusText.text = team.matchStatusText ?: ""
            loadLogo(team.homeLogo, binding.homeLogoImage)
            loadLogo(team.awayLogo, binding.awayLogoImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder =
        TeamViewHolder(SoccerTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload binds (the league row's extra-info refresh) leave the rows as they are.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
    }

    private fun loadLogo(url: String?, view: ImageView) {
        val context = contextRef.get() ?: return
        Glide.with(context)
            .load(if (url.isNullOrEmpty()) DrawableIds.logoPlaceholder else url)
            .placeholder(DrawableIds.logoPlaceholder)
            .into(view)
    }
}
