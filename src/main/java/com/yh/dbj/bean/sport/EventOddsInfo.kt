/*
 * Ties one selection to its bet type, market line, period and event, with lock and selected flags,
 * and is marked Serializable.
 */
package com.yh.dbj.bean.sport

import app.odds.BetTypeItem
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.selection.Selection
import java.io.Serializable

data class EventOddsInfo(
	val betType: BetTypeItem,
	val marketLine: MarketLine,
	val periodType: PeriodType,
	val selection: Selection,
	var event: Event,
	var lock:Boolean,
	var betSelectionInfo: BetInfo.SelectionInfo? = null,
	var isSelected: Boolean = false,
) : Serializable
