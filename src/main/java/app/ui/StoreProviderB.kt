/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call and
 * reused afterward.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProviderB(
    private val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
