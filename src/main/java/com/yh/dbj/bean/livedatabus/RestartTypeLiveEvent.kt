package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.constant.RestartType

/**
 * Description: 重启类型事件
 */
class RestartTypeLiveEvent(val restartType: RestartType) : LiveEvent
