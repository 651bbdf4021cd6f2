/*
 * Models one live football score record: a ScoreGroupFootball for each side, match and detail IDs,
 * optional technical statistics and optional weather, which defaults to null when it is absent.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.yh.dbj.bean.response.ScoreGroupFootball

data class GameLiveScoreFootball(
        // 客队数据
        val away: ScoreGroupFootball,
        // 比赛详情ID
        val gameInfoId: String,
        // 主队数据
        val home: ScoreGroupFootball,
        // 比赛ID
        val matchId: String,
        // 技术统计
        val technicalStatistics: List<TechnicalStatistic>?,
        // 天气
        val weather : Weather? = null
) {

    /**
     * One statistic row: an integer type code with a value for each side, either of which may be
     * null.
     */
    data class TechnicalStatistic(
            val away: Int?,
            val home: Int?,
            val type: Int
    )

    data class Weather (
            val humidity: String? = null,
            val id: Int? = null,
            val pressure: String? = null,
            val temperature: String? = null,
            val wind: String? = null
    )
}
