/*
 * An abstract BaseFragment that connects a view-binding fragment to Hilt. On attach it wraps the
 * host context and injects members once through LoaderInjector, using a FragmentComponentManager
 * that is built lazily. getContext, the layout inflater and the default ViewModel factory all go
 * through that wrapper or component. Views and view models created here therefore see Hilt
 * bindings.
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

public abstract class HiltAlternateBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set in initContext from the Hilt flag. When it is true, getContext keeps returning the
     * wrapper after the host context becomes null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that skips the lock in componentManager still sees a manager that is
     * fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so the second onAttach overload, or any later attach, skips injection.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call. Later calls keep the first wrapper and the first
     * flag reading.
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
     * Returns null only when the host context is null and contextReady is false. For example,
     * after detach with contextReady true, the wrapper built earlier is still returned.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        initContext();
        inject();
    }

    /**
     * Clones the inflater over a Hilt wrapper so views inflated by this fragment resolve the
     * fragment's component context.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltAlternateBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Returns the generated component manager for this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked read avoids the lock once the manager exists, and
        // the locked re-check ensures only one manager is ever created.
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
            LoaderInjector loaderInjector = ((LoaderInjector) generatedComponent());
            // Throws ClassCastException unless this instance is a ForgetPasswordFragment. The cast
            // above likewise needs the component to implement LoaderInjector.
            ForgetPasswordFragment fragment = (ForgetPasswordFragment) UnsafeCasts.unsafeCast(this);
            loaderInjector.inject(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to a different activity once a wrapper exists. A first attach, with
        // no wrapper yet, always passes.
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
