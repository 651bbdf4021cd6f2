/*
 * Base for a view-binding fragment that takes part in Hilt injection. It builds one
 * FragmentComponentManager per instance on first use, wraps the host context through it, and
 * injects the fragment on attach. Both onAttach overloads run initContext and then inject, and the
 * injected flag makes the later run a no-op. The instance must be a CarouselFragment, because
 * inject casts this to that type before handing it to the generated component.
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

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBinding;

public abstract class HomeHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Holds whether the get-context fix is disabled. If it is, getContext still returns the wrapper
    * after super.getContext() becomes null.
    */
   public boolean contextChecked;
   /**
    * Volatile so that the double-checked lock in componentManager publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HomeHiltFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before attachment, and after detachment unless the fix is disabled. Otherwise
      // it builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt wrapper around it, so the views it inflates resolve
      // against this fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager componentManager() {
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

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a repeated attach never injects twice.
         this.injected = true;
         ((CarouselFragmentInjector)this.generatedComponent()).inject((CarouselFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Throws if the cached wrapper belongs to a different activity, meaning this instance was
      // reattached elsewhere. A first attach, with no wrapper yet, passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
