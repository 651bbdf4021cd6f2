/*
 * Sale status codes pairing numeric ids with display text.
 */
package com.yh.dbj.constant.go

import java.io.Serializable

enum class GOSaleStatus(val id: Int, val desc: String): Serializable {
    NORMAL (0, "正常" ),
    ABNORMAL (1, "不正常" ),
    ODDS_CHANGE (2, "赔率改变" ),
    WRONG_AMOUNT (3, "金额错误" ),
    SCORE_CHANGE (4, "比分改变" ),
    HCP_CHANGE (5, "盘口改变" );

    companion object {
        private val map = entries.associateBy { it.id }
        /**
         * Returns null for an id no entry has, such as 6.
         */
        fun fromId(id: Int) = map[id]
    }
}
