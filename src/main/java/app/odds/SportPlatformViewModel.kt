/*
 * Declares what each sport platform's view model offers the screens, and gives default bodies for
 * the parts that need only the combo manager, the settings dao and the preferences. Settings are
 * kept per platform in sportSettingDao: the getters read them on the caller's thread with
 * fallbacks (time sort, EU odds), while the writes are launched on sportViewModelScope with the IO
 * dispatcher. The combo slip methods pass straight to comboManager. Pinned bet types live in a
 * preference map keyed by platform. Bulletin filtering wraps the abstract fetch, and every other
 * member is left to each implementation.
 */
package app.odds

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.bulletin.BulletinAnnouncement
import app.common.Resource
import app.common.SharedPreferencesManager
import app.common.filterByKeywords
import com.yh.dbj.AppBootstrap
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.constant.sport.BetSettingType
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * One sport platform (FB, PANDA, GO) as the screens see it: events and odds, the combo slip,
 * favourites, bets and records, balance and the platform's own settings. Each platform view model
 * implements it; SportViewModelImplFactory picks the one for the selected platform.
 *
 * The combo slip and the per-platform settings are shared behaviour, written here on top of
 * [comboManager] and [sportSettingDao].
 */
interface SportPlatformViewModel {

    /**
     * Key for every per-platform read and write in the default methods, both the settings row and
     * the pinned bet type entry.
     */
    val sportPlatform: SportPlatform

    /**
     * Scope of all the work launched here that nothing waits for; cancelling it drops pending
     * setting writes and delayed operations.
     */
    val sportViewModelScope: CoroutineScope

    /**
     * None of the default bodies in this interface lock it.
     */
    val mutex: Mutex

    val sharedPreferencesManager: SharedPreferencesManager

    /**
     * getSportSetting reads it on the caller's thread, and the save methods write it from IO
     * coroutines.
     */
    val sportSettingDao: SportSettingDao

    /**
     * Owner of the slip state; the combo methods below only delegate to it, so its own keys decide
     * what counts as the same selection.
     */
    val comboManager: ComboManager

    /** Number of selections on the combo slip. */
    val comboBetCount: MutableLiveData<Int>

    val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData>

    /** First page index of this platform's paged APIs. */
    val apiPageStartIndex: Int

    val getScheduleTimeLiveData: LiveData<List<Event>>

    val getLimitReserveValueLiveData: LiveData<ReserveInfo?>

    val sportPlatformDomain: String?

    val sportToken: String?

    val balance: LiveData<Double>

    /** Selections on the combo slip, in the order they were added. */
    val allCombo: List<EventOddsInfo>
        get() = comboManager.getCombos().values.toList()

    /** Sort order saved for this platform; time order until one is saved. */
    val sortType: SortType
        get() = getSportSetting(sportPlatform)?.sortType ?: SortType.TIME

    /**
     * Falls back to EU odds when the platform has no saved row; like sortType, each call queries
     * the dao again, and nothing is cached here.
     */
    fun getOddsType(): OddsType = getSportSetting(sportPlatform)?.oddsType ?: OddsType.EU

    /**
     * Takes any platform, not only sportPlatform, so one view model can read another platform's
     * row; null when none has been saved.
     */
    fun getSportSetting(platform: SportPlatform): SportSetting? = sportSettingDao.getSportSetting(platform)

    fun saveSportSetting(sportSetting: SportSetting) {
        // Launched and not awaited, so a getSportSetting made just after this call may still
        // return the old row.
        sportViewModelScope.launch(Dispatchers.IO) {
            sportSettingDao.insert(sportSetting)
        }
    }

    fun saveSortType(type: SortType) {
        // The row is fetched inside the coroutine, so the update starts from what is stored when
        // it runs, not from a read on the caller's thread.
        sportViewModelScope.launch(Dispatchers.IO) {
            val setting = sportSettingDao.getSportSetting(sportPlatform)
            if (setting == null) {
                // Nothing saved yet (the settings page was never left): the sort is saved with the
                // defaults the getters read.
                sportSettingDao.insert(SportSetting(sportPlatform, type, getOddsType(), BetSettingType.ACCEPT_BETTER))
                return@launch
            }
            // Only the sort changes; the odds type and bet setting already stored are written back
            // as they were.
            setting.sortType = type
            sportSettingDao.update(setting)
        }
    }

    fun addCombo(eventOddsInfo: EventOddsInfo?) {
        // A null selection is ignored without any signal to the caller.
        eventOddsInfo?.let { comboManager.addCombo(it) }
    }

    fun removeCombo(eventOddsInfo: EventOddsInfo) {
        // Removal goes through the manager's map id for the selection, not through the identity of
        // the eventOddsInfo object.
        comboManager.removeCombo(comboManager.getEventMapId(eventOddsInfo))
    }

    fun removeAllCombo() {
        comboManager.clearCombos()
    }

