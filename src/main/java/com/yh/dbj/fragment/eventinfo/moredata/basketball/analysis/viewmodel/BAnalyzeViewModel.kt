package com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean.MatchHistoryVO
import com.yh.dbj.view.MatchDataRoundResult
import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.yh.dbj.R

class BAnalyzeViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * Calculate general results (percentages) from a list of match history.
     *
     * @return Triple(winPct, losePct, drawPct); for a non-empty list the three add up to 100,
     * for an empty list all are 0
     */
    fun calculateResultPercentages(matchHistoryList: ArrayList<MatchHistoryVO>): Triple<Int, Int, Int> {
        val total = matchHistoryList.size
        var winCount = 0
        var loseCount = 0
        for (matchHistoryVO in matchHistoryList) {
            when (matchHistoryVO.result) {
                MatchDataRoundResult.Outcome.WIN -> winCount++
                MatchDataRoundResult.Outcome.LOSE -> loseCount++
                else -> {} // not counted, falls into the remainder
            }
        }
        // Integer division truncates before the remainder is taken: 2 wins of 3 gives 66, not 67;
        // the total > 0 guard avoids division by zero on an empty list.
        val winPercent = if (total > 0) (winCount * 100) / total else 0
        val losePercent = if (total > 0) (loseCount * 100) / total else 0
        // Draw takes the remainder, so it also absorbs rounding loss and any outcome that is
        // neither win nor lose; e.g. 1 win, 1 lose, 1 other of 3 gives 33/33/34.
        val drawPercent = if (total > 0) 100 - winPercent - losePercent else 0
        return Triple(winPercent, losePercent, drawPercent)
    }

    /**
     * Build a styled result-summary string with localised labels:
     * total matches, then wins / draws / losses (draws omitted if zero).
     */
    fun buildResultSummaryHtml(
        context: android.content.Context,
        matchHistoryList: ArrayList<MatchHistoryVO>
    ): android.text.Spanned {
        val total = matchHistoryList.size
        var winCount = 0
        var drawCount = 0
        var loseCount = 0
        for (matchHistoryVO in matchHistoryList) {
            when (matchHistoryVO.result) {
                MatchDataRoundResult.Outcome.WIN -> winCount++
                MatchDataRoundResult.Outcome.LOSE -> loseCount++
                MatchDataRoundResult.Outcome.DRAW -> drawCount++
                else -> {}
            }
        }
        val winText = context.getString(R.string.result_win)
        val drawText = context.getString(R.string.result_draw)
        val loseText = context.getString(R.string.result_lose)
        val prevMatchText = context.getString(R.string.prev_matches)
        val matchesUnit = context.getString(R.string.matches_unit)

        val content: String = StringBuilder().apply {
            append("$prevMatchText$total$matchesUnit: ")
            append("$winCount$winText")
            // Separators are raw HTML, so the labels and counts must not contain markup characters
            // or they will be parsed as tags.
            append("&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;")
            // Draws and their trailing separator are skipped together, so the text never shows two
            // separators in a row or a "0 draws" entry.
            if (drawCount > 0) {
                append("$drawCount$drawText")
                append("&nbsp;&nbsp;&nbsp;&nbsp;<span style=\"color:#d4d4d4;\">/</span>&nbsp;&nbsp;&nbsp;&nbsp;")
            }
            append("$loseCount$loseText")
        }.toString()

        // Legacy mode keeps the inline span colour and turns each &nbsp; into a non-breaking
        // space.
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Get basketball live-score detail from the remote source; emits only on success with data.
     */
    fun getGameLiveDetailBasketball(gameId: Long, anchorType: Int): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        // The network call runs on IO, while emit runs back on the viewModelScope context.
        val resource = withContext(Dispatchers.IO) { gamesRemoteSource.getGameLiveDetailBasketball(gameId, anchorType) }
        when (resource.status) {
            // On failure or null data nothing is emitted, so observers keep their previous value
            // and get no error signal.
            Resource.ResultStatus.SUCCESS -> resource.data?.let { emit(it) }
            else -> {}
        }
    }
}
