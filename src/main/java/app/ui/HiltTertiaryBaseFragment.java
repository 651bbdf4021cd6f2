package app.ui;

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

import gb.c_2;
import gb.d_2;
import gb.e_2;

import pc.p_2;

import y4.a_2;

/**
 * Hilt base for a binding-inflated fragment. It wraps its context and inflater with its component
 * and injects members once.
 */
public abstract class HiltTertiaryBaseFragment<T extends a_2> extends BaseFragment<T> implements c_2 {
    public boolean contextReady;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            // This is created on the first call only. The first host context stays wrapped for the
            // fragment's lifetime.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is true, getContext keeps returning the wrapper after the host context
            // becomes null.
            contextReady = ab.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // This returns null before attach, and after detach unless the flag permits the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models get their bindings from the
        // component.
        return db.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        // The context is set up first so that injection runs against the wrapped context.
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here can reach the fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The binding inflater is forwarded unchanged to BaseFragment.
     */
    public HiltTertiaryBaseFragment(p_2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Returns the generated component manager for this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field creates exactly one manager, even under
        // concurrent calls.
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
        // Both onAttach overloads call this method. The flag prevents a second injection.
        if (!injected) {
            injected = true;
            // Members are injected once through the generated component.
            ItemInjector itemInjector = ((ItemInjector) generatedComponent());
            PasswordCaptchaFragment fragment = (PasswordCaptchaFragment) e_2.a(this);
            itemInjector.inject(fragment);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        @SuppressWarnings("deprecation")
        boolean isValid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        d_2.c(
                isValid,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }
}
