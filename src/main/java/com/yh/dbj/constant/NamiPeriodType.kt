/*
 * Period type built from a status text; the other members default to DEFAULT, an empty id list, -1
 * and false.
 */
package com.yh.dbj.constant

import java.io.Serializable

data class NamiPeriodType(
    val matchStatusText: String,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val idList: List<Int> = listOf(),
    override val descRes: Int = -1,
    override val isHideLiveView: Boolean = false,
) : SportPeriodType, Serializable {
    /**
     * Overrides the interface getter, so descRes, which defaults to -1, is never looked up as a
     * string resource.
     */
    override val desc: String
        get() = matchStatusText
}
