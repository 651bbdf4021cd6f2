package account.select;

import ab.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import gb.c_2;
import gb.d_2;
import gb.e_2;

/**
 * Base for AreaPickerDialog that wraps its context and injects its fields once, on first attach.
 */
public abstract class HiltAreaPickerDialog extends androidx.fragment.app.m_2 implements c_2 {

    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile account.select.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once: the wrapper is built on the first call and later calls keep it.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = account.select.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, with no context ready, this returns null rather than an unwrapped
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return db.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag stops a second attach from injecting the fields again.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so views can reach the same component as the
        // fragment.
        return inflater.cloneInContext(account.select.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field plus the lock mean one manager per fragment, even
     * under concurrent first calls.
     */
    public final account.select.FragmentComponentManager componentManager() {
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
     * Creates the {@link account.select.FragmentComponentManager} that will be used for the component.
     *
     * <p>Use this method to return a custom {@link account.select.FragmentComponentManager} instance.
     **/
    public account.select.FragmentComponentManager createComponentManager() {
        return new account.select.FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before inject, so a re-entrant call during injection does not inject
            // a second time.
            injected = true;
            AreaPickerDialogInjector component = (AreaPickerDialogInjector) generatedComponent();
            component.inject((AreaPickerDialog) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the wrapper before initContext, so the check sees only an earlier attach.
        ContextWrapper wrapper = contextWrapper;
        // Fails when a retained fragment comes back attached to a different activity than the one
        // it was wrapped for.
        d_2.c(
                wrapper == null || account.select.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
