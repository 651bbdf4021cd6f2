package com.yh.dbj.fragment.eventinfo

import android.content.Context
import android.view.View
import android.widget.TextView
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup

/**
 * Fills the match clock and period of a live panel from the event: both for an event in play;
 * for one that has not started only the kick-off time, unless [hideBeforeStart].
 */
class LiveFragmentViewHelper(private val context: Context) {

    fun showGameTime(event: Event, gameTimeTextView: TextView, periodTextView: TextView, hideBeforeStart: Boolean) {
        val (period, clock) = event.periodCompetitionTimePair
        val inPlay = event.matchGroup == MatchGroup.ROLLING_BALL && event.isKickOffAndGameStart
        if (!inPlay && hideBeforeStart) {
            periodTextView.visibility = View.GONE
            gameTimeTextView.visibility = View.GONE
            return
        }
        periodTextView.visibility = if (period.isEmpty()) View.GONE else View.VISIBLE
        periodTextView.text = period
        gameTimeTextView.visibility = if (clock.isEmpty()) View.GONE else View.VISIBLE
        gameTimeTextView.text = clock
    }
}
