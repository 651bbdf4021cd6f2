/*
 * Adds Hilt injection to a view-binding fragment. A FragmentComponentManager is made lazily per
 * instance, getContext and the layout inflater hand out Hilt context wrappers, and attaching
 * injects the fragment once. The instance must be a WithdrawFragment, or the cast made before
 * injection fails. Both attach paths call initContext before inject.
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

/**
 * Base for WithdrawFragment; the component is cast to ResultCallback and onResult is called.
 */
public abstract class WalletHiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built by initContext from the base context and kept for the lifetime of the instance.
    */
   public ContextWrapper contextWrapper;
   /**
    * Set together with the wrapper. When true, getContext returns the wrapper even without a base
    * context.
    */
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   /**
    * Dedicated monitor, so manager creation does not lock on the fragment itself.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public WalletHiltFragment(Function2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before attachment. With a base context present, it initializes lazily and
      // returns the wrapper.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt wraps the default factory, letting view models requested here use injected
      // dependencies.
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
      // Views inflated through the clone see this fragment's Hilt component through the wrapper.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            // Double-checked: a thread that lost the race finds the manager already set and skips
            // creation.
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
         // Marked before onResult, so a repeated attach does not inject again.
         this.injected = true;
         ((ResultCallback)this.generatedComponent()).onResult((WithdrawFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.contextWrapper;
      // Rejects a second attach to a different activity; with no wrapper yet, the check passes.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
