/*
 * Supplies CreationExtras for creating a view model: the caller's provider comes first, then the
 * owner's defaults.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val provider:(()->CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
):()-> CreationExtras{

    override fun invoke(): CreationExtras{
        // When the provider is absent or yields null, the owner's defaults are used.
        if (provider != null) {
            val extras = provider.invoke()
            if (extras != null) {
                return extras
            }
        }
        // If the owner offers no defaults, CreationExtras.Empty is returned.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
