/*
 * Supplies CreationExtras for building a view model. It uses the producer's result when a producer
 * is given and returns non-null. Otherwise it uses the lazy owner's default extras, or Empty when
 * the owner offers none.
 */
package app.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
class CreationExtrasGetter(private val extrasProducer: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.let {
        it.invoke()
    } ?: run {
        val owner = owner.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
