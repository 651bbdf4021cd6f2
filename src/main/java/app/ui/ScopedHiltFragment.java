/*
 * Base for a view-binding fragment that takes part in Hilt injection. It wraps the host context,
 * lazily creates its component manager, and on first attach injects the concrete subclass through
 * PresenterInjector. Both onAttach overloads keep the wrap-then-inject order, and the context,
 * inflater and ViewModel factory handed out all route through Hilt.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScopedHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

   /**
    * First call only: builds the wrapper from the current host context and records the flag that
    * getContext consults.
    */
   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public Context getContext() {
      // Before attachment there is no wrapped context to hand out
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      } else {
         // Reached with a host context or an existing wrapper, so a non-null wrapper is returned.
         this.ensureContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectIfNeeded();
   }

   /**
    * Replaces the inflater's context with a Hilt wrapper so that inflated views resolve through
    * the fragment's component.
    */
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

/**
 * Volatile so that a manager created under componentLock is safely visible without locking.
 */
public volatile FragmentComponentManager componentManager;
public final Object componentLock;
public ContextWrapper componentContext;
public boolean isHiltContext;
/**
 * Set true before the inject call, giving at most one injection per instance.
 */
public boolean injected;

public ScopedHiltFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
   super(bindingInflater);
   this.componentLock = new Object();
   this.injected = false;
}

/**
 * Double-checked locking: the inner test stops two threads that both saw null from creating two
 * managers.
 */
public final FragmentComponentManager getComponentManager() {
   if (this.componentManager == null) {
      synchronized(this.componentLock) {
         if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
         }
      }
   }

   return this.componentManager;
}

public FragmentComponentManager createComponentManager() {
   return new FragmentComponentManager(this);
}

// Field injection runs only once, through the generated component
public void injectIfNeeded() {
   if (!this.injected) {
      // Requires this instance to be a SelectBankFragment because of the explicit cast on the
      // inject call.
      this.injected = true;
      ((PresenterInjector)this.generatedComponent()).inject((SelectBankFragment)UnsafeCasts.unsafeCast(this));
   }

}

public void onAttach(Activity activity) {
   super.onAttach(activity);
   // Example: attached first to activity A, the wrapper points at A. A later attach to activity B
   // makes the check fail with IllegalStateException, while a repeat attach to A passes.
   Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
   this.ensureContext();
   this.injectIfNeeded();
}
}
