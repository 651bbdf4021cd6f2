/*
 * Maps one Go order detail into the shared BetOption, filling the slots in the same order as the
 * FB translator.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import config.FeatureToggle

object GoBetOptionTranslator {

    /**
     * An unknown or missing sport id falls back to SOCCER. lname fills both the league slot and
     * the match-name slot, begin time is fixed at 0, aname and bname fill the home and away slots,
     * and mtime takes the final slot.
     */
    fun translateFromGo(option: GoOrderResponse.Item.Detail): BetOption {
        return BetOption(
            option,
            GoSportType.fromId(option.sid ?: 0)?.sportType ?: SportType.SOCCER,
            when (option.mt) {
                // mt is compared against ids from two different enums, and any other value leaves
                // the group null.
                GoMatchGroup.EARLY.id -> MatchGroup.EARLY
                GoMatchGroup.ROLLING_BALL.id -> MatchGroup.ROLLING_BALL
                GoRecordMatchType.CHAMPION.id -> MatchGroup.CHAMPION
                else -> null
            },
            FeatureToggle.convertOdds(
                OddsType.EU,
                when (GoOddsType.fromId(option.otype ?: 0)?.id) {
                    // A missing or unknown odds type id resolves to EU before conversion.
                    GoOddsType.HK.id -> OddsType.HK
                    GoOddsType.EU.id -> OddsType.EU
                    else -> OddsType.EU
                },
                option.odds ?: 0.0,
            ),
            option.lname,
            0,
            option.aname,
            option.bname,
            option.lname,
            option.mtime,
        )
    }

}
