/*
 * Gives the activity's default ViewModelProvider.Factory, fetched anew from the activity every
 * time it is invoked.
 */
package com.yh.dbj

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetterAlt(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
