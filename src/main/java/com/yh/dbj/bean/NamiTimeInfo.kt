/*
 * Stores a match's raw time, sport type, match status, period and event date. namiUtilTime is not
 * stored: each read passes namiTime, sportType and matchStatus to
 * SportTimeHelper.getPlayedSeconds, so changing any of those three fields changes the result.
 */
package com.yh.dbj.bean

import app.common.SportTimeHelper
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.sport.SportType

data class NamiTimeInfo(
    var namiTime: Long = 0,
    var sportType: SportType = SportType.SOCCER,
    var matchStatus: Int = -1,
    var sportPeriodType: SportPeriodType = NamiPeriodType(""),
    var eventDate: Long = 0L
) {
    /**
     * 那米返回的时间转当地时间
     */
    val namiUtilTime: Long
        get() = SportTimeHelper.getPlayedSeconds(namiTime, sportType, matchStatus)
}
