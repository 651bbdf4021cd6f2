/*
 * Abstract plain Fragment hooked into Hilt for FastCardShortcutFragment. Attaching wraps the host
 * context, and a FragmentComponentManager is created on first request. Members are passed once to
 * TaskListener.onTask. The wrapper feeds getContext and the layout inflater, and the component
 * feeds the default ViewModel factory. Both onAttach overloads run initContext then inject.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSecondaryFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt flag captured in initContext. When true, getContext keeps returning the wrapper once
     * the host context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Volatile so lock-free readers see a manager fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set first, so any further onAttach does not call the injector again.
     */
    public boolean injected = false;

    /**
     * The wrapper and flag are set on the first call and never replaced.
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

    @Nullable
    @Override
    public Context getContext() {
        // Null only when the host context is null and contextReady is false. Otherwise the wrapper
        // is returned, built on demand.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Clones the inflater over a Hilt wrapper so inflated views see this fragment's component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component manager for this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking yields one manager even under concurrent first calls.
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
            TaskListener taskListener = ((TaskListener) generatedComponent());
            // Throws ClassCastException unless this instance is a FastCardShortcutFragment. The
            // component must implement TaskListener.
            FastCardShortcutFragment fragment = (FastCardShortcutFragment) UnsafeCasts.unsafeCast(this);
            taskListener.onTask(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // No wrapper means a first attach, which passes. Otherwise the wrapper's activity must
        // equal the activity being attached.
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
