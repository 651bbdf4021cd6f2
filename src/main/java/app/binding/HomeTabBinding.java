/*
 * Binds the homeTab layout: inflate delegates to inflateInto, which inflates the layout and passes
 * its root to bind. bind resolves four children (two RelativeLayouts, the HomeTabLayout and a
 * FrameLayout) in nested order. It stores the ConstraintLayout root as both rootView and
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.HomeTabLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class HomeTabBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final RelativeLayout firstLayout;
	public final HomeTabLayout tabLayout;
	public final RelativeLayout secondLayout;
	public final FrameLayout frameContainer;
	public final ConstraintLayout container;
    public HomeTabBinding(ConstraintLayout rootView, RelativeLayout firstLayout, HomeTabLayout tabLayout, RelativeLayout secondLayout, FrameLayout frameContainer, ConstraintLayout container)
    {
        this.rootView = rootView;
		this.firstLayout = firstLayout;
		this.tabLayout = tabLayout;
		this.secondLayout = secondLayout;
		this.frameContainer = frameContainer;
		this.container = container;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static HomeTabBinding inflate(LayoutInflater inflater)
	{
			// Same as inflateInto with no parent, so the root comes back detached.
			return inflateInto(inflater, null, false);
	}

	public static HomeTabBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
			// Passing parent with attach false gives the root the parent's layout params while
			// still returning the root itself. parent must not be null when attachToParent is
			// true.
			View vi = inflater.inflate(LayoutIds2.homeTab, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return HomeTabBinding.bind(vi);
	}
	
	public static HomeTabBinding bind(View view)
	{
		// vi tracks the id being checked, so the final exception names the first of the four views
		// found missing.
		int vi=ResourceIds.homeTabFirstLayout;
		RelativeLayout firstLayout = (RelativeLayout)ViewBindings.findChildViewById(view, vi);
		if (firstLayout != null)
		{
			vi = ResourceIds.homeTabLayout;
			HomeTabLayout tabLayout  = (HomeTabLayout)ViewBindings.findChildViewById(view, vi);
			if (tabLayout != null)
			{
				vi = ResourceIds.homeTabSecondLayout;
				RelativeLayout secondLayout = (RelativeLayout)ViewBindings.findChildViewById(view, vi);
				if (secondLayout != null)
				{
					vi = ResourceIds.homeTabFrame;
					FrameLayout frameContainer = (FrameLayout)ViewBindings.findChildViewById(view, vi);
					if (frameContainer != null)
					{
						// The root view doubles as the container field
						ConstraintLayout root=(ConstraintLayout)view;
						return new HomeTabBinding(root,firstLayout,tabLayout,secondLayout,frameContainer,root); 
					}
				}
			}
		}
		// Reached when any of the nested null checks fails; the root is never cast in that case.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
