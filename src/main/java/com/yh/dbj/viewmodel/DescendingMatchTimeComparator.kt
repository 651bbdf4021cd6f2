/*
 * Orders stream entries by latest match time first; swapping the compareValues arguments also puts
 * null times last.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.RawAnchorStreamData

internal class DescendingMatchTimeComparator : Comparator<RawAnchorStreamData> {
    override fun compare(first: RawAnchorStreamData, second: RawAnchorStreamData): Int {
        return compareValues(second.matchTime, first.matchTime)
    }
}
