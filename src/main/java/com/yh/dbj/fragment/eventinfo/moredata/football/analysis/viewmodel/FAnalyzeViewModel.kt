/*
 * Gives the football analysis screen match detail from the remote source and win, lose and draw
 * statistics over lists of MatchHistoryVO. Both statistic helpers depend only on the list passed
 * in and read only each record's result. loadGameLiveDetail returns a LiveData that fetches on the
 * IO dispatcher and emits only successful non-null data. No method in this class writes
 * mutableDetail, so detail holds its zero-filled placeholder.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.res.ResourceIds2
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * 足球 数据 分析
 */
class FAnalyzeViewModel(private val remoteSource: GamesRemoteSource) : ViewModel() {

    //比赛详情
    private val mutableDetail: MutableStateFlow<GameLiveDetail> =
        MutableStateFlow(GameLiveDetail(0, "", "", "", null, null, 0, "", "", null, "", "", null, null, 0, 0, null, false))
    /**
     * Exposing the MutableStateFlow typed as StateFlow keeps writes inside this class.
     */
    val detail: StateFlow<GameLiveDetail> = mutableDetail

    /**
     * 计算 胜负平 与总场次的占比
     */
    //赢输平比例
    fun calculateResultPercentages(matchHistoryList: ArrayList<MatchHistoryVO>): Triple<Int, Int, Int> {
        val matchCount = matchHistoryList.count()
        val matchWinCount = matchHistoryList.count { recend ->
            recend.result == MatchDataRoundResult.Outcome.WIN
        }
        val matchLoseCount = matchHistoryList.count { recend ->
            recend.result == MatchDataRoundResult.Outcome.LOSE
        }
        // Integer division truncates, so with 3 matches, 1 win and 1 loss, win and lose are each
        // 33.
        val winPercent = if (matchCount > 0) (matchWinCount * 100) / matchCount else 0
        val losePercent = if (matchCount > 0) (matchLoseCount * 100) / matchCount else 0
        // Draw takes the remainder rather than counting DRAW records, so for a non-empty list the
        // three parts always sum to 100; in the example draw is 34.
        val drawPercent = if (matchCount > 0) 100 - winPercent - losePercent else 0
        // Order is win, lose, draw, and an empty list gives all zeros.
        return Triple(winPercent, losePercent, drawPercent)  //元组
    }

    //构建历史记录描述
    fun buildRecordSummary(context: Context, matchHistoryList: ArrayList<MatchHistoryVO>): Spanned {
        /**
         * 胜平负统计
         */
        val matchCount = matchHistoryList.count()
        val matchWinCount = matchHistoryList.count { recend ->
            recend.result == MatchDataRoundResult.Outcome.WIN
        }
        val matchLoseCount = matchHistoryList.count { recend ->
            recend.result == MatchDataRoundResult.Outcome.LOSE
        }
        val matchDrawCount = matchHistoryList.count { recend ->
            recend.result == MatchDataRoundResult.Outcome.DRAW
        }
        // The HTML lists the match count with its unit, then the win, draw and lose counts, in
        // that order, separated by grey slashes with four non-breaking spaces on each side.
        val recordDesc =
            "${context.getString(ResourceIds2.record_summary_prefix) }${matchCount}${context.getString(ResourceIds2.match_count_unit)}: ${matchWinCount}${context.getString(ResourceIds2.result_win) }&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;${matchDrawCount}${context.getString(ResourceIds2.result_draw) }&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;${matchLoseCount}${context.getString(ResourceIds2.result_lose) }"
        // Legacy mode parses the span colour and the entities into a styled Spanned.
        return HtmlCompat.fromHtml(recordDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    //数据刷出
    fun loadGameLiveDetail(gameId: Long, type: Int): LiveData<GameLiveDetail> =
        liveData(viewModelScope.coroutineContext) {
            // Only the network call moves to IO, and the liveData block itself runs on the
            // ViewModel scope's context.
            val resource = withContext(Dispatchers.IO) {
                remoteSource.getGameLiveDetailFootball(gameId, type)
            }

            // Failures and null data emit nothing, so observers receive no value and no error
            // signal.
            if (resource.status == Resource.ResultStatus.SUCCESS) {
                val detail = resource.data
                if (detail != null) emit(detail)
            }
        }
}
