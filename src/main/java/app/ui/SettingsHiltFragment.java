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

import gb.c_2;
import gb.d_2;
import gb.e_2;

import pc.p_2;

import y4.a_2;

/**
 * Same attach and injection pattern as the other base fragments; the difference is the component
 * is cast to ReceiverInjector.
 */
public abstract class SettingsHiltFragment<T extends a_2> extends BaseFragment<T> implements c_2 {
   public ContextWrapper contextWrapper;
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Flipped before injecting, so both onAttach overloads together inject at most once per
    * instance.
    */
   public boolean injected = false;

   public SettingsHiltFragment(p_2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   /**
    * Runs only while contextWrapper is null, so the wrapper and contextChecked are fixed after the
    * first call.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = ab.a_2.a(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and none was recorded at attach time.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return db.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
      // Inflated views see a context wrapped around this fragment, not the raw host.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // First read skips the lock once the volatile manager is set; the second read inside stops a
      // duplicate create.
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
         this.injected = true;
         ((ReceiverInjector)this.generatedComponent()).inject((PersonalReportFragment)e_2.a(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Captured before initContext, which would otherwise set it and defeat the first-attach
      // case.
      ContextWrapper wrappedContext = this.contextWrapper;
      // Passes only when no wrapper exists yet or its activity equals the one now attaching.
      d_2.c(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
