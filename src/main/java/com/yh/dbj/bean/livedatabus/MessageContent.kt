/*
 * Data class event holding an operation code plus optional text, which is null by default.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MessageContent(
		val operation: Int,
		val text: String? = null
) : LiveEvent
