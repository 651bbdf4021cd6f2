/*
 * ArrayList of PandaEvent given its own type name; every override just forwards to ArrayList, so
 * it behaves exactly like one.
 */
package com.yh.dbj.bean.request.panda.matches

import com.yh.dbj.bean.request.panda.PandaEvent

class ChampionResponse: ArrayList<PandaEvent>() {
    override fun removeAt(index: Int): PandaEvent {
        return super.removeAt(index)
    }

    override fun remove(element: PandaEvent): Boolean {
        return super.remove(element)
    }

    override fun contains(element: PandaEvent): Boolean {
        return super.contains(element)
    }

    /**
     * size is read from the backing ArrayList on each access, with nothing cached here.
     */
    override val size: Int
        get() = super.size

    override fun indexOf(element: PandaEvent): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PandaEvent): Int {
        return super.lastIndexOf(element)
    }
}
