/*
 * Maps volleyball period ids to game labels for SportPeriodType, with id 0 as the end of the game
 * and 1 to 7 as the games.
 */
package com.yh.dbj.constant.go

import app.res.ResourceIds2
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType

enum class GoVolleyBallPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    /**
     * END_GAME has 0 as descRes, and it is also the result for any unknown id.
     */
    END_GAME(listOf(0), 0, MatchPeriod.END_GAME, false),
    /**
     * The game entries take MatchPeriod.DEFAULT and false for isHideLiveView by default.
     */
    GAME_1(listOf(1), ResourceIds2.volleyball_game_1),
    GAME_2(listOf(2), ResourceIds2.volleyball_game_2),
    GAME_3(listOf(3), ResourceIds2.volleyball_game_3),
    GAME_4(listOf(4), ResourceIds2.volleyball_game_4),
    GAME_5(listOf(5), ResourceIds2.volleyball_game_5),
    GAME_6(listOf(6), ResourceIds2.volleyball_game_6),
    GAME_7(listOf(7), ResourceIds2.volleyball_game_7),
    ;

    companion object {
        private val map = entries.associateBy { it.idList }

        fun fromId(id: Int): GoVolleyBallPeriodType {
            // Each call filters the whole map for the id lists holding the id. Every list here has
            // one id, so 6 gives GAME_6 and 8 gives END_GAME.
            val map = map.filterKeys { it.contains(id) }
            return map.values.firstOrNull() ?: END_GAME
        }
    }
}
