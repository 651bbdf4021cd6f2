/*
 * Lazily supplies CreationExtras for a ViewModel lookup, using the producer's result when there is
 * one.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class GameActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else null
        // Reached when the producer is missing or returns null, so the activity's default extras
        // fill in and the result is never null.
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
        }
        return extras
    }
}
