/*
 * Turns one detail leg of a Panda order-list record into a BetOption, resolving sport type and
 * match group from the string codes in the response.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.constant.panda.PandaRecordMatchType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

object PandaBetOptionTranslator {

    /**
     * An unknown sport id becomes SportType.OTHER, and matchName fills both playName and league.
     * For teams, matchInfo "A v B" gives home A and away B, while "A v B v C" or an empty value
     * leaves both names empty.
     */
    fun translateFromOb(option: GetOrderListResponse.Records.DetailList): BetOption {
        return BetOption(
            originalBetOption = option,
            sportType = (PandaSportType.fromApiResponseId(option.sportId.toString())?.sportType
                ?: SportType.OTHER),
            matchGroup = when {
                // matchType arrives as a string, so each enum id is turned into a String before
                // comparing, and any other value leaves matchGroup null.
                option.matchType == PandaRecordMatchType.EARLY.id.toString() -> MatchGroup.EARLY
                option.matchType == PandaRecordMatchType.ROLLING_BALL.id.toString() -> MatchGroup.ROLLING_BALL
                option.matchType == PandaRecordMatchType.CHAMPION.id.toString() -> MatchGroup.CHAMPION
                else -> null
            },
            odds = option.oddFinally.toDouble(),
            playName = option.matchName,
            playTime = option.beginTime?.toLong(),
            // team names are only taken when the match info splits into exactly two parts
            homeTeam =option.matchInfo.takeIf { it.isNotEmpty() }?.split(" v ")?.takeIf { it.size == 2 }?.get(0) ?: "",
            awayTeam = option.matchInfo.takeIf { it.isNotEmpty() }?.split(" v ")?.takeIf { it.size == 2 }?.get(1)?: "",
            league = option.matchName,
        )
    }
}
