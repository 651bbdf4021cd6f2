/*
 * Produces CreationExtras for view model creation, preferring a caller-supplied producer,
 * otherwise the host activity's defaults.
 */
package com.yh.dbj.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        // A null producer, or one returning null, falls back to the activity's extras.
        val value = extrasProducer?.invoke()
        if (value != null) {
            return value
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

}
