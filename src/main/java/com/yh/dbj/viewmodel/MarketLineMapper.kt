package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType

/**
 * Builds a favorite market line for each odds entry, using the index as both position and display
 * name.
 */
internal class MarketLineMapper(
    val block: GoBlock,
    val index: Int,
    val betType: BaseGoBetType,
    val key: String
) : (GoOdds) -> MarketLine {
    override fun invoke(it: GoOdds): MarketLine =
        MarketLine(
            block = block,
            index = index,
            name = index.toString(),
            isFavor = true,
            providerData = betType.getRebuildMarketLine(key, it)
        )
}
