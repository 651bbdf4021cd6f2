/*
 * Event carrying message and title text for a withdrawal awaiting confirmation.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

class EnterPriseWithdrawWaitConfirm(
        val msg: String,
        val title: String,
) : LiveEvent
