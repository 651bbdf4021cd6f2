package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Binding for the constraintDual layout; container and rootView are one and the same object.
 */
public final class ConstraintDualBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final ConstraintLayout container;
	public final TextView firstText;
	public final ImageView image;
	public final TextView secondText;
	public final View divider;
    public ConstraintDualBinding(ConstraintLayout rootView,
		ConstraintLayout container, TextView firstText,
		ImageView image,
		TextView secondText,
		View divider)
    {
        this.rootView = rootView;
		this.container = container;
		this.firstText = firstText;
		this.image = image;
		this.secondText = secondText;
		this.divider = divider;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static ConstraintDualBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
			View vi = inflater.inflate(LayoutIds2.constraintDual, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return ConstraintDualBinding.bind(vi);
	}
	
	/**
	 * Casting the root first means a wrong root type fails immediately, before any child is
	 * searched.
	 */
	public static ConstraintDualBinding bind(View view)
	{
		// The root view doubles as the container field
		ConstraintLayout root=(ConstraintLayout)view;
		
		int vi=ResourceIds.constraintDualFirstText;
		TextView firstText=(TextView)ViewBindings.findChildViewById(view,vi);
		if(firstText!=null)
		{
			vi = ResourceIds.constraintDualImage;
			ImageView image = (ImageView)ViewBindings.findChildViewById(view, vi);
			if (image != null)
			{
				vi = ResourceIds.constraintDualSecondText;
				TextView secondText = (TextView)ViewBindings.findChildViewById(view, vi);
				if (secondText != null)
				{
					vi = ResourceIds.constraintDualDivider;
					// Kept as a plain View, so the divider can be any view type.
					View divider = ViewBindings.findChildViewById(view, vi);
					if (divider != null)
					{
						return new ConstraintDualBinding(root,root,firstText,image,secondText,divider); 
					}
				}
			}
		}
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
