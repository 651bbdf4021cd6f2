/*
 * Serializable pairing of a period id with its display description.
 */
package com.yh.dbj.bean.sport

import java.io.Serializable

data class PeriodType(val id: Int, val desc: String) : Serializable
