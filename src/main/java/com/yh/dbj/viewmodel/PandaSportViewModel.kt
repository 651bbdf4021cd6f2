package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bulletin.BulletinAnnouncement
import app.common.PandaComboBetManager
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.common.formatDate
import app.common.Logger
import app.odds.SportViewModel2
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.panda.PandaBulletinResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.PandaBetRecord
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val pandaRemoteSource: PandaRemoteSource,
    private val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    private val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModel2 {

    override val sportPlatform = SportPlatform.PANDA

    override val sportViewModelScope = viewModelScope

    override val mutex = Mutex()

    /**
     * Each change to the cached favorites for this platform is wrapped in a new FavoriteEventsData
     * and re-emitted.
     */
    override val favoriteEventsLiveData = MediatorLiveData<FavoriteEventsData>().apply {
        addSource(SportCacheManager.getFavoriteEvents(sportPlatform)) {
            value = FavoriteEventsData(it)
        }
    }

    private val comboManager = PandaComboBetManager

    override val comboBetCount = comboManager.comboBetCount

    /**
     * Page numbering for this API starts at 1, not 0.
     */
    override val apiPageStartIndex = 1

    private val _getScheduleTimeLiveData = MutableLiveData<List<Event>>()
    override val getScheduleTimeLiveData: LiveData<List<Event>> = _getScheduleTimeLiveData

    private val _getLimitReserveValueLiveData = MutableLiveData<ReserveInfo?>()
    override val getLimitReserveValueLiveData: LiveData<ReserveInfo?> = _getLimitReserveValueLiveData

    private fun bulletinAnnouncementSuccess(getBulletinAnnouncementResp: Resource<PandaBulletinResponse>): BulletinAnnouncement {
        val itemList = mutableListOf<BulletinAnnouncement.BulletinItem>()
        // A missing nbList gives an empty announcement, the same result as the error path.
        val nbList = getBulletinAnnouncementResp.data?.nbList
            ?: return BulletinAnnouncement(0, 0, emptyList())
        nbList.forEach { eachItem ->
            itemList.add(
                BulletinAnnouncement.BulletinItem(
                    title = eachItem?.noticeTypeName ?: "", // noticeTypeName == 标题
                    content = eachItem?.context ?: "", // context == content
                    timePublished = eachItem?.sendTimeOther?.let {
                        // sendTimeOther is parsed with toLong(), so a non-numeric value throws
                        // NumberFormatException. A null value leaves the published time empty.
                        formatDate(it.toLong(), "yyyy-MM-dd HH:mm:ss")
                    }.orEmpty()
                )
            )
        }
        // Both counters are always 0 here, whatever the number of items.
        return BulletinAnnouncement(0, 0, itemList)
    }

    private fun bulletinAnnouncementError(getBulletinAnnouncementResp: Resource<PandaBulletinResponse>): BulletinAnnouncement {
        Logger.log("getBulletinAnnouncement ERROR = ${getBulletinAnnouncementResp.message}")
        return BulletinAnnouncement(0, 0, emptyList())
    }

    private fun checkChampionSportType(
        matchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>
    ) {
        val championCountMap = matchGroupCountMap[MatchGroup.CHAMPION]
        PandaSportType.sportTypeList.forEach {
            // Every Panda sport type gets a CHAMPION entry. Types the response left out are filled
            // with a count of 0, and existing counts are kept.
            if (championCountMap?.get(it) == null) {
                setMatchGroupCountMap(matchGroupCountMap, MatchGroup.CHAMPION, it, 0)
            }
        }
    }

    private suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIdStr: String,
        current: Int,
        getPages: ((pages: Int) -> Unit)? = null
    ): List<Event> {
        // A sport type or match group with no Panda mapping returns an empty list without any
        // network call.
        val pandaSportType = PandaSportType.fromSportType(sportType) ?: return emptyList()
        val pandaSportId = pandaSportType.id
        val pandaMatchGroup = PandaMatchGroup.fromMatchGroup(matchGroup) ?: return emptyList()
        val pandaMatchGroupId = pandaMatchGroup.id
        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListByFilterLeagueId(
                pandaSportId,
                pandaMatchGroupId,
                leagueIdStr,
                current,
                100
            )
        }
        return when (resp.status) {
            Resource.Status.SUCCESS -> {
                val data = resp.data
                if (data != null) {
                    // The total page count is passed to getPages before the events are translated.
                    // It is not reported when the request fails or data is null.
                    val totalPage = data.pages.toInt()
                    getPages?.invoke(totalPage)
                    data.data.map { EventUtil.translateEvent(sportType, matchGroup, it) }
                } else {
                    emptyList()
                }
            }
            else -> {
                // Any status other than SUCCESS returns an empty list, so callers cannot tell a
                // failure from an empty page.
                emptyList()
            }
        }
    }

    private fun fullBetInput(betValue: Double, maxStakeAmount: Double): Int {
        // Returns 1 only when the stake equals the maximum exactly, compared as doubles. A stake
        // of 100.0 against a maximum of 100.0 gives 1, while 99.99 gives 0.
        return if (betValue == maxStakeAmount) 1 else 0
    }

    private suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            betMultipleBody(
                betSettingList,
                eventOddsInfoList,
                this@PandaSportViewModel,
                acceptOdds
            )
        }
    }

    private suspend fun getBetList(
        dateType: DateTypeSelectLayout.DateType?,
        startPage: Int,
        size: Int,
        orderStatus: Int,
        endPage: (pages: Int) -> Unit
    ): List<BetRecord>? {
        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getBetList(startPage, size, dateType?.value, orderStatus)
        }
        return when (resp.status) {
            Resource.Status.SUCCESS -> {
                // The page count is reported only when data is present. A success without records
                // still returns an empty list rather than null.
                resp.data?.let { endPage(it.pages) }
                resp.data?.records?.map { PandaBetRecord().translateFromOb(it) } ?: arrayListOf()
            }
            else -> {
                // these two status codes are reported as null instead of an empty list
                when (resp.code) {
                    // A failure with either of these codes yields null, so callers can tell it
                    // apart from other failures, which yield an empty list.
                    FbStatusCode.CODE_14009.code, FbStatusCode.CODE_14010.code -> {
                        null
                    }
                    else -> emptyList()
                }
            }
        }
    }

}
