/*
 * Ties each panda sport to a shared SportType, an Int id and the string id found in API responses.
 * Null-returning lookups work from each of the three keys.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.PlatformSportType
import com.yh.dbj.constant.sport.SportType

enum class PandaSportType(val id: Int, override val sportType: SportType, val apiResponseId: String) : PlatformSportType {
    SOCCER(20003, SportType.SOCCER, "1"),
    BASKETBALL(20004, SportType.BASKETBALL, "2"),
    TENNIS(20006, SportType.TENNIS, "5"),
    VOLLEYBALL(20010, SportType.VOLLEYBALL, "9"),
    PING_PONG(20009, SportType.PING_PONG, "8"),
    BADMINTON(20008, SportType.BADMINTON, "10"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        /**
         * Keys are strings, so a response id must match exactly; for example "9" gives VOLLEYBALL
         * and any unlisted id gives null.
         */
        private val apiResponseIdMap = entries.associateBy { it.apiResponseId }
        private val sportTypeMap = entries.associateBy { it.sportType }
        /**
         * Lists the six SportType values in declaration order.
         */
        val sportTypeList = entries.map { it.sportType }
        fun fromApiResponseId(id: String): PandaSportType? = apiResponseIdMap[id]
        fun fromId(id: Int): PandaSportType? = map[id]
        fun fromSportType(sportType: SportType): PandaSportType? = sportTypeMap[sportType]
    }
}
