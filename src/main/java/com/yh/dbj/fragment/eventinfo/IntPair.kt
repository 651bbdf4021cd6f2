package com.yh.dbj.fragment.eventinfo

/** A home and an away count (score, corners, cards). */
data class IntPair(val home: Int, val away: Int)
