/*
 * Function object that calls deactivate on whichever BelviNorTab it receives.
 */
package com.yh.dbj.view

class TabDeactivateAction : (BelviNorTab) -> Unit {
    override fun invoke(tab: BelviNorTab) {
        tab.deactivate()
    }
}
