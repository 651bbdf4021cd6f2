/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers that
 * resolution.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy:Lazy<ViewModelStoreOwner>
):()->ViewModelStore{

    override fun invoke(): ViewModelStore{
        return ownerLazy.value.viewModelStore
    }
}
