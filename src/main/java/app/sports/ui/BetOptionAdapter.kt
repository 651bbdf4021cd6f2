/*
 * Shows the legs of one bet record as list rows, each with bet type plus an optional rolling-ball
 * score, odds, league, description, event time, result score, match name and a canceled label.
 * updateData must be called to fill the adapter. It replaces the view model, record type and list
 * together and rebinds every row, because holders read betRecordType and sportViewModel from the
 * adapter at bind time rather than from the item. Type, description and score text come from
 * SportPlatformViewModel and the rest is read straight from BetOption.
 */
package app.sports.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.BetOptionItemBinding
import app.common.ToastHelper
import app.odds.SportPlatformViewModel
import app.res.BoolIds
import app.res.ResourceIds2
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.text.SimpleDateFormat
import java.util.Locale

class BetOptionAdapter(
    private val context: Context,
    private var sportViewModel: SportPlatformViewModel,
) : RecyclerView.Adapter<BetOptionAdapter.BetOptionViewHolder>() {
    /**
     * One formatter is shared by all holders. An eventTime of 1,700,000,000,000 ms prints as
     * month-day hour:minute in GMT+8, as the match list shows it, with no year.
     */
    private val dateFormat by lazy {
        @Suppress("SpellCheckingInspection")
        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).also { it.timeZone = java.util.TimeZone.getTimeZone("GMT+08:00") }
    }

    /**
     * The holder is inner so its bind steps can read the adapter's betRecordType, sportViewModel
     * and context directly.
     */
    inner class BetOptionViewHolder(val binding: BetOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(betOption: BetOption) {
            bindBetTypeName(betOption)
            bindOdds(betOption)
            binding.tvLeagueName.text = betOption.leagueName
            bindBetDesc(betOption)
            // Champion options hide both time views. The other branch must set them back to
            // VISIBLE because a recycled holder may have hidden them.
            if (betOption.matchGroup == MatchGroup.CHAMPION) {
                binding.tvEventTimeLabel.visibility = View.GONE
                binding.tvEventTime.visibility = View.GONE
            } else {
                binding.tvEventTimeLabel.visibility = View.VISIBLE
                binding.tvEventTime.visibility = View.VISIBLE
                // A zero eventTime means the time comes from goEventTime (GO's "yyyy-MM-dd HH:mm:ss"),
                // shown from after its first '-' (no year, as the match list's dates); with no '-' it
                // shows whole.
                if (betOption.eventTime == 0L) {
                    // If goEventTime is null, index falls back to 0 and the text is set to null,
                    // which leaves the view empty. indexOf gives -1 when there is no '-', so
                    // substring(0) keeps the whole string.
                    val index = betOption.goEventTime?.indexOf('-') ?: 0
                    binding.tvEventTime.text = betOption.goEventTime?.substring(index + 1)

                } else {
                    // eventTime is nullable. A null value fails the zero check above, lands here
                    // and shows an empty string.
                    binding.tvEventTime.text = betOption.eventTime?.let { dateFormat.format(it) } ?: ""
                }
            }
            bindResultScore(betOption)
            bindMatchName(betOption)
            showCanceledState(betOption)
        }

        fun showCanceledState(item: BetOption) {
            // Only GO order details carry results. For any other original object go is null and
            // the label stays hidden.
            val go = item.originalBetOption as? GoOrderResponse.Item.Detail
            // 没有结果列表时不显示取消状态
            val results = go?.results
            // The label shows when at least one result has state 2. Null entries in results
            // compare as not equal and are passed over.
            val showCanceledState = results?.any { it?.state == 2 } == true
            binding.tvEventCanceled.visibility = if (showCanceledState) View.VISIBLE else View.GONE
        }

        private fun bindBetTypeName(item: BetOption) {
            val betTypeName = sportViewModel.getBetTypeName(item)
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(betTypeName)
            val rollingBallScore = sportViewModel.getBetOptionRollingBallScore(item)
            // The score is appended only for soccer rolling-ball options with a non-empty score.
            // Example: type "Handicap" (8 chars) plus " 1-0" gives length 12, so the color span
            // runs from 9 to 12 and covers just the score.
            if (item.matchGroup == MatchGroup.ROLLING_BALL && item.sportType.sportId == SportType.SOCCER.sportId && !rollingBallScore.isNullOrEmpty()) {
                spannableBuilder.append(" ").append(rollingBallScore)
                spannableBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, BoolIds.COLOR_ROLLING_SCORE)
                    ),
                    spannableBuilder.length - rollingBallScore.length, spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvBetType.text = spannableBuilder
        }

        private fun bindMatchName(betOption: BetOption) {
            binding.tvMatchName.visibility = View.VISIBLE
            if (betOption.matchGroup == MatchGroup.CHAMPION) {
                binding.tvMatchName.text = betOption.matchName
            } else {
                binding.tvMatchName.text =
                    if (betOption.homeTeamName.isNullOrEmpty() || betOption.awayTeamName.isNullOrEmpty()) {
                        betOption.matchName ?: ""
                    } else {
                        "${betOption.homeTeamName} VS ${betOption.awayTeamName}"
                    }
            }
        }

        private fun bindOdds(betOption: BetOption) {
            // The reserve tag is set on every bind so a recycled row doesn't keep it from another
            // record type.
            binding.tvReserveOdds.visibility = if (betRecordType == BetRecordType.RESERVE) View.VISIBLE else View.GONE
            binding.tvOdds.text = ToastHelper.formatOdds(betOption.odd)
            // This when is exhaustive over BetRecordType, and each of its three branches currently
            // picks COLOR_SELECTED. The label and the value share the resulting color.
            val colorResId = when (betRecordType) {
                BetRecordType.UNSETTLED -> BoolIds.COLOR_SELECTED
                BetRecordType.SETTLED -> BoolIds.COLOR_SELECTED
                BetRecordType.RESERVE -> BoolIds.COLOR_SELECTED
            }
            binding.tvOddsLabel.setTextColor(ContextCompat.getColor(context, colorResId))
            binding.tvOdds.setTextColor(ContextCompat.getColor(context, colorResId))
        }
        // 显示赛果
        private fun bindResultScore(betOption: BetOption) {
            val (homeScore, awayScore) = sportViewModel.getBetOptionResultScore(betOption)
            // Unsettled records never show a score, and a missing home or away score hides it too.
            if (betRecordType == BetRecordType.UNSETTLED || homeScore == null || awayScore == null) {
                binding.tvResultScore.visibility = View.GONE
            } else {
                binding.tvResultScore.visibility = View.VISIBLE
                // Example: home 2 and away 1 render as the label text followed by "(2:1)".
                binding.tvResultScore.text = "${context.getString(ResourceIds2.resultScoreLabel)}($homeScore:$awayScore)"
            }
        }

        // 注单详情展示
        private fun bindBetDesc(betOption: BetOption) {
            val desc = sportViewModel.getBetOptionDesc(betOption)
            binding.tvBetDesc.text = desc
        }

    }

    /**
     * Read by every holder at bind time and changed only through updateData, which then rebinds
     * all rows.
     */
    private var betRecordType: BetRecordType = BetRecordType.UNSETTLED
    private var betWay: BetWay = BetWay.SINGLE
    /**
     * Owned by the adapter. updateData copies the caller's elements into it, so later adds or
     * removes on the caller's list do not reach the rows.
     */
    private val betOptions = arrayListOf<BetOption>()
    private var betRecord: BetRecord? = null

    override fun onBindViewHolder(holder: BetOptionViewHolder, position: Int) {
        val item = betOptions[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetOptionViewHolder {
        val betOptionItemBinding = BetOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetOptionViewHolder(betOptionItemBinding)
    }

    override fun getItemCount(): Int {
        return betOptions.size
    }

    /**
     * Replaces all state at once. The full notifyDataSetChanged is needed because a new record
     * type or view model can change every row, not only rows whose items differ.
     */
    fun updateData(
        sportViewModel: SportPlatformViewModel,
        betRecordType: BetRecordType,
        betWay: BetWay,
        betOptionList: List<BetOption>,
        betRecord: BetRecord
    ) {
        this.sportViewModel = sportViewModel
        this.betRecordType = betRecordType
        this.betWay = betWay
        this.betOptions.clear()
        this.betOptions.addAll(betOptionList)
        this.betRecord = betRecord
        notifyDataSetChanged()
    }

}
