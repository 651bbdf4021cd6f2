/*
 * Same comparison as LiveStreamingOrderComparator: ascending by order, returning 0 on equal order
 * values.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.constant.im.LiveStreamingType

object LiveStreamingSortComparator : Comparator<LiveStreamingType> {
    override fun compare(o1: LiveStreamingType, o2: LiveStreamingType): Int {
        return o1.order.compareTo(o2.order)
    }
}
