/*
 * Carries a football game's score, match status and status text under a gameId that defaults to
 * empty.
 */
package com.yh.dbj.bean.livedatabus

import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.SupportInfoListFootball

class SupportDataFootball(
    val gameId: String? = "",
    override val score: ScoreFootball?,
    override val matchStatus: Int?,
    override val matchStatusText: String?
) : SupportInfoListFootball.BaseGameSupportInfo
