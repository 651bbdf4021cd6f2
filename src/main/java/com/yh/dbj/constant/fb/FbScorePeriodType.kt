/*
 * Links each extra-time score period id to a string resource naming it, for the first half, second
 * half and full extra time.
 */
package com.yh.dbj.constant.fb

import app.res.ResourceIds2

/**
 * 足球比分期间类型
 */
enum class FbScorePeriodType(val id: Int, val descRes: Int) {
    SoccerExtraFirstHalf(1004, ResourceIds2.scorePeriodSoccerExtraFirstHalf),
    SoccerExtraSecondHalf(1005, ResourceIds2.scorePeriodSoccerExtraSecondHalf),
    SoccerExtraFullTime(1013, ResourceIds2.scorePeriodSoccerExtraFullTime), //足球加时赛全场
}
