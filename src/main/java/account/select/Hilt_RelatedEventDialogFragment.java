/*
 * Abstract dialog fragment base that attaches a Hilt fragment component to
 * RelatedEventDialogFragment and injects its members. On attach, each onAttach overload wraps the
 * host context once, then injectOnce casts the component to
 * RelatedEventDialogFragment_GeneratedInjector and injects a single time. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, and view models come from
 * Hilt's default factory. The component manager is built lazily under componentLock.
 */
package account.select;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RelatedEventDialogFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set only by initializeContext, so true guarantees a wrapper, which getContext keeps
     * returning once the host context is gone.
     */
    public boolean hasContext;

    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached with the flag false; otherwise builds the wrapper if
        // missing.
        if (super.getContext() == null && !hasContext) {
            return null;
        } else {
            initializeContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // super.onAttach runs first so super.getContext() is the host context for the wrapper.
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapped context lets inflated views reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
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

    // Members are injected only once per instance.
    public void injectOnce() {
        // this must be a RelatedEventDialogFragment or the cast throws; the flag is set before
        // inject, so a second call from the other overload does nothing.
        if (!injected) {
            injected = true;
            ((RelatedEventDialogFragment_GeneratedInjector) generatedComponent()).inject((RelatedEventDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from a previous attach must belong to this activity; reattaching a kept
        // instance to a new activity fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeContext();
        injectOnce();
    }
}
