/*
 * Event that wraps a single EventOddsInfo object for its receivers.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.bean.sport.EventOddsInfo

class GoToParlay(
        val eventOddsInfo: EventOddsInfo
) : LiveEvent
