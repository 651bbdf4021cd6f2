/*
 * Function object that calls select on whichever BelviNorTab it receives.
 */
package com.yh.dbj.view

class TabSelectAction : (BelviNorTab) -> Unit {
    override fun invoke(tab: BelviNorTab) {
        tab.select()
    }
}
