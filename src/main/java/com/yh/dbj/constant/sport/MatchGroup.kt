/*
 * Lists the groupings of matches and is serializable, so a value can be passed whole; each name is
 * resolved from its resource on every read.
 */
package com.yh.dbj.constant.sport

import androidx.annotation.StringRes
import com.yh.dbj.AppBootstrap
import com.yh.dbj.R
import java.io.Serializable

enum class MatchGroup(@StringRes private val matchGroupNameRes: Int) :Serializable{
    ANCHOR(R.string.string_sport_sub_type_16),
    EARLY(R.string.string_today_early), // 早盘
    /**
     * Shares its resource with TODAY, so the two groups show the same name.
     */
    TODAY_AND_LIVE(R.string.string_today_inplay),
    TODAY(R.string.string_today_inplay), // 今日滚球
    ROLLING_BALL(R.string.string_rolling),
    PARLAY(R.string.string_sport_sub_type_11),
    CHAMPION(R.string.string_sport_sub_type_7);

    val matchGroupName: String
        get() = AppBootstrap.context.getString(matchGroupNameRes)

}
