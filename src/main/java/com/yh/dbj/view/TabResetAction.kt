/*
 * Function object that calls reset on whichever BelviNorTab it receives.
 */
package com.yh.dbj.view

class TabResetAction : (BelviNorTab) -> Unit {

    override fun invoke(tab: BelviNorTab) {
        tab.reset()
    }
}
