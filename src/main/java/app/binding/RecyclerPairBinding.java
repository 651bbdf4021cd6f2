/*
 * Binds a layout whose root is itself a RecyclerView, exposing it twice, as rootView and as
 * recyclerView. inflate creates the recyclerPair layout. bind only null-checks and casts the root,
 * with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds2;

public final class RecyclerPairBinding implements ViewBinding
{
	public final RecyclerView rootView;
	public final RecyclerView recyclerView;
    public RecyclerPairBinding(RecyclerView rootView, RecyclerView recyclerView)
    {
        this.rootView = rootView;
		this.recyclerView = recyclerView;
    }
	
	@Override
	public RecyclerView getRoot()
	{
		return rootView;
	}
	
	public static RecyclerPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		View vi = inflater.inflate(LayoutIds2.recyclerPair, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return RecyclerPairBinding.bind(vi);
	}
	
	public static RecyclerPairBinding bind(View view)
	{
		if(view!=null){
			// The root view is itself the list
			RecyclerView recyclerView=(RecyclerView)view;
			return new RecyclerPairBinding((RecyclerView)view,recyclerView);
		}
		// A null root ends here. Unlike the other bindings, the message names the argument, not a
		// resource id.
		throw new NullPointerException("rootView");
	}
	
}
