/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity on each call
 * rather than captured once.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
