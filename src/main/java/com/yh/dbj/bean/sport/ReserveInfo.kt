/*
 * Holds a minimum and a maximum bound, both as Long.
 */
package com.yh.dbj.bean.sport

data class ReserveInfo(val minValue: Long, val maxValue: Long)
