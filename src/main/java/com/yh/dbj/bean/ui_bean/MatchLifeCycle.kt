/*
 * Maps numeric statuses to four singleton lifecycle stages, three of them tied to a MatchGroup;
 * the companion collects the stages by reflection and finds one by status.
 */
package com.yh.dbj.bean.ui_bean

import com.yh.dbj.constant.sport.MatchGroup
import kotlin.reflect.full.isSubclassOf

/**
 * match lifecycle
 */
sealed class MatchLifeCycle(val status: Int, val matchGroup: MatchGroup?) {
    data object RollingBall : MatchLifeCycle(1, MatchGroup.ROLLING_BALL)

    data object TodayAndLive : MatchLifeCycle(2, MatchGroup.TODAY_AND_LIVE)

    data object Early : MatchLifeCycle(3, MatchGroup.EARLY)

    /**
     * Fallback for statuses that match no other lifecycle
     */
    data object Ending : MatchLifeCycle(4, null)
    companion object {
        /**
         * Built once from the sealed subclasses; mapNotNull keeps only those that are objects,
         * which here is all four.
         */
        private val list = MatchLifeCycle::class.sealedSubclasses
            .filter { it.isSubclassOf(MatchLifeCycle::class) }
            .mapNotNull { it.objectInstance }

        fun getMatchLifeCycleByStatus(status: Int): MatchLifeCycle {
            // A status with no match, such as 0 or 5, returns Ending, as does status 4 itself.
            return list.find { it.status == status } ?: Ending
        }
    }
}
