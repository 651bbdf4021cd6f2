package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.common.SignalrSportsSupportUtil
import app.odds.SportPlatformViewModel
import com.yh.dbj.data.remote.source.PandaRemoteSource
import app.common.SportCacheManager
import app.res.ResourceIds2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse
import com.yh.dbj.bean.sport.AnchorBundle
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail

/**
 * The detail page of one event: the event itself, its live details and the other events of its
 * league (or, for a live event, the other live events), loaded through the selected platform's
 * [sportViewModel].
 */
class SportEventInfoViewModel(internal val remoteSource: PandaRemoteSource) : ViewModel() {

    lateinit var signalrSportsSupportUtil: SignalrSportsSupportUtil

    /** The platform view model of the page; set by the page before anything is loaded. */
    lateinit var sportViewModel: SportPlatformViewModel

    val selectedEvent = MutableLiveData<Event?>()

    val liveDetail = MutableLiveData<ArrayList<GameLiveDetail.Live>>()

    val relatedEvents = MutableLiveData<List<Event>>()

    val loading = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<Int>()

    /** Posts the related events, leaving out the event the page shows. */
    fun handleRelatedEvents(events: List<Event>) {
        val selectedId = selectedEvent.value?.id
        relatedEvents.postValue(events.filter { it.id != selectedId })
    }

    class EventByIdHandler(
        private val platform: SportPlatform,
        private val bundle: AnchorBundle,
        private val model: SportEventInfoViewModel,
        private val id: Long
    ) {
        /**
         * Events whose id does not match yield null, which is still posted so observers see no
         * selection.
         */
        fun handleEvents(events: List<Event>) {
            val event = events.firstOrNull { it.id == this.id }

            // Team and league logos from the bundle are cached only when a matching event exists.
            event?.also { ev ->
                SportCacheManager.cacheTeamLogos(
                    ev,
                    platform,
                    this.bundle.leagueLogo,
                    this.bundle.homeTeamLogo,
                    this.bundle.awayTeamLogo
                )
            }

            // postValue allows this to be called off the main thread.
            model.selectedEvent.postValue(event)
        }

    }

    class MatchOddsFetcher(private val model: SportEventInfoViewModel, private val event: Event) {
        suspend fun fetch(): Resource<List<GetMatchOddsInfoResponse>?> {
            // The first argument is always passed as "0".
            return model.remoteSource.getMatchOddsInfo("0", event.id)
        }
    }

    class LiveDetailPoster(
        private val model: SportEventInfoViewModel,
        private val list: ArrayList<GameLiveDetail.Live>
    ) {
        suspend fun post() = model.liveDetail.setValue(list)
    }

    class RelatedEventsLoader(
        private val event: Event,
        private val model: SportEventInfoViewModel
    ) {
        suspend fun load() {
            // Non-live matches are filtered by league; live matches are fetched with a static page size
            if (event.matchGroup != MatchGroup.ROLLING_BALL) {
                model.sportViewModel.getEventsByFilterLeagueId(
                    model.sportViewModel.sportPlatform,
                    event.sportType,
                    event.matchGroup,
                    longArrayOf(event.league.id)
                ) {
                    model.handleRelatedEvents(it)
                }
            } else {
                // Loading is reset after both success and failure, so the error branch must not
                // return early.
                model.loading.postValue(true)
                val response = model.sportViewModel.getEventsWithStaticSize(
                    event.sportType,
                    event.matchGroup,
                    emptyList()
                )

                // On failure the related list is left untouched and only the error message is
                // posted.
                if (response.status == Resource.Status.SUCCESS) {
                    model.handleRelatedEvents(response.t)
                } else {
                    model.errorMessage.postValue(ResourceIds2.loadFailed)
                }

                model.loading.postValue(false)
            }
        }
    }




}
