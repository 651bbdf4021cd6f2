/*
 * Animates the motion layout to its end state unconditionally.
 */
package com.yh.dbj.fragment.eventinfo

import app.binding.MainDrawerBinding

class SheetExpandAction(private val binding: MainDrawerBinding) : () -> Unit {
    override fun invoke() {
        binding.motionLayout.transitionToEnd()
    }
}
