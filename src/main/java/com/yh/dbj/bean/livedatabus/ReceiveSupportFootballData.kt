package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description: 足球-支持列表中的比分卡片点赞数据
 */
data class ReceiveSupportFootballData(
    val commandType: Int,
    val data: SupportDataFootball
) : LiveEvent
