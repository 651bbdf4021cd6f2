package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description: 历史消息
 */
data class ReceiveHistoryMessage(
    val commandType: Int,
    val data: List<MessageData>,
    val timeStamp: Int,
) : LiveEvent
