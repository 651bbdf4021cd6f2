/*
 * Chat message event; both derived properties parse the extra string with Gson again on each
 * access.
 */
package com.yh.dbj.bean.livedatabus

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.yh.dbj.bean.chatroom.DonateDataExtra
import com.yh.dbj.bean.chatroom.ExtraData
import app.common.isNotBracketed

data class MessageData(
		val signName: String? = "",
		val nickName: String? = null,
		val avatar: String? = null,
		val extra: String? = "",
		val timeStamp: Long = -1,
		val content: MessageContent
) : LiveEvent {

	/**
	 * Null when extra is null or empty, or when isNotBracketed returns true; otherwise it is a new
	 * Gson parse, which throws on malformed JSON.
	 */
	val donateDataExtra: DonateDataExtra?
		get() {
			return if (!extra.isNullOrEmpty() && !extra.isNotBracketed()) {
				Gson().fromJson(extra, DonateDataExtra::class.java)
			} else {
				null
			}
		}

	/**
	 * Uses the same check on extra, but parses it as ExtraData.
	 */
	val extraData: ExtraData?
		get() {
			return if (!extra.isNullOrEmpty() && !extra.isNotBracketed()) {
				Gson().fromJson(extra, ExtraData::class.java)
			} else {
				null
			}
		}
}
