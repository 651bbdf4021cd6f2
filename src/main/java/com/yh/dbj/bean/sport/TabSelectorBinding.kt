/*
 * Bundles a tab background view with five IndicatorSelectorWithCount selectors (anchor, early,
 * today, favorite and champion) as one value.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.view.IndicatorSelectorWithCount
import com.yh.dbj.view.BelviNorTabBackground

data class TabSelectorBinding(
    val indicatorSelectorBg: BelviNorTabBackground,
    val anchorSelector: IndicatorSelectorWithCount,
    val earlySelector: IndicatorSelectorWithCount,
    val todaySelector: IndicatorSelectorWithCount,
    val favoriteSelector: IndicatorSelectorWithCount,
    val championSelector: IndicatorSelectorWithCount
)
