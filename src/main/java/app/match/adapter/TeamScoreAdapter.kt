/*
 * Renders one score row per team entry for the basketball branch of MatchResultAdapter: two logos,
 * a trimmed game time, home and away names, four round scores, overtime, a subtotal of the first
 * two rounds and a total. bind picks one of three layouts from the home side's values: no rounds
 * played, only rounds 1 and 2 played, or a full game, and fills cells for unplayed rounds with "-
 * -". The summing helpers return Strings so results go straight into TextViews. Only full binds
 * redraw a row; payload rebinds are accepted but change nothing.
 */
package app.match.adapter

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidelineScreenBinding
import com.bumptech.glide.Glide
import com.yh.dbj.belvinor.matchresult.bean.Team
import app.belvinor.matchresult.TeamDiffCallback
import app.res.DrawableIds
import java.lang.ref.WeakReference

class TeamScoreAdapter(
    private val contextRef: WeakReference<Context>
) : ListAdapter<Team, TeamScoreAdapter.TeamViewHolder>(TeamDiffCallback()) {

    inner class TeamViewHolder(private val binding: GuidelineScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(team: Team) {
            loadLogos(team, binding.imageViewTwo, binding.imageView)
            binding.titleText.text = parseGameDate(team.gameDate)
            // Filters are set before the text because TextView applies them in setText, so names
            // longer than six characters are cut to six.
            binding.textSixteen.filters = arrayOf(InputFilter.LengthFilter(6))
            binding.textFifteen.filters = arrayOf(InputFilter.LengthFilter(6))
            binding.textSixteen.text = team.homeName
            binding.textFifteen.text = team.awayName

            binding.textEight.text = team.scores.home?.round1.toString()
            binding.textSeven.text = team.scores.away?.round1.toString()

            binding.textFourteen.text = team.scores.home?.round2.toString()
            binding.textThirteen.text = team.scores.away?.round2.toString()

            binding.textTen.text = team.scores.home?.round3.toString()
            binding.textNine.text = team.scores.away?.round3.toString()

            binding.textFour.text = team.scores.home?.round4.toString()
            binding.textThree.text = team.scores.away?.round4.toString()

            // Handle OT (延长赛) scores
            if (team.scores.home?.ot == 0 && team.scores.away?.ot == 0) {
                binding.textTwo.text = "- -"
                binding.textOne.text = "- -"
            } else {
                binding.textTwo.text = team.scores.home?.ot.toString()
                binding.textOne.text = team.scores.away?.ot.toString()
            }

            // Handle totals for rounds and total score
            if (team.scores.home?.round1 == 0 &&
                team.scores.home?.round2 == 0 &&
                team.scores.home?.round3 == 0 &&
                team.scores.home?.round4 == 0 &&
                team.scores.home?.ot == 0) {

                binding.textEight.text = "- -"
                binding.textSeven.text = "- -"
                binding.textFourteen.text = "- -"
                binding.textThirteen.text = "- -"
                binding.textTen.text = "- -"
                binding.textNine.text = "- -"
                binding.textFour.text = "- -"
                binding.textThree.text = "- -"
                binding.textSix.text = "- -/"
                binding.textFive.text = "- -/"
                binding.textTwelve.text = team.scores.home?.score.toString()
                binding.textEleven.text = team.scores.away?.score.toString()
            } else if (team.scores.home?.round3 == 0 && team.scores.home?.round4 == 0) {

                binding.textTen.text = "- -"
                binding.textNine.text = "- -"
                binding.textFour.text = "- -"
                binding.textThree.text = "- -"

                // Null when that side's scores are missing; if either side is null, the subtotal
                // and total views keep their previous text.
                val homeRound1and2 = team.scores.home?.let { sumTwoRounds(it.round1, it.round2) }
                val awayRound1and2 = team.scores.away?.let { sumTwoRounds(it.round1, it.round2) }
                if (homeRound1and2 != null && awayRound1and2 != null) {
                    binding.textSix.text = "$homeRound1and2/"
                    binding.textFive.text = "$awayRound1and2/"

                    // Half scores
                    val homeHalfScore = sumThreeHalves(
                        team.scores.home?.round1 ?: 0, team.scores.home?.round2 ?: 0,
                        team.scores.home?.ot ?: 0
                    )
                    val awayHalfScore = sumThreeHalves(
                        team.scores.away?.round1 ?: 0, team.scores.away?.round2 ?: 0,
                        team.scores.away?.ot ?: 0
                    )
                    binding.textTwelve.text = homeHalfScore
                    binding.textEleven.text = awayHalfScore
                }
            } else {

                // Full game: e.g. home 20, 18, 22, 25 with overtime 5 shows subtotal "38/". The
                // String "38" is turned back into 38 and then 38 + 22 + 25 + 5 gives the total 90.
                val homeRound1and2 = team.scores.home?.let { sumTwoRounds(it.round1, it.round2) }
                val awayRound1and2 = team.scores.away?.let { sumTwoRounds(it.round1, it.round2) }

                if (homeRound1and2 != null && awayRound1and2 != null) {
                    binding.textSix.text = "$homeRound1and2/"
                    binding.textFive.text = "$awayRound1and2/"

                    // Total scores
                    val homeTotalScore = sumFourHalves(
                        sumTwoRounds(
                            team.scores.home?.round1 ?: 0, team.scores.home?.round2 ?: 0
                        ).toInt(),
                        team.scores.home?.round3 ?: 0, team.scores.home?.round4 ?: 0,
                        team.scores.home?.ot ?: 0
                    )
                    val awayTotalScore = sumFourHalves(
                        sumTwoRounds(
                            team.scores.away?.round1 ?: 0, team.scores.away?.round2 ?: 0
                        ).toInt(),
                        team.scores.away?.round3 ?: 0, team.scores.away?.round4 ?: 0,
                        team.scores.away?.ot ?: 0
                    )
                    binding.textTwelve.text = homeTotalScore
                    binding.textEleven.text = awayTotalScore
                }
            }
        }
    }

    /**
     * Cuts the string at its second colon, then drops everything up to and including the first
     * '-', so a "yyyy-MM-dd HH:mm:ss" value becomes "MM-dd HH:mm". With fewer than two colons, the
     * whole string goes to the hyphen step. The input must contain a '-', otherwise substring(0,
     * -1) throws.
     */
    private fun parseGameDate(gameDate: String): String {
        val firstColonIndex = gameDate.indexOf(":")
        val secondColonIndex = gameDate.indexOf(":", firstColonIndex + 1)
        val truncatedDate = gameDate.substring(0, if (secondColonIndex == -1) gameDate.length else secondColonIndex)

        val dateParts = truncatedDate.substring(0, truncatedDate.indexOf("-"))
        return truncatedDate.substring(dateParts.length + 1, truncatedDate.length)
    }

    companion object {
        const val VISIBLE_COUNT = 8
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val team = currentList[position]
        holder.bind(team)
    }

    /**
     * Non-empty payloads, such as the "KEY_EXTRA_INFO" sent by MatchResultAdapter, leave the row
     * untouched; only an empty payload list rebinds it.
     */
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int, payloads: MutableList<Any>) {
        val team = currentList[position]
        if (payloads.isEmpty()) {
            holder.bind(team)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = GuidelineScreenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }

    /**
     * A logo that is null or empty shows the placeholder image.
     */
    private fun loadLogos(item: Team, homeLogoView: ImageView, awayLogoView: ImageView) {
        // If the context has been collected, the method returns and both logo views keep whatever
        // they showed before.
        val context = contextRef.get() ?: return

        (item.homeLogo ?: "").let {
            // placeholder() also covers the time while a real URL is loading.
            Glide.with(context)
                .load(if (it.isEmpty()) DrawableIds.logoPlaceholder else it)
                .placeholder(DrawableIds.logoPlaceholder)
                .into(homeLogoView)
        }

        (item.awayLogo ?: "").let {
            Glide.with(context)
                .load(if (it.isEmpty()) DrawableIds.logoPlaceholder else it)
                .placeholder(DrawableIds.logoPlaceholder)
                .into(awayLogoView)
        }
    }

    /**
     * Adds three Ints; bind passes round1, round2 and ot of one side.
     */
    private fun sumThreeHalves(home: Int, away: Int, third: Int) = (home + away + third).toString()

    /**
     * bind passes the Int form of the round 1 and 2 subtotal, then round3, round4 and ot.
     */
    private fun sumFourHalves(first: Int, second: Int, third: Int, fourth: Int): String {
        return (first + second + third + fourth).toString()
    }

    /**
     * Returns a String so it can be shown directly; the total computation converts it back with
     * toInt().
     */
    private fun sumTwoRounds(round1: Int, round2: Int) = (round1 + round2).toString()
}
