/*
 * Zero-argument function that returns the activity's default ViewModel factory, reading it at each
 * invoke rather than once at construction.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
