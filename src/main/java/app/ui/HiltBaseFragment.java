/*
 * Abstract BaseFragment that plugs a view-binding fragment into Hilt for
 * TransactionRecordFragment. Attaching creates a Hilt context wrapper, builds a
 * FragmentComponentManager on first use, and injects members through DialogInjector exactly once.
 * The wrapper backs getContext and the layout inflater, and the component backs the default
 * ViewModel factory. Both onAttach overloads run initContext then inject.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Holds the Hilt flag read in initContext. When true, getContext returns the existing wrapper
     * even after super.getContext() turns null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Volatile so the manager published under componentLock is visible, fully constructed, to
     * threads reading without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before the injector call, so repeated onAttach calls do not inject twice.
     */
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper and reads the flag. Afterwards both stay fixed for
     * this instance.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Gives null only if the host context is null and contextReady is false. Otherwise it builds
     * the wrapper if needed and returns it, including after detach when the flag is true.
     */
    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models for this fragment can receive Hilt bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates with a clone backed by a Hilt wrapper, so inflated views get this fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Returns the generated component manager for this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking after creation, and the second, under the lock,
        // stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
            // Members are injected once through the generated component.
            DialogInjector dialogInjector = ((DialogInjector) generatedComponent());
            // Throws ClassCastException if this instance is not a TransactionRecordFragment, or
            // earlier if the component does not implement DialogInjector.
            TransactionRecordFragment fragment = (TransactionRecordFragment) UnsafeCasts.unsafeCast(this);
            dialogInjector.injectTransactionRecordFragment(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet. Otherwise the wrapper's activity must be the one
        // being attached, or checkState fails.
        @SuppressWarnings("deprecation")
        boolean isValid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                isValid,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }
}
