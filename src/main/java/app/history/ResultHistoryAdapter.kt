/*
 * Shows past basketball matches as rows with both scores and a win, draw or loss mark judged from
 * one team's side. submitHistory converts each battle with translateFromIM and sets its result
 * through resultFor and compareScores. It then hands the whole list to replaceMatches, which swaps
 * the rows and redraws them all. The matches list is exposed publicly, but rows only refresh when
 * replaceMatches notifies the adapter.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MatchDataRoundBinding
import app.common.ImageLoader
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResultHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val matches: ArrayList<MatchHistoryVO> = ArrayList()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun getItemCount(): Int = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ResultHistoryViewHolder.
        with(holder as ResultHistoryViewHolder) {
            val historyMatch = matches[position]
            bind(historyMatch)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MatchDataRoundBinding.inflate(layoutInflater, parent, false)
        return ResultHistoryViewHolder(binding)
    }

    /**
     * The outcome is from the first argument's side, so swapping the arguments turns WIN into
     * LOSE, while equal scores give DRAW either way.
     */
    fun compareScores(ownScore: Int, opponentScore: Int): MatchDataRoundResult.Outcome {
        return when {
            ownScore > opponentScore -> MatchDataRoundResult.Outcome.WIN    // Compare int, not object types.
            ownScore < opponentScore -> MatchDataRoundResult.Outcome.LOSE   // Same.
            else -> MatchDataRoundResult.Outcome.DRAW                       // When not less or more, then it can only be the same.
        }
    }

    /**
     * Missing scores count as 0. For example, with myTeamId 3, homeTeamId 3, home 88 and away 90,
     * the call is compareScores(88, 90), so LOSE; with homeTeamId null the same scores give
     * compareScores(90, 88), so WIN.
     */
    fun resultFor(
        historyMatch: BGameLiveDetail.HistoryMatches.HistoryBattle, myTeamId: Int
    ): MatchDataRoundResult.Outcome {
        // Judged from the side of myTeamId; without a home team id it counts as the away team.
        return historyMatch.homeTeamId?.let {
            if (myTeamId == it) {
                compareScores(historyMatch.homeScore ?: 0, historyMatch.awayScore ?: 0)
            } else {
                compareScores(historyMatch.awayScore ?: 0, historyMatch.homeScore ?: 0)
            }
        } ?: compareScores(
            historyMatch.awayScore ?: 0, historyMatch.homeScore ?: 0
        )
    }

    fun replaceMatches(newMatchHistoryList: List<MatchHistoryVO>) {
        matches.clear()
        matches.addAll(newMatchHistoryList)
        // A full redraw, since no diff is taken between the old and new lists.
        notifyDataSetChanged()
    }

    fun submitHistory(
        gameLiveDetailMatchHistoryList: List<BGameLiveDetail.HistoryMatches.HistoryBattle>,
        myTeamId: Int,
    ) {
        val newList = ArrayList<MatchHistoryVO>()
        gameLiveDetailMatchHistoryList.forEach {
            val item = MatchHistoryVO.translateFromIM(it)
            // Overwrites whatever result translateFromIM left, so each row is judged from
            // myTeamId.
            item.result = resultFor(it, myTeamId)
            newList.add(item)
        }

        replaceMatches(newList)
    }

    inner class ResultHistoryViewHolder(private val binding: MatchDataRoundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(historyMatch: MatchHistoryVO) {
            with(binding) {
                // The home team fills the right-hand views and the away team the left; the two
                // round views hold league and time.
                tvRightName.text = historyMatch.homeTeamName
                ImageLoader.loadLogo(ivRight, historyMatch.homeTeamLogo)
                with(tvRightScore) { text = "${historyMatch.homeScore}" }
                tvLeftName.text = historyMatch.awayTeamName
                ImageLoader.loadLogo(ivLeft, historyMatch.awayTeamLogo)
                tvLeftScore.text = "${historyMatch.awayScore}"
                tvRightRound.text = historyMatch.leagueName
                // matchTime is in seconds
                tvLeftRound.text = dateFormat.format(Date(historyMatch.matchTime * 1000))

                // This row's result decides which mark is shown; submitHistory set it for rows
                // that came in that way.
                tvResult.setResult(historyMatch.result)
            }
        }
    }
}
