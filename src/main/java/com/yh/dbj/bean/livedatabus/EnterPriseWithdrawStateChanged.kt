/*
 * Event whose only payload is an integer withdrawal action code.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

class EnterPriseWithdrawStateChanged(val action: Int) : LiveEvent
