package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description: 篮球-支持列表中的比分卡片点赞数据
 */
data class ReceiveSupportBasketballData(
    val commandType: Int,
    val data: SupportDataBasketball
) : LiveEvent
