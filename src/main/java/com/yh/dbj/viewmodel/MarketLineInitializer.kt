/*
 * When invoked, stores a new market line in the shared reference. The line is built from the
 * block, the index (also used as its string key) and the bet type's rebuilt name for the text.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType
import kotlin.jvm.internal.Ref

class MarketLineInitializer(
    private val ref: Ref.ObjectRef<MarketLine>,
    private val block: GoBlock?,
    private val index: Int,
    private val type: BaseGoBetType,
    private val text: String
) : Function0<Unit> {
    override fun invoke() {
        ref.element = MarketLine(block, index, index.toString(), true, type.getRebuildMarketLine(text))
    }
}
