/*
 * Hilt base for a view-binding fragment whose runtime type must be InfoSectionBinding. inject
 * casts this to that type and passes it to the generated component's onModuleReady. The component
 * manager is built lazily with double-checked locking, and getContext hands out a Hilt context
 * wrapper. Each onAttach overload calls initContext before inject, and the injected flag keeps
 * injection to a single call per instance.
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

public abstract class ProfileHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Computed together with the wrapper. When true, getContext does not return null after detach.
    */
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor used only by componentManager to create the manager once.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public ProfileHiltFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   /**
    * No-op after the first call, so the wrapper and flag reflect the first base context seen.
    */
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
      // Example: a detached fragment with the fix enabled gives null; with the fix disabled it
      // gives the old wrapper.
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
      // Copies the inflater but points it at a Hilt wrapper, so inflated views see this fragment's
      // component.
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
         // Marked before injecting, so even re-entry during injection returns early.
         this.injected = true;
         ((ModuleListener)this.generatedComponent()).onModuleReady((InfoSectionBinding)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Only a reattach to a different activity fails. The first attach, with no wrapper yet,
      // always passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
