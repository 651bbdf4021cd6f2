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
 * Base for PromotionFragment; the component is cast to InjectorD for injection.
 */
public abstract class MessageHiltFragment<T extends a_2> extends BaseFragment<T> implements c_2 {
   public ContextWrapper contextWrapper;
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * One-shot flag; both attach paths share it.
    */
   public boolean injected = false;

   public MessageHiltFragment(p_2<? super LayoutInflater, ? super ViewGroup, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   /**
    * Creates the wrapper only once; the flag is fixed at that point.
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
      // Returns null before attach when no context was ever recorded.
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
      // The clone uses a wrapper so views resolve through this fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager getComponentManager() {
      // At most one manager is created, even under concurrent first calls.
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
         // Set before the call, so a thrown exception does not lead to re-injection.
         this.injected = true;
         ((InjectorD)this.generatedComponent()).inject((PromotionFragment)e_2.a(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before initContext; null means no earlier attach.
      ContextWrapper wrappedContext = this.contextWrapper;
      // Requires the wrapper's activity to match the new one on re-attach.
      d_2.c(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
