/*
 * Adds Hilt-style injection to a home fragment. On attach it wraps the host context in a fragment
 * component context, keeps that wrapper for the fragment's life and injects dependencies once.
 * getContext() hands out the wrapper, and layout inflaters are cloned onto a wrapper as well.
 */
package com.yh.dbj.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends BaseHomeFragment {
    /**
     * Guards injection so the two onAttach overloads, which can both run for one attach, inject
     * only once.
     */
    public boolean injected2 = false;
    public ContextWrapper componentContext2;
    // When false, getContext() returns null while the base context is null.
    public boolean isHiltContext2;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isHiltContext2) {
            return null;
        }
        ensureContext();
        // Once built, the same wrapper is returned on every later call, even if the base context
        // changes.
        return componentContext2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings while making views inflated through it see the
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity than the one its cached
        // wrapper was built from.
        Preconditions.checkState(
                componentContext2 == null
                        || FragmentComponentManager.findActivity(componentContext2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    private void ensureContext() {
        if (componentContext2 == null) {
            // creates componentContext from current Context, not necessarily from direct parent.
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, so it reflects the context present at first
            // attach.
            isHiltContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded() {
        if(!injected2) {
            injected2 = true;
            ((HomeFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
