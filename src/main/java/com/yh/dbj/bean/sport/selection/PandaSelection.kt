/*
 * Turns one Panda odds option (OddsGroup) into a display-ready Selection by filling in the fields
 * of this same object. translateFromPanda picks label text by bet type id and maps the option's
 * otd to a sport-specific selection type. It then trims and splits the trailing text, applies the
 * text replacements, and writes everything through Selection.setData before returning this.
 * Because the object is changed in place, a reused instance keeps any field that setData does not
 * set, such as selectionPosition.
 */
package com.yh.dbj.bean.sport.selection

import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetTypeTableTennis
import com.yh.dbj.constant.panda.PandaBetTypeTennis
import com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
import com.yh.dbj.constant.panda.PandaSelectionType
import com.yh.dbj.constant.panda.PandaSelectionTypeAll
import com.yh.dbj.constant.panda.PandaSelectionTypeBasketBall
import com.yh.dbj.constant.panda.PandaSelectionTypeSoccer
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import app.odds.SerializableMarker
import config.FeatureToggle
import com.yh.dbj.R
import util.DecimalRounder

/**
 * Mutable holder whose defaults (empty text, ERROR type, EU odds of 0.0) stay in place until
 * translateFromPanda runs.
 */
class PandaSelection: Selection {
    override var originalSelection: Any = ""
    override var id: String = ""
    override var type: SerializableMarker = PandaSelectionType.ERROR
    override var descFront: String = ""
    override var descEnd: String? = null
    override var oddsType: OddsType = OddsType.EU
    override var odds: Double = 0.0
    /**
     * translateFromPanda leaves this unchanged, because the setData overload it calls takes no
     * position.
     */
    override var selectionPosition: Long? = 0
    override var onlyBetDisplay: String = ""

