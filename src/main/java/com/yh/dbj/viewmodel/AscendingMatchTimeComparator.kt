/*
 * Orders stream entries by earliest match time first; compareValues puts a null time before any
 * other.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

internal class AscendingMatchTimeComparator : Comparator<RawAnchorStreamData> {
    override fun compare(first: RawAnchorStreamData, second: RawAnchorStreamData): Int {
        return compareValues(first.matchTime, second.matchTime)
    }
}
