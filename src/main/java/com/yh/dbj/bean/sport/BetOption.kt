/*
 * Turns one bet-record detail from any of three provider formats (Ob/panda, Fb, Go) into a single
 * serializable BetOption shape, and keeps the raw detail in originalBetOption. Each companion
 * factory does the same mapping for its own provider: the provider's sport id becomes the shared
 * SportType, its match-type code becomes a MatchGroup (null when not recognised), and the team and
 * league names are copied across. Fb and Go odds go through FeatureToggle.convertOdds toward
 * OddsType.EU, while Ob uses its final odds value directly.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.constant.fb.FbRecordMatchType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.panda.PandaRecordMatchType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import config.FeatureToggle
import java.io.Serializable

/**
 * 投注项物件，由各平台的注单资料转换而来
 */
data class BetOption(
    val originalBetOption: Any?,
    val sportType: SportType,
    val matchGroup: MatchGroup?,
    val odd: Double,
    val leagueName: String?,
    val eventTime: Long?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val matchName: String?,
    val goEventTime: String?
) : Serializable {
    companion object {
        fun translateFromOb(option: GetOrderListResponse.Records.DetailList): BetOption {
            // A panda sport id that has no match falls back to SportType.OTHER.
            val sportType = PandaSportType.fromApiResponseId(option.sportId.toString())?.sportType ?: SportType.OTHER
            // 对阵资讯格式为 "主队 v 客队"
            val matchInfoTemp = if (option.matchInfo.isNotEmpty()) option.matchInfo.split(" v ") else null
            // Only an exact two-part split counts as a pairing. For example, "A v B" gives home
            // "A" and away "B", but "A v B v C" or an empty matchInfo leaves both names empty.
            val hasBothTeams = matchInfoTemp != null && matchInfoTemp.size == 2
            val homeTeamName: String = if (hasBothTeams) matchInfoTemp!![0] else ""
            val awayTeamName: String = if (hasBothTeams) matchInfoTemp!![1] else ""
            // The match type is compared as text against each record type's numeric id, so any
            // code other than these three leaves matchGroup null.
            val matchGroup: MatchGroup? = when {
                option.matchType == PandaRecordMatchType.EARLY.id.toString() -> MatchGroup.EARLY
                option.matchType == PandaRecordMatchType.ROLLING_BALL.id.toString() -> MatchGroup.ROLLING_BALL
                option.matchType == PandaRecordMatchType.CHAMPION.id.toString() -> MatchGroup.CHAMPION
                else -> null
            }
            // Both leagueName and matchName take option.matchName here, and goEventTime is empty
            // because only Go records carry it.
            return BetOption(
                originalBetOption = option,
                sportType = sportType,
                matchGroup = matchGroup,
                odd = option.oddFinally.toDouble(),
                leagueName = option.matchName,
                eventTime = option.beginTime?.toLong(),
                homeTeamName = homeTeamName,
                awayTeamName = awayTeamName,
                matchName = option.matchName,
                goEventTime = ""
            )
        }

        /**
         * The option may be null, and every field then falls back: sport id 0, empty names, EU
         * odds type and odds 0.0.
         */
        fun translateFromFb(option: BetListResponse.Option?): BetOption {
            val sportType = FbSportType.fromId(option?.sportId ?: 0)?.sportType ?: SportType.OTHER
            val homeTeamName: String?
            val awayTeamName: String?
            var leagueName: String? = ""
            // With fewer than two teams the local leagueName takes the match name instead. That
            // local value is what ends up in matchName, while the leagueName field always reads
            // option.leagueName.
            if (option == null || option.teams.isNullOrEmpty() || option.teams.size < 2) {
                homeTeamName = ""
                awayTeamName = ""
                leagueName = option?.matchName ?: ""
            } else {
                homeTeamName = option.teams.getOrNull(0)?.name ?: ""
                awayTeamName = option.teams.getOrNull(1)?.name ?: ""
                leagueName = option.leagueName ?: ""
            }
            // In-play takes priority over outright, so an in-play outright bet is ROLLING_BALL,
            // and a bet that is neither gets a null group.
            val matchGroup = if (option?.inPlay == true) {
                MatchGroup.ROLLING_BALL
            } else {
                if (option?.mtp == FbRecordMatchType.OUTRIGHT) MatchGroup.CHAMPION else null
            }
            // The odds are converted into EU from the record's own odds type, which is treated as
            // EU when absent.
            return BetOption(
                originalBetOption = option,
                sportType = sportType,
                matchGroup = matchGroup,
                odd = FeatureToggle.convertOdds(OddsType.EU, option?.oddType?.oddsType ?: OddsType.EU, option?.odd ?: 0.0),
                leagueName = option?.leagueName,
                eventTime = option?.beginTime,
                homeTeamName = homeTeamName,
                awayTeamName = awayTeamName,
                matchName = leagueName,
                goEventTime = ""
            )
        }

        /**
         * Unlike the other factories, an unknown or missing Go sport id defaults to SOCCER rather
         * than OTHER.
         */
        fun translateFromGo(option: GoOrderResponse.Item.Detail): BetOption {
            val sportType = GoSportType.fromId(option.sid ?: 0)?.sportType ?: SportType.SOCCER
            // eventTime is fixed at 0, and the Go start time is kept only as the raw mtime text in
            // goEventTime. aname fills the home side and bname the away side.
            return BetOption(
                originalBetOption = option,
                sportType = sportType,
                matchGroup = when (option.mt) {
                    GoMatchGroup.EARLY.id -> MatchGroup.EARLY
                    GoMatchGroup.ROLLING_BALL.id -> MatchGroup.ROLLING_BALL
                    GoRecordMatchType.CHAMPION.id -> MatchGroup.CHAMPION
                    else -> null
                },
                odd = FeatureToggle.convertOdds(
                    OddsType.EU,
                    when (GoOddsType.fromId(option.otype ?: 0)?.id) {
                        // Only EU and HK are recognised, and any other or unknown Go odds type is
                        // converted as if it were EU.
                        GoOddsType.EU.id -> OddsType.EU
                        GoOddsType.HK.id -> OddsType.HK
                        else -> OddsType.EU
                    },
                    option.odds ?: 0.0
                ),
                leagueName = option.lname,
                eventTime = 0L,
                homeTeamName = option.aname,
                awayTeamName = option.bname,
                matchName = option.lname,
                goEventTime = option.mtime
            )
        }
    }
}
