package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.constant.go.BaseGoBetType

/**
 * Builds a market line for each odds entry, using the index as both id and key and the name the
 * bet type rebuilds from the odds.
 */
internal class MarketLineMapper(
    val block: GoBlock,
    val index: Int,
    val betType: BaseGoBetType,
    val key: String
) : (GoOdds) -> MarketLine {
    override fun invoke(it: GoOdds): MarketLine =
        MarketLine(
            originalMarketLine = block,
            id = index,
            strId = index.toString(),
            canCombo = true,
            name = betType.getRebuildMarketLine(key, it)
        )
}
