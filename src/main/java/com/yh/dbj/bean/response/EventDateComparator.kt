/*
 * Orders events by eventDate, earliest first; a null event fails its non-null assertion.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.bean.event.Event

class EventDateComparator<T> : Comparator<Event> {
    override fun compare(o: Event?, o1: Event?): Int {
        return compareValues(o!!.eventDate, o1!!.eventDate)
    }

}
