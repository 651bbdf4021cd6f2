/*
 * Wraps a function that returns a ViewModelStoreOwner, calling it again on every invocation.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val owner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return owner()
    }
}
