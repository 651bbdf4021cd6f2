/*
 * Names period filters by id. Labels are resolved from string resources through
 * AppBootstrap.context on every getDesc call, and fromId returns null for ids other than 1 to 3.
 */
package com.yh.dbj.constant.im

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

enum class ImPeriodType(val id: Int, private val descRes: Int) {
    ALL(1, ResourceIds2.period_all),

    FIRST_HALF(2, ResourceIds2.first_half),

    SECOND_HALF(3, ResourceIds2.second_half),

    ;

    fun getDesc(): String {
        return AppBootstrap.context.getString(descRes)
    }

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): ImPeriodType? = map[id]

    }

}
