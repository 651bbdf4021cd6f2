/*
 * Translates between fb integer sport ids and the shared SportType. Each entry is exposed through
 * PlatformSportType, and both directions use lookup maps built from all entries.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.PlatformSportType
import com.yh.dbj.constant.sport.SportType

enum class FbSportType(
    val id: Int,
    override val sportType: SportType
) : PlatformSportType {
    SOCCER(1, SportType.SOCCER),
    BASKETBALL(3, SportType.BASKETBALL),
    ENNIS(5, SportType.TENNIS),
    VOLLEYBALL(13, SportType.VOLLEYBALL),
    PING_PONG(15, SportType.PING_PONG),
    BADMINTON(47, SportType.BADMINTON);

    companion object {
        private val map = entries.associateBy { it.id }
        private val sportTypeMap = entries.associateBy { it.sportType }
        /**
         * Keeps declaration order: SOCCER, BASKETBALL, TENNIS, VOLLEYBALL, PING_PONG, BADMINTON.
         */
        val sportTypeList = entries.map { it.sportType }

        /**
         * Ids are sparse, so fromId(2) returns null.
         */
        fun fromId(id: Int): FbSportType? = map[id]
        fun fromSportType(sportType: SportType): FbSportType? = sportTypeMap[sportType]
    }
}
