package com.yh.dbj.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.R
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportPlatform.FOR_GOE9
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import app.common.Resource
import app.common.SportCacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GoSportViewModel @Inject constructor(
    communalRepository: CommunalRepository,
    private val goRemoteSource: GoRemoteSource,
    @ApplicationContext context: Context,
) : BaseSportViewModel(communalRepository, context) {
    override val platform: SportPlatform = FOR_GOE9

    override val sportName: String = FOR_GOE9.platformName
    override val gamesRemoteSource: GamesRemoteSource = goRemoteSource
    /**
     * Every label is read from the application context's resources once, when the view model is
     * built; a later locale change is not picked up until a new instance is created.
     */
    override val resources: GoEsports = with(context.resources) {
        GoEsports(
            nationalMainlandOfChina = getString(R.string.go_es_nationalMainlandOfChina),
            chineseProvincialCityLeague = getString(R.string.go_es_chineseProvincialCityLeague),
            americanRegularSeason = getString(R.string.go_es_americanRegularSeason),
            nationalTeam = getString(R.string.go_es_nationalTeam),
            chineseCollegeHigherLevelEliminationCompetition = getString(R.string.go_es_chineseCollegeHigherLevelEliminationCompetition),
            peopleSRepublicOfKoreaK = getString(R.string.go_es_peopleSRepublicOfKoreaK),
            japaneseProfessionalBasketballLeague = getString(R.string.go_es_japaneseProfessionalBasketballLeague),
            taiwan = getString(R.string.go_es_taiwan),
            hongKongChina = getString(R.string.go_es_hongKongChina),
            iffy = getString(R.string.go_es_iffy),
            eba = getString(R.string.go_es_eba),
            italy = getString(R.string.go_es_italy),
            spain = getString(R.string.go_es_spain),
            world = getString(R.string.go_es_world),
            InternationalRoutineOrCircuitSeason = getString(R.string.go_es_InternationalRoutineOrCircuitSeason),
            france = getString(R.string.go_es_france),
            lCS = getString(R.string.go_es_lCS),
            germany = getString(R.string.go_es_germany),
            iLT = getString(R.string.go_es_iLT),
            cBLOfficialLeague = getString(R.string.go_es_cBLOfficialLeague),
            lPL = getString(R.string.go_es_lPL),
            russianRegularSeason = getString(R.string.go_es_russianRegularSeason),
            uEFAECup = getString(R.string.go_es_uEFAECup),
            fiba = getString(R.string.go_es_fiba),
            LadderRoutineOrCycleMatch = getString(R.string.go_es_LadderRoutineOrCycleMatch),
            uEFAChampionsLeague = getString(R.string.go_es_uEFAChampionsLeague),
            acb = getString(R.string.go_es_acb),
            iSL = getString(R.string.go_es_iSL),
            uSA = getString(R.string.go_es_uSA),
        )
    }
    override val communalRepository: CommunalRepository = communalRepository
    /**
     * Left empty, so this platform sets up no anchor items for any sport type.
     */
    override fun setAnchorItemsFor(sportType: SportType) {
    }

    override fun forwardGame(onResult: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            onResult(forwardGameResource())
        }
    }

    /**
     * The result is delivered on viewModelScope, so it is dropped if the view model is cleared
     * before the balance call finishes.
     */
    fun getBalanceResource(onResult: (Double) -> Unit) {
        viewModelScope.launch {
            onResult(getBalanceResource())
        }
    }

    override suspend fun getGameLiveUrl(platform: SportPlatform, id: Long): Resource<GameLiveUrl> =
        withContext(Dispatchers.IO) {
            // Only a cached streaming entry gives a result; when the cache has nothing for this
            // platform and id, the ERROR resource with code 500 is returned and no network request
            // is made.
            SportCacheManager.getStreamingInfo(platform, id)?.let {
                Resource(
                    Resource.Status.SUCCESS,
                    GameLiveUrl(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        listOf(
                            GameLiveUrl.Url(
                                type = (LiveStreamingType.VIDEO.takeIf { t -> t.id == it.gameLiveType }
                                    ?: LiveStreamingType.IFRAME).type,
                                url = it.gameLiveUrl,
                                userName = null
                            )
                        ),
                        0
                    ),
                    200,
                    ""
                )
            } ?: Resource(Resource.Status.ERROR, null, 500, "")
        }

    /**
     * Explicit leagues win over ids: when leagues is non-empty, ids is ignored entirely, and when
     * both are empty an empty list is emitted.
     */
    override fun getLeagueLogo(
        leagues: ArrayList<League>,
        ids: List<String>
    ): Flow<List<LeagueLogo>> = flow {
        val list = mutableListOf<LeagueLogo>()
        if (leagues.isEmpty()) {
            ids.forEach {
                list.add(
                    LeagueLogo(
                        leagueId = it,
                        logo = "$sportName/logo/league/${it}.png"
                    )
                )
            }
        } else {
            leagues.forEach {
                list.add(
                    LeagueLogo(
                        leagueId = it.id.toString(),
                        logo = it.url ?: "$sportName/logo/league/${it.id}.png"
                    )
                )
            }

        }
        // Short pause before the logos are emitted
        delay(50)
        emit(list)
    }

    override fun getMatchResult(
        id: SportType,
        ids: List<String>,
    ): Flow<List<MatchResult>> = flow {
        // ids must hold at least two entries, because ids[0] and ids[1] are read unconditionally
        // and fewer would throw IndexOutOfBoundsException inside the flow.
        val result = when (id) {
            SportType.SOCCER -> goRemoteSource.getMatchResultsList(
                MatchResultsRequest(
                    1,
                    1000,
                    gameTypes = listOf(ids[0], ids[1]),
                    sportId = SportType.SOCCER.sportId,
                    1,
                )
            )

            else -> goRemoteSource.getMatchResultsList(
                MatchResultsRequest(
                    1,
                    1000,
                    gameTypes = listOf(ids[0], ids[1]),
                    sportId = SportType.BASKETBALL.sportId,
                    1,
                )
            )
        }
        // On a failed request, or on success with null data, the flow completes without emitting
        // anything, so collectors must not wait for a value.
        if (result.status == Resource.Status.SUCCESS) {
            result.data?.let {
                emit(mapMatchResults(it.items, id))
            }
        }
    }

    /**
     * Always emits a single null, so this platform never supplies reserved bet records.
     */
    override fun getReserveBetRecordList(): LiveData<List<BetRecord>?> = liveData {
        emit(null)
    }
}
