/*
 * Hands back the activity's ViewModelStore, looked up on the activity at each invocation.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity

class ViewModelStoreGetterAlt(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
