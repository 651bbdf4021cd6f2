/*
 * Supplies CreationExtras for ViewModel creation: the producer's result when a producer is given,
 * otherwise the activity's default extras.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke().takeIf { it != null }
            ?: activity.defaultViewModelCreationExtras
    }
}
