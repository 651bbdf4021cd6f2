/*
 * Abstract plain Fragment that plugs into Hilt for DonateFragment. Attaching wraps the host
 * context, builds a FragmentComponentManager on demand, and binds members once through
 * ComponentBinder. The wrapper serves getContext and the layout inflater, and the component serves
 * the default ViewModel factory. Both onAttach overloads follow the same initContext-then-inject
 * order.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt flag captured in initContext. When true, getContext keeps handing out the wrapper once
     * the host context is null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Volatile so a manager written inside the locked block is safely seen by readers on the fast
     * path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject; it is set first so later onAttach calls return without rebinding.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper once. The flag is read only at that moment and is not refreshed.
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
        // Null results only when both super.getContext() is null and contextReady is false. With
        // the flag true, a detached fragment still gets its earlier wrapper.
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
        // Calls the superclass first so the host context is available to initContext.
        super.onAttach(activity);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so views it creates see this fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component manager for this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking ensures a single manager even when several threads ask at once.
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
            ComponentBinder componentBinder = ((ComponentBinder) generatedComponent());
            // Throws ClassCastException unless this instance is a DonateFragment. The component
            // cast above needs ComponentBinder.
            DonateFragment fragment = (DonateFragment) UnsafeCasts.unsafeCast(this);
            componentBinder.bind(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when there is no wrapper, and on reattach only to the same
        // activity. Otherwise checkState fails.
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
