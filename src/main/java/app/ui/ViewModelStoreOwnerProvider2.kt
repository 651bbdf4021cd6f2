/*
 * Delegates each call to the wrapped function, so the owner is fetched anew every time.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(
    private val ownerProvider:()->ViewModelStoreOwner
):()->ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner{
        return ownerProvider.invoke()
    }
}
