/*
 * Basketball score-card data for the support list. It fills the BaseGameSupportInfo contract and
 * adds a gameId that defaults to empty.
 */
package com.yh.dbj.bean.livedatabus

import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.SupportInfoListBasketball

class SupportDataBasketball(
    val gameId: String? = "",
    override val time: Long?,
    override val matchStatus: Int?,
    override val matchStatusText: String?,
    override val score: ScoreBasketball?,
) : SupportInfoListBasketball.BaseGameSupportInfo
