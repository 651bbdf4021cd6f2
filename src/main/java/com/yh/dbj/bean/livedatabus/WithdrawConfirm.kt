package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 提现确认框
 */
class WithdrawConfirm(val msg:String):LiveEvent
