/*
 * Wraps an already inflated controls view and its RecyclerView. There is no inflate method, so
 * bind on an existing root and the public constructor are the only ways to get an instance.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * The player's controls include (PlayerBinding.controls): its root and the route list that
 * FullScreenLiveActivity fills.
 */
public final class ControlsBinding implements ViewBinding
{
	public final View rootView;
	public final RecyclerView recyclerView;
    public ControlsBinding(View rootView, RecyclerView recyclerView)
    {
        this.rootView = rootView;
		this.recyclerView = recyclerView;
    }
	
	@Override
	public View getRoot()
	{
		return rootView;
	}
	
	public static ControlsBinding bind(View view)
	{
		// The id comes from ResourceIds rather than R. The root is kept as a plain View, so no
		// cast of it can fail.
		int vi=ResourceIds.recyclerView;
		RecyclerView recyclerView=(RecyclerView)ViewBindings.findChildViewById(view,vi);
		if(recyclerView!=null)
			return new ControlsBinding(view,recyclerView);
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
