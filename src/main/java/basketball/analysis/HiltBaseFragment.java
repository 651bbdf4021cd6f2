/*
 * A hand-built Hilt fragment base that wraps the context, lazily creates a component manager and
 * injects a BasketballAnalysisFragment at attach. Each onAttach overload calls initContext and
 * then injectOnce. As a result, the context wrapper is built once from the first attached context,
 * and injection runs once per instance. getContext and onGetLayoutInflater hand out Hilt-wrapped
 * contexts, and ViewModels come from the Hilt factory layered over the default one.
 */
package basketball.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextAvailable;

    public HiltBaseFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> inflate) {
        super(inflate);
    }

    /**
     * Runs only while componentContext is null, so super.getContext() must be non-null the first
     * time. Calling it from onAttach, after super.onAttach, ensures this.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, or after detach, unless the Hilt context-fix flag is
        // disabled. In that case the stored wrapper keeps being returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Get the ComponentManager for this class.
     */
    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking on a volatile field so that concurrent callers share one
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new instance of the component manager for this fragment
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce(){
        // The flag is set before injecting, so the second onAttach path skips injection. The cast
        // fails with ClassCastException for any subclass other than BasketballAnalysisFragment.
        if (!injected) {
            injected = true;
            // 注入依赖关系
            FragmentComponent fragmentComponent = (FragmentComponent)generatedComponent();
            BasketballAnalysisFragment f = (BasketballAnalysisFragment)UnsafeCasts.unsafeCast(this);
            fragmentComponent.injectFragment(f);
        }
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check that the fragment is not attached again to a different activity.
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
        // different activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }
}
