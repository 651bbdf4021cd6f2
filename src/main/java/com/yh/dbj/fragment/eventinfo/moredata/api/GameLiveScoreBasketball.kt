/*
 * Models a basketball match's live score response. Per-team quarter and overtime points sit under
 * Score, and per-team shooting, foul and timeout statistics sit under TechStatistics. The outer
 * class is a plain class, so unlike its nested data classes it has no generated equals, toString
 * or copy.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

class GameLiveScoreBasketball(
    val gameInfoId: String,	//比赛id
    val matchId: String,	//赛事id
    val score: Score,	//比赛的比分信息
    val techStatistics: TechStatistics	//技术统计
) {
    data class Score(
        val away: ScoreInfoBasketball,	//客队数据
        val home: ScoreInfoBasketball	//主队数据
    ) {
        /**
         * A team's total is not stored and must be summed from the fields, for example 25+30+20+22
         * plus ot 5 gives 102.
         */
        data class ScoreInfoBasketball(
            val ot: Int,	//加时分数
            val round1: Int,	//第一节分数
            val round2: Int,	//第二节分数
            val round3: Int,	//第三节分数
            val round4: Int	//第四节分数
        )
    }

    data class TechStatistics(
        val away: ScoreDetailInfo,
        val home: ScoreDetailInfo
    ) {
        data class ScoreDetailInfo(
            val fouls: Int,	//犯规数
            val freeThrowsAccuracy: Int,	//罚球命中百分比
            val freeThrowsScored: Int,	//罚球命中次数
            val leftTimeout: Int,	//剩余暂停数
            val threePointsAccuracy: Int,	//三分球命中百分比
            val threePointsScored: Int,	//三分球命中次数
            val totalTimeout: Int,	//总暂停数
            val twoPointsAccuracy: Int,	//二分球命中百分比
            val twoPointsScored: Int	//二分球命中次数
        )
    }
}
