/*
 * Chooses a ViewModelProvider.Factory: the lazy owner's default factory when it has one, else the
 * fragment's own default factory.
 */
package com.yh.dbj.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // Example: an owner that is only a ViewModelStoreOwner yields null above, so the
        // fragment's factory is used.
        return factory ?: fragment.defaultViewModelProviderFactory
    }

}
