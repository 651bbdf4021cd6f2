package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * Description: 充值触发通知事件
 */
class RechargeNotify(val type: Int, val isSuccess: Boolean, val msg: String) : LiveEvent, Serializable
