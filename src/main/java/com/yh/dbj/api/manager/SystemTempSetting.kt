/*
 * Process-wide singleton of mutable flags and trace values, read and written without any
 * synchronization.
 */
package com.yh.dbj.api.manager

object SystemTempSetting {
    var isMaintenance = false //判斷是否在維護狀態
    var isParley = false
    var dbjTraceCode = ""
    var dbjTraceLogId = 0
}
