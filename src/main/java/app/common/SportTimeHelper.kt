/*
 * Turns a Nami match status code and its time value into a display period and an elapsed-seconds
 * count, handling only soccer and basketball specially. Both functions treat a null or -1 time as
 * unknown. Other sports and unlisted codes fall through to a period carrying only the status text,
 * or to 0 seconds.
 */
package app.common

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.sport.SportType
import java.util.Calendar

object SportTimeHelper {

    /**
     * 根据 Nami 返回的状态与时间，解析当前比赛所处周期（上/下半场、半场、未开赛等）。
     *
     * @param namiTime 状态对应的秒数（通常为该状态开始的时间戳，单位：秒）
     * @param sportType 当前赛种
     * @param namiStatus Nami 返回的比赛状态码
     * @param matchStatusText Nami 状态名称（一般用于展示）
     * @return 当前周期对应的 [SportPeriodType]
     */
    fun resolveSportPeriod(
        namiTime: Long?,
        sportType: SportType,
        namiStatus: Int,
        matchStatusText: String,
    ): SportPeriodType {
        // 未开赛状态优先返回
        if (namiStatus == 1) return NamiPeriodType(matchStatusText, MatchPeriod.NOT_STARTED)
        // Status 1 is checked before the time, so a not-started match still gets its period when
        // the time is missing. Any other status with a missing time carries text only.
        if (namiTime == null || namiTime == -1L) return NamiPeriodType(matchStatusText)

        // Compares sportId values, whereas getPlayedSeconds compares the SportType instances
        // themselves.
        return when (sportType.sportId) {
            SportType.SOCCER.sportId -> {
                when (namiStatus) {
                    2 -> NamiPeriodType(matchStatusText, MatchPeriod.FIRST_HALF)
                    4 -> NamiPeriodType(matchStatusText, MatchPeriod.SECOND_HALF)
                    // For half-time, the Nami status text is replaced by the localised half-time
                    // string.
                    3 -> NamiPeriodType(
                        AppBootstrap.context.getString(ResourceIds2.halfTime),
                        MatchPeriod.HALF_TIME
                    )

                    else -> NamiPeriodType(matchStatusText)
                }
            }

            SportType.BASKETBALL.sportId -> {
                when (namiStatus) {
                    // Codes 2 and 4 count as the first half and 6, 8 and 9 as the second. Any
                    // other code carries no period.
                    2, 4 -> NamiPeriodType(matchStatusText, MatchPeriod.FIRST_HALF)
                    6, 8, 9 -> NamiPeriodType(matchStatusText, MatchPeriod.SECOND_HALF)
                    else -> NamiPeriodType(matchStatusText)
                }
            }

            else -> NamiPeriodType(matchStatusText)
        }
    }

    /**
     * 根据 Nami 返回的状态与时间戳，计算当前比赛已进行的秒数。
     *
     * @param namiTime Nami 返回的周期开始时间（秒级时间戳），为 null 或 -1 时视为无效
     * @param sportType 当前赛种
     * @param namiStatus Nami 返回的比赛状态码
     * @return 当前已进行的秒数，若无效时间或其他状态则返回 0
     */
    fun getPlayedSeconds(
        namiTime: Long?,
        sportType: SportType,
        namiStatus: Int
    ): Long {
        // The current time in epoch seconds, to be compared with namiTime, which is also in
        // seconds.
        val currentSeconds = Calendar.getInstance().time.time / 1000
        if (namiTime == null || namiTime == -1L) {
            return 0L
        }

        return when (sportType) {
            SportType.SOCCER -> {
                when (namiStatus) {
                    // Elapsed time is now minus namiTime plus a fixed offset. For status 2, a
                    // namiTime 600 s ago gives 660. For status 4, the same namiTime gives 600 +
                    // 2760 = 3360.
                    2 -> currentSeconds - namiTime + 60           // 上半场
                    4 -> currentSeconds - namiTime + 2760         // 下半场
                    else -> 0L
                }
            }

            SportType.BASKETBALL -> {
                when (namiStatus) {
                    2, 4, 6, 8, 9 -> namiTime
                    else -> 0L
                }
            }

            else -> 0L
        }
    }
}
