/*
 * Appends league subtitle rows to a caller-owned list; each row gets the entry's league name and
 * logo, or an empty string when null, plus this adder's fixed match type and index.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchType

class LeagueTitleAdder(
    private val list: MutableList<AnchorItem>,
    private val matchType: MatchType,
    private val index: Int
) {
    fun addLeagueTitle(uiId: String, item: RawAnchorStreamData) {
        val title = AnchorItem.LeagueSubTitle(
            uiId, matchType, item.leagueName ?: "", item.leagueLogo ?: "", index
        )
        list.add(title)
    }
}
