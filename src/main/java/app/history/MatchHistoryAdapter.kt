/*
 * Shows past matches as cards in a RecyclerView, one card per entry in a private list that each
 * fill method replaces whole. Basketball battles come in through submitHistory and keep whatever
 * result translateFromIM gives them. Football matches come in through setData, which first works
 * out each result for the given team and keeps those records for the records getter. It then
 * copies them field by field into the basketball type the list holds. Both paths end in
 * replaceMatches, and each card shows teams, logos, league and kickoff time but no scores.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.common.ImageLoader
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean.MatchHistoryVO as FootballMatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; its order is the display order, and only replaceMatches changes
     * it.
     */
    private val matches: ArrayList<MatchHistoryVO> = ArrayList()
    /**
     * Formats in the device's default locale and time zone, and one instance is reused for every
     * row bound.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun getItemCount(): Int = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MatchHistoryViewHolder and
        // the adapter has a single view type.
        with(holder as MatchHistoryViewHolder) {
            val historyMatch = matches[position]
            bind(historyMatch)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CardBinding.inflate(layoutInflater, parent, false)
        return MatchHistoryViewHolder(binding)
    }

    fun replaceMatches(newMatchHistoryList: List<MatchHistoryVO>) {
        matches.clear()
        matches.addAll(newMatchHistoryList)
        // Every row is redrawn, since no diff is taken between the old and new lists.
        notifyDataSetChanged()
    }

    fun submitHistory(gameLiveDetailMatchHistoryList: List<BGameLiveDetail.HistoryMatches.HistoryBattle>) {
        val newList = ArrayList<MatchHistoryVO>()
        gameLiveDetailMatchHistoryList.forEach {
            // Input order is kept, so row n shows the nth battle given.
            val item = MatchHistoryVO.translateFromIM(it)
            newList.add(item)
        }
        replaceMatches(newList)
    }

    /**
     * The football matches last given to setData, each with its result seen from the team given
     * there; a copy, so the caller may keep it.
     */
    val records: ArrayList<FootballMatchHistoryVO>
        get() = ArrayList(footballRecords)

    /**
     * Kept apart from matches so records can hand out the football objects with their computed
     * results; setData clears and refills it on each call.
     */
    private val footballRecords = ArrayList<FootballMatchHistoryVO>()

    /**
     * Shows the football history matches and works out each result (win, draw or loss) for the
     * team with teamId, by comparing its score with the other side's.
     */
    fun setData(historyMatches: List<GameLiveDetail.AllHistoryMatches.HistoryMatch>, teamId: Int) {
        footballRecords.clear()
        historyMatches.forEach { match ->
            val record = FootballMatchHistoryVO.translateFromIM(match)
            // A teamId matching neither side is scored as the away team. For example, with teamId
            // 7 and home team 7 winning 2-1, own is 2 and other is 1, so WIN; the same match for
            // teamId 9 gives own 1 and other 2, so LOSE.
            val isHome = match.homeTeamId == teamId
            val own = if (isHome) match.homeScore else match.awayScore
            val other = if (isHome) match.awayScore else match.homeScore
            record.result = when {
                own > other -> MatchDataRoundResult.Outcome.WIN
                own < other -> MatchDataRoundResult.Outcome.LOSE
                else -> MatchDataRoundResult.Outcome.DRAW
            }
            footballRecords.add(record)
        }
        replaceMatches(footballRecords.map {
            // Arguments are positional: the away fields come first, then the home fields, league,
            // time and the computed result.
            MatchHistoryVO(
                it.awayScore, it.awayScoreHalf, it.awayTeamLogo, it.awayTeamName, it.homeScore,
                it.homeScoreHalf, it.homeTeamLogo, it.homeTeamName, it.leagueName, it.matchTime, it.result
            )
        })
    }

    inner class MatchHistoryViewHolder(private val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(historyMatch: MatchHistoryVO) {
            with(binding) {
                // The home team fills the count and icon views, and the away team fills title and
                // image.
                count.text = historyMatch.homeTeamName
                ImageLoader.loadLogo(icon, historyMatch.homeTeamLogo)
                title.text = historyMatch.awayTeamName
                ImageLoader.loadLogo(image, historyMatch.awayTeamLogo)
                extra.text = historyMatch.leagueName
                // matchTime is in seconds
                subtitle.text = dateFormat.format(Date(historyMatch.matchTime * 1000))
            }
        }
    }
}
