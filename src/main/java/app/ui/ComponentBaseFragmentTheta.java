/*
 * Base fragment that adds Hilt injection to BaseFragment<T>. Attaching wraps the host context in a
 * Hilt context wrapper, then injects once by passing itself, cast to WalletRecordDetailFragment,
 * to onRequest on the component cast to RequestListener. A lazily built component manager backs
 * generatedComponent(), and getContext(), the layout inflater and the default ViewModel factory
 * all go through Hilt.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class ComponentBaseFragmentTheta<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    // Context wrapper we create lazily as needed.
    public ContextWrapper contextWrapper;

    // When set, getContext() builds the wrapper even if the base context is null.
    public boolean contextReady;

    /**
     * Volatile so the unlocked check in getComponentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ComponentBaseFragmentTheta(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);

    }



    /**
     * Only the first call builds a wrapper; contextReady is written after it, so when contextReady
     * is true the wrapper is already built.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Reached with a null base context only when contextReady is true, and then the wrapper
        // already exists, so none is built from null.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Base attach runs first so super.getContext() is non-null when the wrapper is built from
        // it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void inject() {
        if (!injected) {
            // Set before the component call, so repeats and re-entrant calls do nothing and a call
            // that throws is not retried; the subclass must be a WalletRecordDetailFragment or the
            // cast throws ClassCastException.
            injected = true;

            ((RequestListener) generatedComponent()).onRequest((WalletRecordDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    // A fragment must not be attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives detach, so a later attach to a different activity fails this check
        // with IllegalStateException.
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Activity objects should be the same.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // In one attach, onAttach(Context) reaches this overload through super.onAttach when the
        // host is an activity, so both steps run here first and their repeats there are no-ops.
        initContextWrapper();
        inject();
    }

}
