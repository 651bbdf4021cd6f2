package com.yh.dbj.bean.response

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description：篮球比分
 */
data class ScoreGroupBasketball(
    var ot: Int?,
    var round1: Int?,
    var round2: Int?,
    var round3: Int?,
    var round4: Int?
) : LiveEvent
