/*
 * Binds the radiusCut layout, whose root is a RadiusCutConstraintLayout, to six child views: an
 * image, two texts, a divider view, a RecyclerView and a title. inflate and inflateInto create the
 * view tree. bind resolves the children in order and fails on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class RadiusCutBinding implements ViewBinding
{
	public final RadiusCutConstraintLayout rootView;
	public final ImageView image;
	public final TextView firstText;
	public final View divider;
	public final TextView secondText;
	public final RecyclerView recyclerView;
	public final TextView titleText;
    public RadiusCutBinding(RadiusCutConstraintLayout rootView, ImageView image,
		TextView firstText, View divider,
		TextView secondText,
		RecyclerView recyclerView,
		TextView titleText)
    {
        this.rootView = rootView;
		this.image = image;
		this.firstText = firstText;
		this.divider = divider;
		this.secondText = secondText;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
    }
	
	@Override
	public RadiusCutConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static RadiusCutBinding inflate(LayoutInflater inflater)
	{
		// Inflates without a parent, so the root is returned unattached.
		return inflateInto(inflater, null, false);
	}

	public static RadiusCutBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Inflating detached and then calling addView returns the layout root itself, while the
		// parent still supplies layout params. parent must be non-null when attachToParent is
		// true.
		View vi = inflater.inflate(LayoutIds2.radiusCut, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return RadiusCutBinding.bind(vi);
	}


	public static RadiusCutBinding bind(View view)
	{
		int vi=ResourceIds.radiusCutImage;
		ImageView image = (ImageView)ViewBindings.findChildViewById(view, vi);
		if (image != null)
		{
			vi = ResourceIds.radiusCutFirstText;
			TextView firstText  = (TextView)ViewBindings.findChildViewById(view, vi);
			if (firstText != null)
			{
				vi = ResourceIds.radiusCutDivider;
				// The divider is kept as a plain View, so any view type with that id is accepted.
				View divider = ViewBindings.findChildViewById(view, vi);
				if (divider != null)
				{
					vi = ResourceIds.radiusCutSecondText;
					TextView secondText = (TextView)ViewBindings.findChildViewById(view, vi);
					if (secondText != null)
					{
						vi = ResourceIds.radiusCutRecycler;
						RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, vi);
						if (recyclerView != null)
						{
							// The title uses the shared titleText id rather than a
							// radiusCut-specific one.
							vi = ResourceIds.titleText;
							TextView titleText = (TextView)ViewBindings.findChildViewById(view, vi);
							if (titleText != null)
							{
								// The root cast requires the inflated root to be a
								// RadiusCutConstraintLayout; any other root type throws
								// ClassCastException.
								return new RadiusCutBinding((RadiusCutConstraintLayout)view,image,firstText,divider,secondText,recyclerView,titleText); 
							}
						}
					}
				}
			}
		}
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
