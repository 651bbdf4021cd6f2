package app.fragment.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.fragment.eventinfo.CallbackEventInfoFragment;
import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * Injectable base for {@link LiveStreamFragment}, which uses view binding.
 */
public abstract class BindingFragment<T extends ViewBinding>
        extends CallbackEventInfoFragment<T>
        implements GeneratedComponentManager {

    public BindingFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    // Generated component manager for all the dependency injection setup
    public volatile FragmentComponentManager componentManager;

    // Component context data in case there is a context
    public ContextWrapper componentContext;

    // Lock guarding the lazy creation of the component manager
    public final Object componentLock = new Object();

    // Flag read from the host context; when set, getContext() returns the wrapper even without a host context
    public boolean hasParent;

    // Injection state flag
    public boolean injectedOnce = false;


    // Ensures context wrapper is created
    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Built from the first host context and then kept. Later attaches reuse it, which the
            // check in onAttach(Activity) relies on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only set here, so getContext() sees one fixed value after the wrapper exists.
            hasParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment once through the component's injector
    public void inject() {
        if (!injectedOnce) {
            // Set before injecting, so the second onAttach overload or a re-entrant call skips
            // injection.
            injectedOnce = true;
            // Only LiveStreamFragment has injected members; the other subclasses (the basketball
            // analysis and bulletin pages) have none to inject.
            Object unsafeCasted = UnsafeCasts.unsafeCast(this);
            if (unsafeCasted instanceof LiveStreamFragment) {
                LiveStreamFragmentInjector injector = ((LiveStreamFragmentInjector) generatedComponent());
                injector.inject((LiveStreamFragment) unsafeCasted);
            }
        }
    }

    // Returns the fragment's component
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Gets the context from the fragment
    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned unless the flag was set.
        if (super.getContext() == null && !hasParent) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    // Wraps the default view model provider factory
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Inject on attach
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Clones the layout inflater into the component's context wrapper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the check inside the lock see a manager
        // another thread created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates the component manager
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injection on Activity attach
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper holds the first activity, so attaching to a different activity fails here
        // rather than injecting against a stale context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
