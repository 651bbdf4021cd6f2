/*
 * Returns the given producer's CreationExtras when a producer exists, and falls back to the
 * activity's default ViewModel creation extras otherwise.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetterAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke().takeIf { it != null }
            ?: activity.defaultViewModelCreationExtras
    }
}
