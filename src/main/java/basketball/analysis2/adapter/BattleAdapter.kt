/*
 * Turns head-to-head history into rows scored from one team's side. submit converts each battle to
 * a MatchHistoryVO, marks it WIN, LOSE or DRAW by comparing that team's score with the opponent's,
 * and replaces the whole list. Each row shows the league, the teams and the score in home:away
 * order, and results() hands out a copy of the scored list.
 */
package basketball.analysis2.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult

/**
 * 交战记录 / 近期战绩列表，结果按所给球队计算
 */
class BattleAdapter : RecyclerView.Adapter<BattleAdapter.ViewHolder>() {

    private val items = ArrayList<MatchHistoryVO>()

    fun submit(battles: List<BGameLiveDetail.HistoryMatches.HistoryBattle>, teamId: Int) {
        items.clear()
        battles.forEach { battle ->
            val vo = MatchHistoryVO.translateFromIM(battle)
            // When teamId matches neither side, the team counts as away. E.g. home 98, away 90
            // with teamId the away team: own is 90, other is 98, so LOSE.
            val isHome = battle.homeTeamId == teamId
            val own = if (isHome) vo.homeScore else vo.awayScore
            val other = if (isHome) vo.awayScore else vo.homeScore
            vo.result = when {
                own > other -> MatchDataRoundResult.Outcome.WIN
                own < other -> MatchDataRoundResult.Outcome.LOSE
                else -> MatchDataRoundResult.Outcome.DRAW
            }
            items.add(vo)
        }
        notifyDataSetChanged()
    }

    /**
     * A new list each call, so callers can't change the rows the adapter binds.
     */
    fun results(): ArrayList<MatchHistoryVO> = ArrayList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.leagueName}  ${item.homeTeamName} ${item.homeScore}:${item.awayScore} ${item.awayTeamName}"
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
