/*
 * A typed list of menu items that can be named as a single response type.
 */
package com.yh.dbj.bean.request.panda

class MenuInitResponse : ArrayList<MenuInitResponseItem>() {
    /**
     * Each of these overrides just calls the ArrayList version, so lookups and removals behave
     * exactly as in a plain list.
     */
    override fun contains(element: MenuInitResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MenuInitResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MenuInitResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MenuInitResponseItem {
        return super.removeAt(index)
    }

    override fun remove(element: MenuInitResponseItem): Boolean {
        return super.remove(element)
    }
}
