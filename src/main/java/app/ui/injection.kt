package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.ToolbarPanelBinding
import kotlin.jvm.internal.FunctionAdapter

class injection {

    /** Supplies the given fragment. */
    class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

    /** Uses the owner's default factory, falling back to the fragment's. */
    class ViewModelFactoryProducer(private val fragment: Fragment, private val viewModelLazy: Lazy<*>) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = viewModelLazy.value
            // The owner's own default factory takes precedence, and the fragment's factory is used
            // only when the owner does not provide one.
            return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
        }
    }

    /** Resolves the view model store owner from the given producer. */
    class OwnerProducer(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
        /**
         * The cast fails with an exception if the producer returns something that is not a
         * ViewModelStoreOwner.
         */
        override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
    }

    /** Supplies the owner's view model store. */
    class ViewModelStoreProducer(private val viewModelLazy: Lazy<*>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
    }

    /** Uses the given extras if any, else the owner's defaults, else empty extras. */
    class CreationExtrasProducer(private val extrasProducer: Function0<*>?, private val viewModelLazy: Lazy<*>) :
        Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // Extras from the producer take precedence, and a null producer or a null result falls
            // through to the owner.
            val extras = extrasProducer?.invoke() as CreationExtras?
            if (extras != null) return extras
            val owner = viewModelLazy.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }

    /** Inflates the binding without attaching it to the parent. */
    object BindingInflater : Function2<LayoutInflater, ViewGroup?, ToolbarPanelBinding> {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?): ToolbarPanelBinding {
            // Passing false keeps the inflated view out of the group, and the group is still used
            // for layout parameters; it may be null.
            return ToolbarPanelBinding.inflate(inflater, group, false)
        }
    }

    /** Observer that forwards each value to the wrapped function. */
    class FunctionObserver (private val function: kotlin.Function1<Any?, kotlin.Unit>) : Observer<Any?>,
        FunctionAdapter {

        override fun onChanged(value: Any?) { this.function.invoke(value) }

        /**
         * Equality uses only the wrapped function, so two observers built around the same function
         * compare equal, and a second wrapper can match an observer registered through the first.
         */
        override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

        override fun getFunctionDelegate(): Function<*> = this.function

        /**
         * Kept consistent with equals: hash codes come from the same wrapped function.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()

    }
}
