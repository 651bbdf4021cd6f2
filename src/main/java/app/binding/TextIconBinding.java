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
 * Same view set as TextImagePairBinding but looked up in a different order and from the textIcon
 * layout.
 */
public final class TextIconBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final TextView firstText;
	public final TextView secondText;
	public final ImageView firstImage;
	public final TextView labelText;
	public final ImageView secondImage;
    public TextIconBinding(ConstraintLayout rootView, TextView firstText, TextView secondText, ImageView firstImage, TextView labelText, ImageView secondImage)
    {
        this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.firstImage = firstImage;
		this.labelText = labelText;
		this.secondImage = secondImage;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static TextIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
			View vi = inflater.inflate(LayoutIds2.textIcon, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return TextIconBinding.bind(vi);
	}
	
	/**
	 * The order of lookups decides which missing ID is reported when several are absent.
	 */
	public static TextIconBinding bind(View view)
	{
		int vi=ResourceIds.textIconFirstText;
		TextView firstText = (TextView)ViewBindings.findChildViewById(view, vi);
		if (firstText != null)
		{
			vi = ResourceIds.textIconSecondText;
			TextView secondText = (TextView)ViewBindings.findChildViewById(view, vi);
			if (secondText != null)
			{
				vi = ResourceIds.textIconFirstImage;
				ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, vi);
				if (firstImage != null)
				{
					// Uses the shared labelText ID rather than a textIcon-specific one.
					vi = ResourceIds.labelText;
					TextView labelText = (TextView)ViewBindings.findChildViewById(view, vi);
					if (labelText != null)
					{
						vi = ResourceIds.textIconSecondImage;
						ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, vi);
						if (secondImage != null)
						{
							return new TextIconBinding((ConstraintLayout)view,firstText,secondText,firstImage,labelText,secondImage); 
						}
					}
				}
			}
		}
		// getResourceName throws if the ID is not in the resources, which would replace the
		// missing-view message.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
