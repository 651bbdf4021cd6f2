/*
 * Sorts bet-type containers. Both arguments are cast to PandaSportViewModel.PandaBetTypeContainer,
 * so any other container type throws ClassCastException.
 */
package com.yh.dbj.viewmodel

import app.sports.ui.BetContainers

// Pinned containers first, then by their order
internal class PandaSportViewModelBetTypeOrder(private val pinnedMap: Set<String>) :
    (BetContainers.BetTypeContainer, BetContainers.BetTypeContainer) -> Int {
    override fun invoke(
        p1: BetContainers.BetTypeContainer,
        p2: BetContainers.BetTypeContainer,
    ): Int {
        val a = p1 as PandaSportViewModel.PandaBetTypeContainer
        val b = p2 as PandaSportViewModel.PandaBetTypeContainer

        // Negating contains makes a pinned title false, and false compares below true, so pinned
        // versus unpinned gives -1; two pinned or two unpinned fall back to order.
        return (!pinnedMap.contains(a.title))
            .compareTo(!pinnedMap.contains(b.title))
            .let { if (it == 0) a.order.compareTo(b.order) else it }
    }
}
