/*
 * Marks a bet as single or combination, with no data beyond the constant.
 */
package com.yh.dbj.constant.sport

enum class BetWay {
    SINGLE, COMBO
}
