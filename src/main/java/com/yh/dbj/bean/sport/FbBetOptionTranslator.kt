/*
 * Turns one FB bet-list option, which may be null, into the shared BetOption. Each private helper
 * derives one field and falls back to a default when the option or the field is missing.
 * translateFromFb calls the helpers one by one and passes their results by position, with the last
 * slot left empty.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.constant.fb.FbRecordMatchType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import config.FeatureToggle

object FbBetOptionTranslator {

    /**
     * The away name is the second team entry and the home name is the first. Fewer than two
     * entries, or a null entry or name, gives an empty string.
     */
    private fun getAwayTeamName(option: BetListResponse.Option?): String {
        return option?.teams?.takeIf { it.isNotEmpty() && it.size >= 2 }?.let { it[1]?.name }.orEmpty()
    }

    private fun getHomeTeamName(option: BetListResponse.Option?): String {
        return option?.teams?.takeIf { it.isNotEmpty() && it.size >= 2 }?.let { it[0]?.name }.orEmpty()
    }

    /**
     * In-play is checked first, so a live outright option is grouped as ROLLING_BALL. Anything
     * else gets no group.
     */
    private fun getMatchGroup(option: BetListResponse.Option?): MatchGroup? {
        return when {
            option?.inPlay == true -> MatchGroup.ROLLING_BALL
            option?.mtp == FbRecordMatchType.OUTRIGHT -> MatchGroup.CHAMPION
            else -> null
        }
    }

    /**
     * When a list of at least two teams exists, the league name is used; otherwise the option's
     * own match name is used. A null option gives an empty string.
     */
    private fun getMatchName(option: BetListResponse.Option?): String {
        return when {
            option?.teams?.takeIf { it.isNotEmpty() && it.size >= 2 } != null -> option.leagueName.orEmpty()
            option != null -> option.matchName.orEmpty()
            else -> ""
        }
    }

    /**
     * Converts from the option's odds type to EU. A missing odds type is taken as EU, and a
     * missing odd becomes 0.0.
     */
    private fun getOdds(option: BetListResponse.Option?): Double {
        return FeatureToggle.convertOdds(OddsType.EU, option?.oddType?.oddsType ?: OddsType.EU, option?.odd ?: 0.0)
    }

    /**
     * A missing sportId is looked up as 0, and an unknown id maps to OTHER.
     */
    private fun getSportType(option: BetListResponse.Option?): SportType {
        return FbSportType.fromId(option?.sportId ?: 0)?.sportType ?: SportType.OTHER
    }

    fun translateFromFb(option: BetListResponse.Option?): BetOption {
        val sportType = getSportType(option)
        val matchGroup = getMatchGroup(option)
        val odds = getOdds(option)
        val leagueName = option?.leagueName
        val beginTime = option?.beginTime
        val homeTeamName = getHomeTeamName(option)
        val awayTeamName = getAwayTeamName(option)
        val matchName = getMatchName(option)

        return BetOption(
          option,
          sportType,
          matchGroup,
          odds,
          leagueName,
          beginTime,
          homeTeamName,
          awayTeamName,
            matchName,
            "",
        )
    }

}