    /**
     * Three locals carry the text: oddValue ends up in descFront, the local descFront ends up in
     * onlyBetDisplay, and descEnd stays descEnd. oddsOriValue is rounded by DecimalRounder and
     * passed to FeatureToggle.convertOdds with OddsType.EU first and the requested oddsType
     * second.
     */
    fun translateFromPanda(
        sportType: SportType,
        betTypeId: Int,
        option: OddsGroup,
        oddsType: OddsType,
        homeTeamName: String,
        awayTeamName: String,
    ): Selection {
        var descFront = ""
        var descEnd = ""
        var oddValue = ""
        // 对盘口结果进行名称处理
        when (betTypeId) {
            // ot "1" gives the home team name and "2" the away team name; any other value gives an
            // empty label. option.on becomes the trailing text.
            PandaBetType.B_HAD.id -> {
                oddValue = when (option.ot) {
                    "1" -> homeTeamName
                    "2" -> awayTeamName
                    else -> ""
                }
                descEnd = option.on
            }
            // These handicap types put the team name into descFront (later onlyBetDisplay) instead
            // of oddValue; for example, ot "2" with awayTeamName "B" gives descFront "B".
            PandaBetTypeSoccer.S_HANDICAP.id,
            PandaBetType.B_HANDICAP.id,
            PandaBetType.TENNIS_SET_HANDICAP.id,
            PandaBetTypeSoccer.OVERTIME_HANDICAP.id,
            PandaBetTypeSoccer.OVERTIME_FIRST_HALF_HANDICAP.id-> {
                descFront = when (option.ot) {
                    "1" -> homeTeamName
                    "2" -> awayTeamName
                    else -> ""
                }
                descEnd = option.on
            }
            // For these winner types descEnd stays empty, so only the team name chosen by ot is
            // shown.
            PandaBetType.TENNIS_WINNER.id,
            PandaBetType.BADMINTON_WINNER.id,
            PandaBetType.TABLE_TENNIS_WINNER.id,
            PandaBetType.VOLLEYBALL_WINNER.id
            -> {
                oddValue = when (option.ot) {
                    "1" -> homeTeamName
                    "2" -> awayTeamName
                    else -> ""
                }
            }
            PandaBetType.S_EUROPEAN_HANDICAP.id,
            PandaBetType.S_EUROPEAN_HANDICAP_HALF.id,
            PandaBetType.S_EUROPEAN_HANDICAP_SECOND_HALF.id-> {
                // ott may be null, so it falls back to empty. After trimming, any text that
                // contains the keyword resource is replaced in full by the replacement resource.
                descFront = option.ott ?: ""
                descFront = descFront.trim()
                if (descFront.contains(AppBootstrap.context.getString(R.string.european_handicap_keyword)))
                    descFront = AppBootstrap.context.getString(R.string.european_handicap_replacement)
                descEnd = option.on
            }
            else-> {
                // With an ott, the listed handicap types show ott in front and option.on after it,
                // while all other types show only otv. Without an ott, the text is option.on.
                if (option.ott != null) {
                    if (betTypeId == PandaBetTypeSoccer.S_CORNER_HANDICAP.id
                        || betTypeId == PandaBetTypeSoccer.S_CORNER_HANDICAP_HALF.id
                        || betTypeId == PandaBetTypeSoccer.S_HANDICAP_2ND.id
                        || betTypeId == PandaBetTypeSoccer.S_HANDICAP_15_MIN.id
                        || betTypeId == PandaBetType.B_HANDICAP_HALF.id
                        || betTypeId == PandaBetType.B_HANDICAP_1ST.id
                        || betTypeId == PandaBetType.B_HANDICAP_3RD.id
                        || betTypeId == PandaBetTypeTennis.HANDICAP_GAME.id
                        || betTypeId == PandaBetTypeTennis.HANDICAP_N_SET.id
                        || betTypeId == PandaBetTypeTableTennis.HANDICAP_N_GAME.id
                        || betTypeId == PandaBetTypeVolleyBall.HANDICAP.id
                        || betTypeId == PandaBetTypeVolleyBall.GAME_N_HANDICAP.id) {
                        descFront = option.ott
                        descEnd = option.on
                    } else {
                        descEnd = "${option.otv}"
                    }
                } else {
                    descEnd = option.on
                }
            }
        }

        // 将盘口选择类型转换成对应比赛的类型
        val selectionType: SerializableMarker = when (sportType) {
            // The lookup key is otd as a string, and a miss gives PandaSelectionType.ERROR rather
            // than null. Sports not listed use the general PandaSelectionType table.
            SportType.SOCCER -> PandaSelectionTypeSoccer.fromId(option.otd.toString()) ?: PandaSelectionType.ERROR
            SportType.BASKETBALL -> PandaSelectionTypeBasketBall.fromId(option.otd.toString()) ?: PandaSelectionType.ERROR
            SportType.TENNIS,
            SportType.PING_PONG,
            SportType.BADMINTON,
            SportType.VOLLEYBALL-> PandaSelectionTypeAll.fromId(option.otd.toString()) ?: PandaSelectionType.ERROR
            else -> {
                PandaSelectionType.fromId(option.otd.toString()) ?: PandaSelectionType.ERROR
            }
        }

        // Trimmed before the & split so that outer spaces do not end up in the pieces.
        descEnd = descEnd.trim()
        /***
         * 对古怪的选择类型做处理
         */
        if (betTypeId==PandaBetTypeSoccer.S_HAD_BOTH_GOAL.id
            || betTypeId==PandaBetTypeSoccer.TYPE_105.id
            || betTypeId==PandaBetTypeSoccer.TYPE_106.id
            || betTypeId==PandaBetTypeSoccer.S_HAD_GOAL_OVER_UNDER.id
            || betTypeId==PandaBetTypeSoccer.S_DOUBLE_CHANCE_BOTH_GOAL.id
            ||betTypeId==PandaBetTypeBasketBall.B_HAD_SCORE.id ) {
            // For these combined types, text like "Home & Over" is split so that descFront becomes
            // "Home &" and descEnd becomes "Over". Only the first two pieces are kept, and this
            // overwrites any descFront set above. Text without & is only trimmed.
            val list=descEnd.split("&")
            if (list.size>1){
                descFront=list[0].trim()+" &"
                descEnd=list[1].trim()
            }
            else descEnd=list[0].trim()
        }

        // 对盘口选项文字进行替换
        descEnd = descEnd.replace(AppBootstrap.context.getString(R.string.selection_replace_from), AppBootstrap.context.getString(R.string.selection_replace_to))
        // Runs after the first replacement, so its input already carries that change.
        descEnd = descEnd.replace(AppBootstrap.context.getString(R.string.selection_replace_from_extra), AppBootstrap.context.getString(R.string.selection_replace_to_extra))
        // Case-sensitive literal replacement, applied last.
        descEnd = descEnd.replace("none", "No")

        // Named arguments choose the overload without selectionPosition.
        setData(
            originalSelection = option,
            type = selectionType,
            id = option.otd.toString(),
            onlyBetDisplay = descFront,
            descFront = oddValue,
            descEnd = descEnd,
            oddsType = oddsType,
            odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, DecimalRounder.round(option.oddsOriValue.toDouble(), 100000.0, 3))
        )
        // Returns the same mutated instance, not a copy.
        return this
    }
}
