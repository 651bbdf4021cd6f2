/*
 * Binds a FrameLayout root and the RecyclerView inside it, storing the root both as rootView and
 * as frame. bind needs only the list to be present among the root's descendants.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class FrameRecyclerBinding implements ViewBinding
{
	public final FrameLayout rootView;
	public final FrameLayout frame;
	public final RecyclerView recyclerView;
    public FrameRecyclerBinding(FrameLayout rootView, FrameLayout frame, RecyclerView recyclerView)
    {
        this.rootView = rootView;
		this.frame = frame;
		this.recyclerView = recyclerView;
    }
	
	@Override
	public FrameLayout getRoot()
	{
		return rootView;
	}
	
	public static FrameRecyclerBinding bind(View view)
	{
		// The root view doubles as the frame field
		FrameLayout root=(FrameLayout)view;
		// The cast above runs before the lookup, so a root that is not a FrameLayout fails with
		// ClassCastException even if the list exists.
		int vi=ResourceIds.frameRecyclerList;
		RecyclerView recyclerView=(RecyclerView)ViewBindings.findChildViewById(view,vi);
		if(recyclerView!=null)
			return new FrameRecyclerBinding(root,root,recyclerView);
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
