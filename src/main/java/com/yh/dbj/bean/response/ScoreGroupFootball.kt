package com.yh.dbj.bean.response

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description：足球比分
 */
data class ScoreGroupFootball(
    var corner: Int?,
    var redCard: Int?,
    var score: Int?,
    var scoreHalf: Int?,
    var yellowCard: Int?
) : LiveEvent
