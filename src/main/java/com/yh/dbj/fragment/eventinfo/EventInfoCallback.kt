package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.event.Event

/**
 * A panel of the event page: it shows the event's teams, takes the page's callback and shows
 * whether the bet list is open. Panels without one of these leave it as it is.
 */
interface EventInfoCallback {
    fun bindEvent(event: Event, teamID: LeagueTeamIds, teamName: LeagueTeamNames) {}

    fun renderState(state: AnalysisCallback) {}

    fun setInputEnabled(enable: Boolean) {}
}
