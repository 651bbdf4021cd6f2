/*
 * Returns the activity's ViewModelStore, fetched from the activity on every call.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
