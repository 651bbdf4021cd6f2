/*
 * Function object that calls activate on whichever BelviNorTab it receives.
 */
package com.yh.dbj.view

class TabActivateAction : (BelviNorTab) -> Unit {
    override fun invoke(tab: BelviNorTab) {
        tab.activate()
    }
}
