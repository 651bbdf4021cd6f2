package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.yh.dbj.base.BaseFragment;
import com.yh.dbj.fragment.PromotionChallengeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import gb.c_2;
import gb.d_2;
import gb.e_2;

import pc.p_2;

import y4.a_2;

/**
 * Base for PromotionChallengeFragment; the component is cast to PromotionChallengeInjector to
 * inject it.
 */
public abstract class PromotionChallengeHiltFragment<T extends a_2> extends BaseFragment<T> implements c_2 {
   public ContextWrapper contextWrapper;
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting so a repeated onAttach, from either overload, does nothing further.
    */
   public boolean injected = false;

   public PromotionChallengeHiltFragment(p_2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   /**
    * Runs only while no wrapper exists; the wrapper is then reused for the fragment's lifetime.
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
      // Null before attach when no context was ever seen; a wrapper is never made around nothing.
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
      // Inflated views get the component-aware wrapper instead of the plain host context.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked creation: the volatile field lets threads skip the lock after the first
      // build.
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
         // The cast to PromotionChallengeFragment throws if the runtime subclass is another type.
         this.injected = true;
         ((PromotionChallengeInjector)this.generatedComponent()).inject((PromotionChallengeFragment)e_2.a(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before initContext, so null means this is the first attach.
      ContextWrapper wrappedContext = this.contextWrapper;
      // Holds when no wrapper exists or it belongs to the same activity now attaching.
      d_2.c(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
