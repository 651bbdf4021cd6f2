/*
 * Zero-argument function returning the activity's ViewModelStore, read anew at each invoke so a
 * ViewModel lookup can resolve it lazily.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class GameActivityViewModelStoreProvider2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
