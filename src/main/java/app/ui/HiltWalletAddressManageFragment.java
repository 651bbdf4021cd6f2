/*
 * Abstract base that binds a view-binding fragment to a Hilt fragment component. On attach it
 * wraps the host context once, lazily builds one FragmentComponentManager, and passes this
 * instance, cast to WalletAddressManageFragment, to the component's
 * WalletAddressManageFragment_GeneratedInjector exactly once. The wrapped context is what
 * getContext returns and what the layout inflater is cloned with, so both see this fragment's
 * component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

public abstract class HiltWalletAddressManageFragment <T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager  {
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is first built; if true, getContext returns
     * the wrapper even after the base context is gone.
     */
    public boolean hiltContextReady;
    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a manager fully built
     * by whichever thread created it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injector call, so injection happens at most once per instance although
     * both onAttach overloads call inject.
     */
    public boolean injected = false;

    public HiltWalletAddressManageFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Example: an unattached fragment with the flag false gets null; an attached one gets the
     * wrapper, built here if not yet created.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fragment-bound wrapper, so views inflated from it see the same wrapped
        // context as the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Lock plus inner recheck ensure only one manager is ever created, even when threads
            // race past the outer check.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WalletAddressManageFragment_GeneratedInjector) generatedComponent()).inject((WalletAddressManageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes with no wrapper yet; fails if the existing wrapper belongs to a different
        // activity, meaning this instance was reattached to a new host.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
