package com.yh.dbj.constant.panda

/**
 * PANDA selection types (otd) of basketball: the soccer table's entries (S_DEFAULT is "-1", S_n carries id n).
 */
typealias PandaSelectionTypeBasketBall = PandaSelectionTypeSoccer
