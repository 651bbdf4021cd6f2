/*
 * Has no fields, so only the arrival of this event carries meaning.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

class EnterPriseRechargeStateChanged: LiveEvent
