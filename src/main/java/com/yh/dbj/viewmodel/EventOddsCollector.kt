/*
 * Handles one (x, y) item pair for a bet type. It writes the pair onto the shared bet type and
 * builds odds from the event's odd map and the market line held in the shared reference at call
 * time. It appends the result to the odds list, and drops a null result.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

class EventOddsCollector(
    private val type: BaseGoBetType,
    private val model: GoSportViewModel,
    private val imp: GoEventImp,
    private val ref: Ref.ObjectRef<MarketLine>,
    private val periodType: PeriodType,
    private val event: Event,
    private val list: List<String>,
    private val odds: ArrayList<EventOddsInfo>
) : Function2<Int, Int, Unit> {
    override fun invoke(x: Int, y: Int) {
        // The bet type is changed in place and keeps these values after the call, so each invoke
        // overwrites the previous pair.
        type.xItem = x
        type.extraYItem = y
        val it = model.buildEventOdds(
            type,
            imp.goOddMap,
            ref.element,
            periodType,
            event,
            list
        ) ?: return
        odds.add(it)
    }
}