    /**
     * Takes the platform explicitly instead of using sportPlatform, so a selection can be checked
     * against another platform.
     */
    fun isEventOddInfoInCombo(eventOddsInfo: EventOddsInfo, sportPlatform: SportPlatform): Boolean =
        comboManager.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)

    /** Enters the platform's game, then runs [operation] once [delayMillis] have passed. */
    fun forwardGameAndGetBalance(delayMillis: Long, operation: () -> Unit) {
        // The body only waits delayMillis, suspending rather than blocking, then calls operation
        // on the scope's dispatcher; if sportViewModelScope is cancelled first, operation never
        // runs.
        sportViewModelScope.launch {
            delay(delayMillis)
            operation()
        }
    }

    /**
     * Adds nothing to forwardGame(callback), which each platform implements.
     */
    fun initForwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        forwardGame(callback)
    }

    /**
     * Callback form; the overload below gives the same result type as LiveData for observers.
     */
    fun forwardGame(callback: (Resource<ForwardGame>) -> Unit)

    fun forwardGame(): LiveData<Resource<ForwardGame>>

    /**
     * Bet type name of a selection on the bet slip: the market line name and a space, the score
     * of the line (if any) going to [matchScore].
     */
    fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        selectionInfo: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit = {},
    ): String

    /**
     * Overload for a selection that spans several events of the slip, with no matchScore output.
     */
    fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String

    fun getBetTypeName(betOption: BetOption): String

    fun init(callback: (Boolean) -> Unit)

    suspend fun initDomain(): Boolean

    /**
     * The suspending form may return null, while the callback form below always receives a
     * non-null Double.
     */
    suspend fun getBalanceResource(): Double?

    fun getBalanceResource(callback: (Double) -> Unit)

    fun getFavoriteEvents(favoriteType: FavoriteType)

    /**
     * Adding and removing each return a LiveData of one Boolean rather than suspending.
     */
    fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean>

    fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean>

    /** Titles of the bet types pinned to the top of this platform's event page. */
    val pinnedBetTypeMap: Set<String>
        get() = sharedPreferencesManager.getPinnedBetTypeMap()?.get(sportPlatform) ?: emptySet()

    fun addPinnedBetType(betType: String) {
        // The whole platform map is read, one entry replaced and the map written back, so the pins
        // of the other platforms are kept.
        val map = sharedPreferencesManager.getPinnedBetTypeMap() ?: HashMap()
        // pinnedBetTypeMap reads the preferences again for this platform. Adding a title already
        // pinned leaves the set as it was, yet the map is still saved; for example {A} plus B
        // gives {A, B}, and {A} plus A stays {A}.
        map[sportPlatform] = pinnedBetTypeMap + betType
        sharedPreferencesManager.setPinnedBetTypeMap(map)
    }

    fun removePinnedBetType(betType: String) {
        val map = sharedPreferencesManager.getPinnedBetTypeMap() ?: HashMap()
        // Removing a title that is not pinned leaves the set as it was; an emptied set is stored
        // as empty, and the platform's key stays in the map.
        map[sportPlatform] = pinnedBetTypeMap - betType
        sharedPreferencesManager.setPinnedBetTypeMap(map)
    }

    /**
     * Returns nothing, so any new order has to be made in the list that is passed in.
     */
    fun <T : BetContainers.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>)

    /**
     * Counts are grouped by match group, then by sport; the result may be null, so callers must
     * handle a missing answer.
     */
    suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>>?

    suspend fun getChampionEvents(sportType: SportType?, page: Int, sortType: SortType?): ChampionEventsResult

    fun getChampionBetName(event: Event): String

    fun getChampionCount(event: Event): Int

    fun getChampionTeamName(selection: Selection): String

    /**
     * beginTime and endTime are nullable, so the time window is optional, while the sport, group,
     * leagues and sort are always given.
     */
    suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        lastPage: Int,
        sortType: SortType,
        leagueType: LeagueType,
        beginTime: Long?,
        endTime: Long?
    ): ChampionEventsResult

    suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>>

    fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event>

    fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    )

    fun getEventInfo(
        eventId: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        list: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinish: (() -> Unit)?,
    )

    suspend fun getMatchDetailEvent(event: Event): Resource<*>

    fun getEventOddsInfoList(event: Event, fragmentPage: FragmentPage): MutableList<EventOddsInfo>

    fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo>

    suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetContainers.BetTypeContainer>) -> Unit,
    )

    suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetContainers.BetTypeContainer>,
        sportType: SportType?,
    ): Map<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>

    suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine>

    fun getRecommendHome1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo?

    fun getRecommendHome2(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?

    fun getRecommendAway1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo?

    fun getRecommendAway2(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo?

    fun getRecommendHome1PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?

    fun getRecommendHome2PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo?

    fun getRecommendAway1PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo?

    fun getRecommendAway2PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo?

    fun isSoccerPk(event: Event): Boolean

    fun getServiceSide(event: Event): Int

    /**
     * Returns the Job so that the caller can cancel the work.
     */
    fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job

    /**
     * Each report pairs the events with the football support info fetched for them, as
     * FootballGameInfo holds both.
     */
    fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (FootballGameInfo) -> Unit,
    ): Job

    fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (BasketballGameInfo) -> Unit,
    ): Job

    fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>>

    fun getGameLiveScoreBasketballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>>

    suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl>

    fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>>

    fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult?>>

    suspend fun getSaleLeagues(
        sportType: SportType,
        matchGroup: MatchGroup,
        startTime: String,
        endTime: String,
    ): List<LeagueList>?

    suspend fun getBulletinAnnouncement(): BulletinAnnouncement

    /** The platform's notices whose text has one of [bullArr] (a leading "!" excludes). */
    suspend fun getBulletinAnnouncement(bullArr: Array<String>): BulletinAnnouncement {
        // The unfiltered fetch is the abstract overload that each platform implements.
        val all = getBulletinAnnouncement()
        // Only the item list is replaced; current and total are kept as fetched, so with 10
        // notices of which 3 match, the result has 3 items and total 10. An empty keyword array
        // passes whatever filterByKeywords makes of no keywords.
        return all.copy(announcement = all.announcement.filterByKeywords(*bullArr))
    }

    /** The platform's football and basketball notices. */
    suspend fun getFilterBasketballAndSoccerBulletinAnnouncement(): BulletinAnnouncement {
        // The keywords are the two sport names as SportType gives them for the app context; a
        // notice passes if its text has either name.
        val context = AppBootstrap.context
        return getBulletinAnnouncement(
            arrayOf(SportType.SOCCER.getSportName(context), SportType.BASKETBALL.getSportName(context))
        )
    }

    suspend fun getBetInfo(eventOddsInfoList: List<EventOddsInfo>, betWay: BetWay): BetInfo

    fun getBetInfo(matchId: Long, playOptionsId: Int, betId: Long, betWay: BetWay, action: (BetInfo?) -> Unit)

    /**
     * The new list is mutable and nothing is returned, so values from oldBetSettings have to be
     * written into newBetSettings.
     */
    fun copyBetValue(newBetSettings: MutableList<BetInfo.BetSetting>, oldBetSettings: List<BetInfo.BetSetting>)

    suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<out List<BetPendingOrder>>

    /**
     * Callback counterpart of placeBet, with the reserve odds passed separately from the
     * selections.
     */
    fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        odds: Double,
        resource: (Resource<out List<BetPendingOrder>>) -> Unit
    )

    fun updateReserveBetRecord(
        reserveId: String,
        amount: Double,
        currentOddsType: OddsType,
        originOdd: Double,
        action: (Boolean, String) -> Unit
    )

    /**
     * action gets only success or failure, with no message, unlike updateReserveBetRecord.
     */
    fun cancelReserveBetRecord(reserveId: String, action: (isSuccess: Boolean) -> Unit)

    fun getReserveBetInfo(tickId: Long, playId: Int, betWay: BetWay)

    fun getRealReserveLimitValue(reserveOdds: Double, reserveInfo: ReserveInfo?): ReserveInfo?

    suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>): List<BetPendingOrder>

    /**
     * The LiveData carries a success flag and an optional message.
     */
    fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>>

    fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?>

    fun getSettledBetRecordList(dateType: DateType): LiveData<List<BetRecord>?>

    fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?>

    fun getPlaceBetInputViewDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String

    /** Description of a bet setting on the bet result page; the same as on the bet slip. */
    fun getBetResultSettingDesc(betSettingCount: Int, betSetting: BetInfo.BetSetting): String =
        getPlaceBetInputViewDesc(betSettingCount, betSetting)

    fun getPlaceBetMatchName(event: Event): String

    fun getBetOptionDesc(betOption: BetOption): StringBuilder

    fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?>

    fun getBetOptionRollingBallScore(betOption: BetOption): String?

    fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder

    fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder

    fun getBetResultSelectionName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String

    /** The page a list of odds is shown on; it decides which bet types are offered. */
    enum class FragmentPage {
        HomeSportFragment,
        SportEventInfoFragment,
        SportChampionFragment
    }

    /** One page of events of a sport and match group. */
    data class ChampionEventsResult(
        val sportType: SportType? = null,
        val matchGroup: MatchGroup = MatchGroup.CHAMPION,
        val page: Int = 0,
        var events: MutableList<Event> = mutableListOf(),
        val sortType: SortType? = null,
        val errorResponse: Any? = null,
    )

    /** Football support info fetched for [events]. */
    data class FootballGameInfo(
        val events: List<Event>,
        val resource: Resource<SupportInfoListFootball>
    )

    /** Basketball support info fetched for [events]. */
    data class BasketballGameInfo(
        val events: List<Event>,
        val resource: Resource<SupportInfoListBasketball>
    )
}
