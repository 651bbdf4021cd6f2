package com.yh.dbj.viewmodel

import app.sports.ui.BetContainers

class FbBetTypeComparator(private val titles: Set<String>) :
    (BetContainers.BetTypeContainer, BetContainers.BetTypeContainer) -> Int {
    // Containers whose title is in the set come first, then by their order
    override fun invoke(o1: BetContainers.BetTypeContainer, o2: BetContainers.BetTypeContainer): Int {
        val a = o1 as FbSportViewModel.FbBetTypeContainer
        val b = o2 as FbSportViewModel.FbBetTypeContainer
        // false sorts before true, so negating membership puts listed titles first; ties fall back
        // to ascending order.
        val r =
            (!titles.contains(a.title)).compareTo(!titles.contains(b.title))
        return if (r == 0) (a.order).compareTo(b.order) else r
    }
}
