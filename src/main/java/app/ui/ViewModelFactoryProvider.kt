/*
 * Picks the view model factory: it uses the owner's default factory when the owner offers a
 * non-null one, and otherwise falls back to the fragment's own default factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here defers getting the owner until a factory is first needed.
        val owner = owner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
