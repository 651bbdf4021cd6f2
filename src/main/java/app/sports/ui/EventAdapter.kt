/*
 * Lists sports events as cards with team names, logos, scores, a status badge and a highlight for
 * the selected event, and reports taps along with cached live football statistics. The ListAdapter
 * diff matches events by id but always reports their contents as changed, so each matched row gets
 * a KEY_INFO payload. That payload refreshes the background, logos, status and click handler
 * without setting the team names again. selectEvent stores the chosen event and sends the same
 * payload to every row. Team names are set only on a full bind.
 */
package app.sports.ui

import account.select.RelatedEventDialogFragment
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.common.ImageLoader
import app.common.SportCacheManager
import app.odds.SportPlatformViewModel
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.GameLiveResultData
import com.yh.dbj.constant.SportPlatform

class EventAdapter(
    private val context: Context,
    private val sportPlatform: SportPlatform,
    private val sportViewModel: SportPlatformViewModel,
    private val onRelatedEventClickListener: RelatedEventDialogFragment.OnRelatedEventClickListener
) : ListAdapter<Event, EventAdapter.EventViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Events with the same id count as the same row. Contents are never equal, so every
         * matched event is rebound with KEY_INFO wrapped in an array, which onBindViewHolder
         * unpacks.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
                return false
            }

            override fun getChangePayload(oldItem: Event, newItem: Event): Any? {
                return arrayOf<Any>("KEY_INFO")
            }
        }
    }

    /**
     * Compared by id in bindBackground, and null highlights no row. Only selectEvent changes it.
     */
    private var selectedEvent: Event? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // Full bind, used when no payloads are supplied.
        val event = currentList[position]
        holder.bindTeams(event)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int, payloads: MutableList<Any>) {
        val event = currentList[position]
        // No payloads means a full bind. Otherwise the arrays are flattened and each KEY_INFO
        // entry runs one partial refresh, so a batch holding two of them refreshes twice. Any
        // other payload is ignored.
        if (payloads.isEmpty()) {
            holder.bindTeams(event)
        } else {
            payloads.filterIsInstance<Array<*>>()
                .flatMap { it.asIterable() }
                .forEach { payload ->
                    if (payload == "KEY_INFO") {
                        holder.bindBackground(event)
                        holder.bindTeamLogos(event)
                        holder.bindStatus(event)
                        holder.bindClickListener(event)
                    }
                }
        }
    }

    fun selectEvent(selectEvent: Event) {
        selectedEvent = selectEvent
        // Every row is refreshed, so both the previously and the newly selected row update their
        // backgrounds.
        notifyItemRangeChanged(0, itemCount, arrayOf("KEY_INFO"))
    }

    inner class EventViewHolder(private val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTeams(event: Event) {
            binding.homeTeamName.text = event.homeTeamName.trim()
            binding.awayTeamName.text = event.awayTeamName.trim()

            bindBackground(event)
            bindStatus(event)
            bindTeamLogos(event)
            bindClickListener(event)
        }

        fun bindStatus(event: Event) {
            // Every branch sets the text size, padding, typeface and background, so a recycled row
            // never keeps badge styling it should not have. Padding is given in pixels, while text
            // size is given in sp.
            if (!event.isKickOffAndGameStart) {
                binding.statusText.text = context.getString(StringIds.status_not_started)
                binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                binding.statusText.background = context.resources.getDrawable(DrawableIds.bg_status_badge, null)
                binding.statusText.setPadding(20, 10, 20, 10)
                binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

                // Before kickoff the scores are cleared, because a recycled row may still show
                // another event's score.
                binding.homeScoreText.text = ""
                binding.awayScoreText.text = ""
            } else {
                // After kickoff, a badge replaces the bold " : " separator when isSoccerPk holds.
                // In both cases the scores are shown.
                if (sportViewModel.isSoccerPk(event)) {
                    binding.statusText.text = context.getString(StringIds.status_penalty)
                    binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                    binding.statusText.background = context.resources.getDrawable(DrawableIds.bg_status_badge, null)
                    binding.statusText.setPadding(20, 10, 20, 10)
                    binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                } else {
                    binding.statusText.text = " : "
                    binding.statusText.setPadding(0, 0, 0, 0)
                    binding.statusText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    binding.statusText.background = null
                }

                binding.homeScoreText.text = event.homeTeamScore
                binding.awayScoreText.text = event.awayTeamScore
            }

            // A serving side of 1 colours the home score as serving and 2 colours the away score.
            // Any other value resets both scores to the default colour.
            if (sportViewModel.getServiceSide(event) == 1) {
                binding.homeScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_serving))
                binding.awayScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_default))
            } else if (sportViewModel.getServiceSide(event) == 2) {
                binding.homeScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_default))
                binding.awayScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_serving))
            } else {
                binding.homeScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_default))
                binding.awayScoreText.setTextColor(ContextCompat.getColor(context, ColorIds.score_default))
            }
        }

        /**
         * Reads the cached football score for this event. If nothing is cached, or a side is
         * missing, each statistic falls back to 0. The corner values go into homeCornerBall and
         * awayCornerBall.
         */
        fun buildLiveResult(event: Event) : GameLiveResultData {
            val footballScore = SportCacheManager.getFootballScore(sportPlatform, event.id)
            val homeCounterAttack = footballScore?.home?.corner ?: 0
            val awayCounterAttack = footballScore?.away?.corner ?: 0
            val homeHalfTeamScore = footballScore?.home?.scoreHalf ?: 0
            val awayHalfTeamScore = footballScore?.away?.scoreHalf ?: 0
            val homeYellowCard = footballScore?.home?.yellowCard ?: 0
            val awayYellowCard = footballScore?.away?.yellowCard ?: 0
            val homeRedCard = footballScore?.home?.redCard ?: 0
            val awayRedCard = footballScore?.away?.redCard ?: 0

            return GameLiveResultData(
                homeHalfScore = homeHalfTeamScore,
                awayHalfScore = awayHalfTeamScore,
                homeCornerBall = homeCounterAttack,
                awayCornerBall = awayCounterAttack,
                homeYellowCard = homeYellowCard,
                awayYellowCard = awayYellowCard,
                homeRedCard = homeRedCard,
                awayRedCard = awayRedCard

            )
        }

        fun bindClickListener(event: Event) {
            // The live result is built when the row is tapped, not when it is bound, so it uses
            // the cache as it is at the time of the tap. Each bind replaces the previous listener
            // with one that captures this row's current event.
            itemView.setOnClickListener {
                onRelatedEventClickListener.onRelatedEventClick(event, buildLiveResult(event))
            }
        }

        fun bindBackground(event: Event) {
            // Matching is by id, so the selected event stays highlighted even after the list is
            // resubmitted with new Event objects.
            if (selectedEvent?.id == event.id) {
                binding.eventContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_event_selected)
            } else {
                binding.eventContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_event_unselected)
            }
        }

        fun bindTeamLogos(event: Event) {
            // Runs on every KEY_INFO refresh as well as on a full bind, so both logos are
            // requested again each time selectEvent runs or the list is diffed.
            val homeLogoUrl = SportCacheManager.getTeamLogo(
                sportPlatform = sportPlatform,
                teamId = event.homeTeamId
            )
            val awayLogoUrl = SportCacheManager.getTeamLogo(
                sportPlatform = sportPlatform,
                teamId = event.awayTeamId
            )

            ImageLoader.loadLogo(binding.homeTeamImageView, homeLogoUrl)
            ImageLoader.loadLogo(binding.awayTeamImageView, awayLogoUrl)
        }
    }
}
