package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.PandaStatusCode
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.panda.CashOutStatusResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.data.remote.source.GamesRemoteSource
import app.common.Resource
import app.common.isDigitsOnly
import app.common.saveObSportParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.odds.SportViewModel2
import res.ResourceIds

class PandaSportViewModel(
    private val gamesRemoteSource: GamesRemoteSource,
    private val ioDispatcher: CoroutineDispatcher,
    override val apiPageStartIndex: Int
) : ViewModel(), SportViewModel2 {

    override fun cashOut(betRecord: BetRecord) = liveData<Pair<Boolean, String?>>(context = viewModelScope.coroutineContext) {
        val cashOutResource = withContext(ioDispatcher) {
            gamesRemoteSource.cashOut(AppBootstrap.context, betRecord.orderNo.orEmpty())
        }
        // Codes that match no branch emit nothing, so observers get no value for them.
        when (cashOutResource.code) {
            // This code does not settle the cash-out directly; the result depends on the status
            // lookup and then the detail lookup.
            PandaStatusCode.CODE_400524.code -> {
                // 尝试获取cashOutStatus
                val cashOutStatusResource = withContext(ioDispatcher) {
                    gamesRemoteSource.cashOutStatus(AppBootstrap.context)
                }
                // A failed status lookup returns without emitting, unlike a failed detail lookup,
                // which emits false.
                if (cashOutStatusResource.status != Resource.Status.SUCCESS) return@liveData

                val cashOutStatusResponse: CashOutStatusResponse? =
                    cashOutStatusResource.data?.firstOrNull()
                val orderNo = cashOutStatusResponse?.orderNo
                val cashOutDetailResource = withContext(ioDispatcher) {
                    gamesRemoteSource.cashOutDetail(AppBootstrap.context, orderNo.orEmpty(), betRecord.orderNo.orEmpty())
                }
                // 请求cashOutDetail接口获取详情
                if (cashOutDetailResource.status == Resource.Status.SUCCESS) {
                    emit(Pair(true, null))
                } else {
                    emit(Pair(false, PandaStatusCode.CODE_401038.desc))
                }
                return@liveData
            }
            PandaStatusCode.CODE_400496.code -> {
                // This code counts as success with no message, the same as a successful detail
                // lookup.
                emit(Pair(true, null))
                return@liveData
            }
            PandaStatusCode.CODE_400476.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400476.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400500.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400500.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400527.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400527.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400531.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400531.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400537.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400537.desc))
                return@liveData
            }
        }
    }

    override fun copyBetValue(
        newBetSettings: MutableList<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Settings are copied only when both lists are the same size; otherwise the new list keeps
        // its own values.
        if (newBetSettings.size != oldBetSettings.size) return
        newBetSettings.forEach { newBetSetting ->
            oldBetSettings.forEach { oldBetSetting ->
                if (newBetSetting.id == oldBetSetting.id) {
                    // Values are matched by id, not position, so reordered lists still copy
                    // correctly.
                    newBetSetting.betValue = oldBetSetting.betValue
                }
            }
        }
    }

    override fun forwardGame() = liveData(context = viewModelScope.coroutineContext) {
        val forwardGame = forwardGameResource()
        emit(forwardGame)
    }

    override fun forwardGameAndGetBalance(delayMillis: Long, operation: () -> Unit) {
        super.forwardGameAndGetBalance(delayMillis, operation)
    }

    suspend fun forwardGameResource(): Resource<ForwardGame> {
        val forwardGame = withContext(Dispatchers.IO) {
            gamesRemoteSource.forwardGame(39, 73, 0)
        }
        when (forwardGame.status) {
            Resource.Status.SUCCESS -> {
                // Sport params are saved only on success with a non-null gameUrl; the resource is
                // returned either way.
                forwardGame.data?.gameUrl?.let { saveObSportParams(it, sharedPreferencesManager) }
            }
            else -> {}
        }
        return forwardGame
    }

    override fun getAllCombo(): MutableList<EventOddsInfo> {
        return super.getAllCombo()
    }

    override fun getBalance() = liveData(context = viewModelScope.coroutineContext) {
        // A null balance emits nothing rather than a null value.
        getBalanceResource()?.let { emit(it) }
    }

    override fun getBalanceResource(callback: (Double) -> Unit) {
        viewModelScope.launch {
            // The callback is never invoked when the balance resource is null.
            getBalanceResource()?.let(callback)
        }
    }

    override fun getBetInfo(
        matchId: Long,
        playOptionsId: Int,
        betId: Long,
        betWay: BetWay,
        action: (BetInfo?) -> Unit
    ) {
    }

    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        val rawBetOption = betOption.originalBetOption
        // Only order-list detail entries carry a marketValue; any other type yields an empty
        // description.
        if (rawBetOption !is GetOrderListResponse.Records.DetailList) return StringBuilder()

        var betDesc: String = rawBetOption.marketValue
        betDesc = betDesc.replace(
            AppBootstrap.context.getString(ResourceIds.marketValueSearch),
            AppBootstrap.context.getString(ResourceIds.marketValueReplacement)
        )
        return StringBuilder(betDesc)
    }

    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val rawBetOption = betOption.originalBetOption
        if (rawBetOption !is GetOrderListResponse.Records.DetailList) return null to null

        val settleScore = rawBetOption.settleScore
        if (settleScore.isNullOrEmpty()) return null to null
        // markerIndex is the start of the localized marker; -1 with no "-" in the text means there
        // is no score to parse.
        val markerIndex = settleScore.indexOf(AppBootstrap.context.getString(ResourceIds.settleScoreMarker))
        if (markerIndex == -1 && !settleScore.contains("-")) return null to null

        // Without the marker the score is the part before the first space, otherwise the text after it
        val indexOf = when {
            markerIndex == -1 -> settleScore.substringBefore(" ")
            else -> settleScore.substring(markerIndex + 3).trim()
        }
        // Only the last comma-separated segment is used, e.g. "1-0,2-1" yields "2-1".
        val match2LiveScore = indexOf.split(",").last()
        val match2LiveScoreList = match2LiveScore.split("-")

        // Fewer than two parts after splitting on "-" means no home/away pair.
        return if (match2LiveScoreList.size >= 2) {
            // Both sides must be digit-only before toInt, so text like "2-x" gives null to null
            // instead of throwing.
            if (!match2LiveScoreList[0].isDigitsOnly() || !match2LiveScoreList[1].isDigitsOnly()) {
                null to null
            } else {
                match2LiveScoreList[0].toInt() to match2LiveScoreList[1].toInt()
            }
        } else {
            null to null
        }
    }

}
