/*
 * Shows one row per bet selection in a bet dialog, pairing each selection with the EventOddsInfo
 * at the same index. updateData replaces both lists and redraws every row. onBindViewHolder
 * matches the two lists by position, and bind fills in the row's name, live score, odds and a
 * label shown only for reserve bets, asking the view model for the names.
 */
package app.sports.ui

import account.select.BetDialogFragment
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsBinding
import app.common.ToastHelper.CommonUtils
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.sport.MatchGroup

class BetSelectionAdapter(private val betType: BetDialogFragment.BetType, private val sportViewModel: SportPlatformViewModel) : RecyclerView.Adapter<BetSelectionAdapter.SelectionViewHolder>() {

    /**
     * The two lists run in parallel: index i of each describes the same row. Only
     * betSelectionInfoList sets the item count.
     */
    private val eventOddsInfoList = ArrayList<EventOddsInfo>()
    private val betSelectionInfoList = ArrayList<BetInfo.SelectionInfo>()

    inner class SelectionViewHolder(val binding: StatsBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(selection: BetInfo.SelectionInfo, eventOddsInfo: EventOddsInfo) {
            // The view model gets the whole event list, not just this row's entry, to build the
            // selection description.
            val selectionDesc = sportViewModel.getBetResultSelectionName(eventOddsInfoList, selection)
            binding.textThree.text = selectionDesc

            val homeTeamScore = eventOddsInfo.event.homeTeamScore
            val awayTeamScore = eventOddsInfo.event.awayTeamScore
            // The score stays empty unless the game has kicked off and both scores are non-empty;
            // for example "2" and "1" give "(2:1)".
            var scoreText = ""

            if (eventOddsInfo.event.isKickOffAndGameStart) {
                if (homeTeamScore.isNotEmpty() && awayTeamScore.isNotEmpty()) {
                    scoreText = "(" + homeTeamScore + ":" + awayTeamScore + ")"
                }
            }

            // If this row's entry is a champion group, its market line name replaces the row's
            // name.
            val eventOddsInfoTmp = eventOddsInfo.takeIf {
                it.event.matchGroup == MatchGroup.CHAMPION
            }
            // If a champion entry has a null marketLine or name, the match name plus score is used
            // instead.
            val name = eventOddsInfoTmp?.marketLine?.name
                ?: (sportViewModel.getPlaceBetMatchName(eventOddsInfo.event) + scoreText)
            binding.textOne.text = name

            val oddsText = "@" + CommonUtils.formatOdds(selection.odds)
            binding.textTwo.text = oddsText

            // Visibility is set on every bind, in both directions, so a recycled row never keeps
            // the label from an earlier row.
            binding.tvReserveOdds.visibility = if (betType == BetDialogFragment.BetType.Reserve) View.VISIBLE else View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val binding = StatsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val selection = betSelectionInfoList[position]

        // A selection with no EventOddsInfo at the same index, including every selection when that
        // list is empty, is not bound.
        if (eventOddsInfoList.size != 0) {
            if (position < eventOddsInfoList.size) {
                val eventOddsInfo = eventOddsInfoList[position]
                holder.bind(selection, eventOddsInfo)
            }
        }
    }

    override fun getItemCount(): Int {
        return betSelectionInfoList.size
    }

    /**
     * Copies the elements into the adapter's own lists, so later changes to the caller's lists do
     * not reach the rows until the next call.
     */
    fun updateData(eventOddsInfoList: ArrayList<EventOddsInfo>, betSelectionInfoList: ArrayList<BetInfo.SelectionInfo>) {
        this.eventOddsInfoList.clear()
        this.eventOddsInfoList.addAll(eventOddsInfoList)

        this.betSelectionInfoList.clear()
        this.betSelectionInfoList.addAll(betSelectionInfoList)
        notifyDataSetChanged()
    }
}
