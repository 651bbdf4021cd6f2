package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description: 接收单条消息
 */
data class ReceiveSingleMessage(
    val commandType: Int,
    val timeStamp: Long,
    val data: MessageData
    ) : LiveEvent
