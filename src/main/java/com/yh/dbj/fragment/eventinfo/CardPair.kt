package com.yh.dbj.fragment.eventinfo

/** Yellow and red card counts of both teams; null when the source has none. */
data class CardPair(val yellow: IntPair?, val red: IntPair?)
