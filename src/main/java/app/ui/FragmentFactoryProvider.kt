/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(
    private val fragment:Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
):()-> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory{
        // Reading ownerLazy.value resolves the owner on first use.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
