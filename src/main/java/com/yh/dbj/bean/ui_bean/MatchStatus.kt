package com.yh.dbj.bean.ui_bean

/**
 * match status
 */
sealed class MatchStatus(val status: Int) {
    /**
     * Only statuses 2 and 4 have named halves; anything else maps to Other.
     */
    data object FirstHalf : MatchStatus(2)
    data object SecondHalf : MatchStatus(4)

    /**
     * Other Data, Such As -1
     */
    data object Other : MatchStatus(-1)

}
