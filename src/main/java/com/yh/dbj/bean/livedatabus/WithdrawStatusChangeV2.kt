package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *  提款状态变化v2
 */
class WithdrawStatusChangeV2(val WithdrawalStatus:Int):LiveEvent
