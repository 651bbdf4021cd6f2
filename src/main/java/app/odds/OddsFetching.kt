package app.odds

import app.common.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.viewmodel.GoSportViewModel

/**
 * The GO platform's game info (teams, logos, stream) for a list of its events. GO sends these with
 * its events, so they are built from the events themselves rather than fetched from the support
 * info service; each call hands one result to the callback.
 */
object OddsFetching {

    fun footballGameInfoFlow(
        singleCallBack: (SportViewModel2.FootballGameInfo) -> Unit,
        eventsList: List<Event>,
        viewModel: GoSportViewModel,
        logoDomain: String,
    ) {
        val infoList = SupportInfoListFootball()
        eventsList.filterIsInstance<GoEventImp>().forEach { event ->
            infoList.add(
                SupportInfoListFootball.GameSupportInfo(
                    gameInfoId = event.id.toString(),
                    leagueAndTeamInfo = viewModel.buildLeagueAndTeamInfo(event),
                    matchId = event.id.toString(),
                    streamingInfo = viewModel.buildStreamingInfo(event),
                    matchTime = event.eventDate,
                    time = event.gameTime,
                    matchStatus = null,
                    matchStatusText = null,
                    score = null,
                )
            )
        }
        singleCallBack(SportViewModel2.FootballGameInfo(eventsList, Resource.success(infoList)))
    }

    fun basketballGameInfoFlow(
        eventsList: List<Event>,
        viewModel: GoSportViewModel,
        singleCallBack: (SportViewModel2.BasketballGameInfo) -> Unit,
    ) {
        val infoList = SupportInfoListBasketball()
        eventsList.filterIsInstance<GoEventImp>().forEach { event ->
            infoList.add(
                SupportInfoListBasketball.GameSupportInfo(
                    gameInfoId = event.id.toString(),
                    leagueAndTeamInfo = viewModel.buildLeagueAndTeamInfo(event),
                    matchId = event.id.toString(),
                    streamingInfo = viewModel.buildStreamingInfo(event),
                    matchTime = event.eventDate,
                    time = event.gameTime,
                    matchStatus = null,
                    matchStatusText = null,
                    score = null,
                )
            )
        }
        singleCallBack(SportViewModel2.BasketballGameInfo(eventsList, Resource.success(infoList)))
    }
}
