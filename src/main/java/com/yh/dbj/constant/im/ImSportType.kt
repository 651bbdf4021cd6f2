/*
 * Converts between numeric sport ids and SportType in both directions, and lists the SportType
 * values covered here in declaration order. Ids are not contiguous, so fromId(40) gives VOLLEYBALL
 * while fromId(4) gives null.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.SportType

enum class ImSportType(val id: Int, val sportType: SportType) {
    SOCCER(1, SportType.SOCCER),
    BASKETBALL(2, SportType.BASKETBALL),
    TENNIS(3, SportType.TENNIS),
    VOLLEYBALL(40, SportType.VOLLEYBALL),
    PING_PONG(36, SportType.PING_PONG),
    BADMINTON(7, SportType.BADMINTON),

    ;

    companion object {
        private val map = entries.associateBy { it.id }
        private val sportTypeMap = entries.associateBy { it.sportType }

        fun fromId(id: Int): ImSportType? {
            return map[id]
        }

        fun fromSportType(sportType: SportType): ImSportType? {
            return sportTypeMap[sportType]
        }

        /**
         * Built once, in the order SOCCER, BASKETBALL, TENNIS, VOLLEYBALL, PING_PONG, BADMINTON.
         */
        val sportTypeList = entries.map { it.sportType }

    }

}
