/*
 * Resolves CreationExtras from an optional producer, falling back to a lazily obtained owner's
 * defaults.
 */
package com.yh.dbj.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<*>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val value = extrasProducer?.invoke()
        if (value != null) {
            return value
        } else {
            // The lazy owner is only forced when the producer gives no extras.
            val owner = owner.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }

}
