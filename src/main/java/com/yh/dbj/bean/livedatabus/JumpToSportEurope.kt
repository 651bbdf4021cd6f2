/*
 * Event whose platform defaults to null when created without arguments.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.constant.SportPlatform

class JumpToSportEurope(
        val sportPlatform: SportPlatform? = null
) : LiveEvent
