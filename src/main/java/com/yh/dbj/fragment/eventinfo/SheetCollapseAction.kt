/*
 * Animates the motion layout back to its start, but only while the sheet transition is enabled;
 * otherwise it does nothing.
 */
package com.yh.dbj.fragment.eventinfo

import app.binding.MainDrawerBinding
import app.res.ResourceIds

class SheetCollapseAction(private val binding: MainDrawerBinding) : () -> Unit {
    override fun invoke() {
        if (binding.motionLayout.getTransition(ResourceIds.sheetTransition).isEnabled) {
            binding.motionLayout.transitionToStart()
        }
    }
}
