/*
 * Maps Go sport ids to the shared SportType and implements PlatformSportType through the sportType
 * property. The ids skip 3 and 5, and lookups by id or by sport return null when nothing matches.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.PlatformSportType
import com.yh.dbj.constant.sport.SportType

enum class GoSportType(
    val id: Int,
    override val sportType: SportType
) : PlatformSportType {
    SOCCER(1, SportType.SOCCER),
    BASKETBALL(2, SportType.BASKETBALL),
    TENNIS(4, SportType.TENNIS),
    VOLLEYBALL(7, SportType.VOLLEYBALL),
    PING_PONG(6, SportType.PING_PONG),
    BADMINTON(8, SportType.BADMINTON),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        private val sportTypeMap = entries.associateBy { it.sportType }

        /**
         * Follows declaration order, not id order, so volleyball (7) comes before ping pong (6).
         */
        val sportTypeList: List<SportType> = entries.map { it.sportType }

        fun fromId(id: Int): GoSportType? = map[id]
        fun fromSportType(sportType: SportType): GoSportType? = sportTypeMap[sportType]
    }
}
