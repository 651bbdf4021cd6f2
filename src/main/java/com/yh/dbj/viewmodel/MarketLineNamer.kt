/*
 * When invoked with odds, renames the market line already held in the shared reference from the
 * bet type, text and odds, then returns that same line. The reference must hold a line first.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

class MarketLineNamer(
    private val ref: Ref.ObjectRef<MarketLine>,
    private val type: BaseGoBetType,
    private val text: String
) : Function1<com.yh.dbj.bean.response.go.GoOdds, MarketLine> {
    override fun invoke(it: com.yh.dbj.bean.response.go.GoOdds): MarketLine {
        ref.element.name = type.getRebuildMarketLine(text, it)
        return ref.element
    }
}
