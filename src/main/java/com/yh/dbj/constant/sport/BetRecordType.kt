/*
 * Tells settled, unsettled and reserve bet records apart by constant alone.
 */
package com.yh.dbj.constant.sport

enum class BetRecordType {
    SETTLED, UNSETTLED, RESERVE
}
