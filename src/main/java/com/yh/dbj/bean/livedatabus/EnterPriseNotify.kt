/*
 * Event carrying a type, action, success flag, message and title; it also implements Java
 * Serializable.
 */
package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

class EnterPriseNotify(
        val type: Int,
        val action: Int,
        val isSuccess: Boolean,
        val msg: String,
        val title: String,
) : LiveEvent, Serializable
