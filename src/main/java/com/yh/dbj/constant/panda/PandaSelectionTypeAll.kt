package com.yh.dbj.constant.panda

/**
 * PANDA selection types (otd) of tennis, table tennis, badminton and volleyball: the soccer table's entries (S_DEFAULT
 * is "-1", S_n carries id n), whose names a market's layout and its odds share.
 */
typealias PandaSelectionTypeAll = PandaSelectionTypeSoccer
