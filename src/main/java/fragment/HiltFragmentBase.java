package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;
import com.yh.dbj.fragment.GameSearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that wraps its context for Hilt and injects itself on the first attach.
 */
public abstract class HiltFragmentBase<T extends ViewBinding>
        extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * The ContextWrapper for the injection context, or null if {@link #onAttach(Context)} has not
     * been called yet.
     */
    public ContextWrapper context;

    /** Whether the wrapped context is still returned once the fragment has no context of its own. */
    public boolean contextReady;

    /**
     * Whether the injection of {@code this} has been completed. Injection happens on the
     * fragment's first {@link #onAttach}; later attaches do not inject again.
     */
    public boolean injected = false;

    /**
     * Volatile for the double-checked creation in componentManager; guarded by componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragmentBase(
            Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater
    ) {
        super(bindingInflater);
    }

    /**
     * Wraps the raw context once; later calls keep the first wrapper even after a re-attach.
     */
    private void initContext() {
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // Recorded when the wrapper is created, and decides whether getContext still returns
            // the wrapper after detach.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach the wrapper is returned only if contextReady was set; otherwise this
        // matches the platform contract and yields null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Creates the wrapper lazily here too, since getContext can run before onAttach.
        initContext();
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the factory for injected view models, falling back to the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must run first so super.getContext() is non-null when the wrapper
        // is built.
        super.onAttach(context);
        initContext();
        // Injection follows wrapper creation, because dependencies may be resolved through that
        // context.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so views inflated by this fragment can also
        // be injected.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        result,
                        this
                )
        );
    }

    /**
     * Creates the manager at most once even under concurrent calls; the field is read again inside
     * the lock.
     */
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

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a re-entrant or later attach never injects twice; if
     * injection throws, it is not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;

            // The generated component must implement Injectable, or this cast throws
            // ClassCastException.
            Injectable injectable = (Injectable) generatedComponent();
            injectable.inject((GameSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = context;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // Same order as the Context overload: wrapper first, then the one-time injection.
        initContext();
        inject();
    }
}
