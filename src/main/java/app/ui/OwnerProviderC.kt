/*
 * Calls an untyped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProviderC(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
