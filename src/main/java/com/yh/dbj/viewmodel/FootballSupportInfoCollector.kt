/*
 * Turns a list of events into one football support-info list and emits it once, together with the
 * original events, as a success result with code 200. For each GoEventImp it parses corner,
 * first-half and yellow-card scores from extra data and resolves the league and team logos. It
 * then combines these with names, streaming info and two score groups. Other events are skipped.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.SupportInfoListFootball
import app.odds.SportPlatformViewModel.FootballGameInfo
import kotlinx.coroutines.flow.FlowCollector
import app.common.Resource

class FootballSupportInfoCollector(
    private val events: List<Event>,
    private val model: GoSportViewModel,
    private val baseUrl: String
) {
    suspend fun collect(collector: FlowCollector<FootballGameInfo>) {
        val data = SupportInfoListFootball()
        events.forEach { event ->
            val eventImp = event as? GoEventImp ?: return@forEach
            // In each parsed pair, the first value joins the a-side fields (ared, ascore) in the
            // first score group, and the second joins the b-side fields in the second group.
            val cornerScorePair = model.parseScoreFromExtraData(eventImp, "corner")
            val hfScorePair = model.parseScoreFromExtraData(eventImp, "1h")
            val ycScorePair = model.parseScoreFromExtraData(eventImp, "yc")
            // A logo URL from the event's info wins. If that info or its URL is null, a path is
            // built from baseUrl and the id, for example lid 7 gives baseUrl/logo/league/7.png.
            val leagueLogo =
                eventImp.goEvent.linfo?.logoUrl
                    ?: "${baseUrl}/logo/league/${eventImp.goEvent.lid}.png"
            // The a-side info and aid supply homeLogo, while the b-side info and bid supply
            // awayLogo.
            val homeLogo =
                eventImp.goEvent.ainfo?.logoUrl ?: "${baseUrl}/logo/team/${eventImp.goEvent.aid}.png"
            val awayLogo =
                eventImp.goEvent.binfo?.logoUrl ?: "${baseUrl}/logo/team/${eventImp.goEvent.bid}.png"
            val streamingInfo = model.buildStreamingInfo(eventImp)
            val eventSupportInfo = SupportInfoListFootball.GameSupportInfo(
                event.id.toString(),
                LeagueAndTeamInfo(
                    event.awayTeamName,
                    awayLogo,
                    event.homeTeamName,
                    homeLogo,
                    event.league.name,
                    leagueLogo
                ),
                event.id.toString(),
                streamingInfo,
                // As in the basketball collector: no match time, status 1 and no status text.
                matchTime = 0,
                time = 0,
                matchStatus = 1,
                matchStatusText = "",
                score = ScoreFootball(
                    ScoreGroupFootball(
                        cornerScorePair.first,
                        eventImp.goEvent.ared ?: 0,
                        eventImp.goEvent.ascore ?: 0,
                        hfScorePair.first,
                        ycScorePair.first
                    ),
                    ScoreGroupFootball(
                        cornerScorePair.second,
                        eventImp.goEvent.bred ?: 0,
                        eventImp.goEvent.bscore ?: 0,
                        hfScorePair.second,
                        ycScorePair.second
                    )
                )
            )
            data.add(eventSupportInfo)
        }
        // This runs once after the loop, so an empty list is still emitted as a success when no
        // event is a GoEventImp.
        collector.emit(FootballGameInfo(events, Resource.success(data, 200)))
    }
}
