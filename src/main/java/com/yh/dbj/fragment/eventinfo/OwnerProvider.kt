/*
 * Casts the provider's result to ViewModelStoreOwner and throws ClassCastException if the result
 * is not one.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
