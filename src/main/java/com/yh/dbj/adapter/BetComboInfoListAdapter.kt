/*
 * Shows the selections of a combo bet as a RecyclerView list and animates odds changes when a new
 * list is submitted. DiffUtil matches items by event id and never treats contents as equal, so
 * every matched item gets a payload list from getChangePayload. onBindViewHolder with payloads
 * reads that list: KEY_INFO rebinds the row, and an increase or decrease key starts a three-second
 * odds animation on the holder. Each holder remembers the item it shows and its pending restore
 * task, so the animation is dropped when the holder is reused for another event. Rows that cannot
 * be combined, or whose selection status is a failure, are drawn grey with a footer tag, and a tap
 * on the logo hands the item to OnDeleteListener.
 */
package com.yh.dbj.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import app.common.ToastHelper.CommonUtils
import app.common.ImageLoader
import app.common.SportCacheManager
import app.common.getSelectionDesc
import app.common.getSelectionText
import app.binding.StatusAnimationBinding
import config.FeatureToggle
import com.yh.dbj.R
import app.odds.SportPlatformViewModel

class BetComboInfoListAdapter(
    private val sportPlatform: SportPlatform,
    private val context: Context,
    private val sportViewModel: SportPlatformViewModel,
    private val onDeleteListener: OnDeleteListener
) : ListAdapter<EventOddsInfo, BetComboInfoListAdapter.BetComboInfoHolder>(diffCallback) {

    /**
     * Colours are resolved once from the context at construction and shared by every holder.
     */
    private val colora1a1a1 = ContextCompat.getColor(context, R.color.a1a1a1)
    private val color333333 = ContextCompat.getColor(context, R.color.h333333)
    private val color2a2a2a = ContextCompat.getColor(context, R.color.f2a2a2a)
    private val color8b8b8b = ContextCompat.getColor(context, R.color.p8b8b8b)
    private val color005ce0 = ContextCompat.getColor(context, R.color.c005ce0)

    companion object {
        // Payload keys are put into one ArrayList by getChangePayload and read back in the payload
        // overload of onBindViewHolder.
        const val KEY_INFO = "INFO"
        const val KEY_ODD_INCREASE = "KEY_ODD_INCREASE"
        const val KEY_ODD_DECREASE = "KEY_ODD_DECREASE"

        private val diffCallback = object : DiffUtil.ItemCallback<EventOddsInfo>() {

            override fun areItemsTheSame(
                oldItem: EventOddsInfo,
                newItem: EventOddsInfo
            ): Boolean {
                // Items are matched by event id only, so two entries with the same event id count
                // as the same row.
                return oldItem.event.id == newItem.event.id
            }

            override fun areContentsTheSame(
                oldItem: EventOddsInfo,
                newItem: EventOddsInfo
            ): Boolean {
                // Returning false marks every item matched by id as changed, so DiffUtil always
                // asks getChangePayload and the row is rebound even when nothing differs.
                return false
            }

            // Always refreshes the info; adds an odds direction key when the new odds were fetched successfully
            override fun getChangePayload(oldItem: EventOddsInfo, newItem: EventOddsInfo): Any? {
                // Example: old odds 1.85, new odds 1.90, status SUCCESS, and the old line can
                // combo gives [KEY_INFO, KEY_ODD_INCREASE]. Equal odds give only [KEY_INFO].
                val payloads = arrayListOf(KEY_INFO)
                // canCombo is read from the old item, so a line that has only just become
                // combinable gets no direction key on this update.
                if (oldItem.marketLine.canCombo) {
                    if (newItem.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.SUCCESS) {
                        val oldOdds = oldItem.betSelectionInfo?.odds
                        val newOdds = newItem.betSelectionInfo?.odds
                        // If either side has no odds, no direction key is added and only the info
                        // is refreshed.
                        if (oldOdds != null && newOdds != null) {
                            if (oldOdds < newOdds) {
                                payloads.add(KEY_ODD_INCREASE)
                            } else if (oldOdds > newOdds) {
                                payloads.add(KEY_ODD_DECREASE)
                            }
                        }
                    }
                }
                return payloads
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetComboInfoHolder {
        val binding =
            StatusAnimationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetComboInfoHolder(binding)
    }

    override fun onBindViewHolder(holder: BetComboInfoHolder, position: Int) {
        val data = currentList[position]
        holder.onBindViewHolder(data)
    }


    override fun onBindViewHolder(
        holder: BetComboInfoHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val data = currentList[position]
        // An empty payload list means a full rebind, for example when the row is first shown, and
        // it is handled like the two-argument overload.
        if (payloads.isEmpty()) {
            holder.onBindViewHolder(data)
        } else {
            payloads.forEach { payload ->
                if (payload is ArrayList<*>) {
                    payload.forEach {
                        when (it) {
                            KEY_INFO -> {
                                holder.onBindViewHolder(data)
                            }

                            KEY_ODD_INCREASE -> {
                                holder.setOddsFluctuation(Fluctuation.INCREASE)
                            }

                            KEY_ODD_DECREASE -> {
                                holder.setOddsFluctuation(Fluctuation.DECREASE)
                            }
                        }
                    }

                }
            }
        }
    }

    inner class BetComboInfoHolder(val binding: StatusAnimationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The Handler uses the main looper, so the restore task touches the views on the UI
         * thread.
         */
        private val oddsHandler = Handler(Looper.getMainLooper())
        /**
         * Holds at most one pending restore per holder, so it can be cancelled on reuse or when
         * the row turns grey.
         */
        private var restoreOddsTask: Runnable? = null
        /**
         * Last item bound here, used to tell a refresh of the same event from reuse for a
         * different one.
         */
        private var boundData: EventOddsInfo? = null

        /**
         * Cancels the pending restore and hides the animation and the change label at once. It
         * does not reset the odds colour, so callers set that colour afterwards.
         */
        private fun clearOddsFluctuation() {
            restoreOddsTask?.let { oddsHandler.removeCallbacks(it) }
            restoreOddsTask = null
            binding.loadingAnimation.visibility = View.INVISIBLE
            binding.oddsChangeTextView.visibility = View.GONE
        }

        private fun getBetTypeInfoText(eventOddsInfo: EventOddsInfo): String {
            // Champion events show only the market line name. Other events show the view model's
            // bet type name, built with a " | " separator from the lambda, followed by the
            // selection text.
            return if (eventOddsInfo.event.matchGroup == MatchGroup.CHAMPION) {
                eventOddsInfo.marketLine.name
            } else {
                val betTypeName =
                    sportViewModel.getBetTypeName(
                        eventOddsInfo, eventOddsInfo.betSelectionInfo, { " | " }
                    )

                betTypeName + eventOddsInfo.getSelectionText()
            }
        }

        private fun getTeamScore(event: Event): String {
            val homeScore = event.homeTeamScore
            val awayScore = event.awayTeamScore
            // The score is shown only after kick-off and when both scores are non-empty, for
            // example "(2:1)". Otherwise the empty string leaves the match name alone.
            return if (event.isKickOffAndGameStart
                && homeScore.isNotEmpty()
                && awayScore.isNotEmpty()
            ) {
                "($homeScore:$awayScore)"
            } else {
                ""
            }
        }

        private fun setNoUseStyleInfo(content: String) {
            // Clearing first stops a pending restore from later turning the odds text back to the
            // normal colour over the grey style.
            clearOddsFluctuation()
            binding.firstText.setTextColor(colora1a1a1)
            binding.titleText.setTextColor(colora1a1a1)
            binding.subtitleText.maxWidth = context.resources.getDimension(R.dimen.leagueNameMaxWidth).toInt()
            binding.subtitleText.setTextColor(colora1a1a1)
            binding.thirdText.setTextColor(color8b8b8b)
            binding.footerText.setVisibility(View.VISIBLE)
            binding.footerText.setBackgroundResource(R.drawable.footerTagBackground)
            binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.alertText))
            binding.footerText.text = content
        }

        /**
         * This does not clear the fluctuation, so an animation started earlier survives a KEY_INFO
         * rebind of the same event.
         */
        private fun setNormalStyleInfo() {
            binding.firstText.setTextColor(color333333)
            binding.titleText.setTextColor(color2a2a2a)
            binding.subtitleText.setTextColor(color2a2a2a)
            binding.thirdText.setTextColor(color005ce0)
            binding.footerText.setVisibility(View.GONE)
        }

        private fun setStaticInfo(data: EventOddsInfo) {
            val leagueLogoTag =
                SportCacheManager.getLeagueLogo2(sportPlatform, data.event.league.id)
            ImageLoader.loadLogo(binding.leagueLogoImageView, leagueLogoTag)
            binding.subtitleText.text = data.event.league.name

            // Champion rows show the selection description as the first line. Other rows show the
            // match name followed by the score, if any.
            if (data.event.matchGroup == MatchGroup.CHAMPION) {
                binding.firstText.setText(data.getSelectionDesc())
            } else {
                binding.firstText.setText(
                    sportViewModel.getPlaceBetMatchName(data.event) + getTeamScore(data.event)
                )
            }
        }

        fun onBindViewHolder(data: EventOddsInfo) {
            // On the first bind boundData is null, so the ids always differ and any leftover state
            // is cleared. A refresh of the same event keeps a running animation.
            if (boundData?.event?.id != data.event.id) {
                clearOddsFluctuation()
            }
            boundData = data
            setStaticInfo(data)

            setParlayMatchInfoView(data)

            // The listener is set again on every bind, so a tap deletes the item bound now and not
            // one from an earlier bind.
            binding.logoImage.setOnClickListener {
                onDeleteListener.onDelete(data)
            }
        }

        /**
         * Returns the result of postDelayed, which is true when the restore task was queued.
         */
        fun setOddsFluctuation(fluctuation: Fluctuation): Boolean {
            binding.thirdText.setTextColor(
                ContextCompat.getColor(
                    context,
                    fluctuation.colorRes
                )
            )

            // The odds text, the animation and the change label all take the colour and animation
            // of the given direction.
            binding.loadingAnimation.setAnimation(fluctuation.lottieRes)
            binding.loadingAnimation.visibility = View.VISIBLE

            binding.oddsChangeTextView.visibility = View.VISIBLE
            binding.oddsChangeTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    fluctuation.colorRes
                )
            )

            // Restore the normal odds style after three seconds
            val handler = oddsHandler
            // The delayed task is dropped when the holder binds another item or turns to the
            // grey style, and a newer fluctuation replaces an older pending one.
            restoreOddsTask?.let { handler.removeCallbacks(it) }
            // After the delay the odds colour returns to the normal colour, both indicators are
            // hidden and the field is cleared so it no longer points to a finished task.
            val task = Runnable {
                binding.thirdText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c005ce0
                    )
                )
                binding.loadingAnimation.visibility = View.INVISIBLE
                binding.oddsChangeTextView.visibility = View.GONE
                restoreOddsTask = null
            }
            restoreOddsTask = task
            // The delay is in milliseconds, so the style is restored after 3000 ms.
            return handler.postDelayed(task, 3000)
        }

        fun setParlayMatchInfoView(data: EventOddsInfo) {
            // A line that cannot combo is always grey with the not-supported text, whatever its
            // selection status.
            if (!data.marketLine.canCombo) {
                setNoUseStyleInfo(context.getString(R.string.notSupportCombo))
            } else {
                val status = data.betSelectionInfo?.status
                when (status) {
                    // A null status, SUCCESS and NO_TEXT_SHOW use the normal style. Every other
                    // status is grey and shows its own description in the footer.
                    null, BetInfo.SelectionInfo.Status.SUCCESS, BetInfo.SelectionInfo.Status.NO_TEXT_SHOW -> {
                        setNormalStyleInfo()
                    }

                    else -> {
                        setNoUseStyleInfo(status.getDesc())
                    }
                }
            }

            binding.titleText.setText(getBetTypeInfoText(data))

            val selection = data.selection
            // The fetched odds are used unless they are missing or 0.0. Example: fetched odds 0.0
            // and selection odds 1.95 show 1.95.
            val odds = if (data.betSelectionInfo?.odds != null && data.betSelectionInfo?.odds != 0.0) {
                data.betSelectionInfo?.odds ?: 0.0
            } else {
                data.selection.odds
            }
            val s = FeatureToggle.convertOdds(
                selection.oddsType, selection.oddsType, odds
            )
            // The formatted odds are shown with an "@" prefix.
            binding.thirdText.text = "@" + CommonUtils.formatOdds(s)
        }

    }

    /**
     * Each direction pairs a colour with a raw animation resource. The colour is applied to both
     * the odds text and the change label.
     */
    enum class Fluctuation(@ColorRes val colorRes: Int, @RawRes val lottieRes: Int) {
        INCREASE(R.color.alertText, R.raw.oddsIncreaseAnim),
        DECREASE(R.color.oddsDecrease, R.raw.oddsDecreaseAnim);
    }

    /**
     * It is called from the logo tap with the bound item. This adapter does not remove the item
     * itself.
     */
    interface OnDeleteListener {
        fun onDelete(eventOddsInfo: EventOddsInfo)
    }
}
