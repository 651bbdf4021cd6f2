/*
 * Sorts bet records newest first by comparing createTime with the arguments swapped. Records with
 * a null time sort last, and non-BetRecord elements throw ClassCastException.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.BetRecord
import java.util.Comparator

class UnSettledBetRecordComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as BetRecord).createTime,
            (o1 as BetRecord).createTime
        )
    }
}
