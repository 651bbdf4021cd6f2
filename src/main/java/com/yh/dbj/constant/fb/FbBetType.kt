package com.yh.dbj.constant.fb

/**
 * FB bet types (the market's betTypeId) whose options the selection text treats apart. The code
 * gives no value for them: the ids are placeholders, distinct and in order.
 */
enum class FbBetType(val id: Int) {
    SOCCER_HANDICAP(1),
    SOCCER_EUROPEAN_HANDICAP(2),
    CORNER_HANDICAP(3),
    BOOKING_HANDICAP(4),
    YELLOW_CARDS_HANDICAP(5),
    HAD_AND_OVER_UNDER(6),
    BASKETBALL_HANDICAP(7),
    TENNIS_HANDICAP_GAME(8),
    TENNIS_HANDICAP_SET(9),
    VOLLEYBALL_HANDICAP(10),
    TABLE_TENNIS_HANDICAP(11),
    BADMINTON_HANDICAP(12),
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): FbBetType? = map[id]
    }
}
