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
 * Holds two text views, two images and a label from the textImagePair layout.
 */
public final class TextImagePairBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final TextView firstText;
	public final TextView labelText;
	public final ImageView firstImage;
	public final ImageView secondImage;
	public final TextView secondText;
    public TextImagePairBinding(ConstraintLayout rootView, TextView firstText, TextView labelText, ImageView firstImage, ImageView secondImage, TextView secondText)
    {
        this.rootView = rootView;
		this.firstText = firstText;
		this.labelText = labelText;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.secondText = secondText;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	/**
	 * Always inflates with attach set to false, then adds the view itself, so the returned root is
	 * the layout's own ConstraintLayout.
	 */
	public static TextImagePairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
			View vi = inflater.inflate(LayoutIds2.textImagePair, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return TextImagePairBinding.bind(vi);
	}
	
	public static TextImagePairBinding bind(View view)
	{
		int vi=ResourceIds.textImagePairFirstText;
		TextView firstText = (TextView)ViewBindings.findChildViewById(view, vi);
		if (firstText != null)
		{
			// labelText is a shared ID, so this layout and TextIconBinding's layout both need it.
			vi = ResourceIds.labelText;
			TextView labelText = (TextView)ViewBindings.findChildViewById(view, vi);
			if (labelText != null)
			{
				vi = ResourceIds.textImagePairFirstImage;
				ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, vi);
				if (firstImage != null)
				{
					vi = ResourceIds.textImagePairSecondImage;
					ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, vi);
					if (secondImage != null)
					{
						vi = ResourceIds.textImagePairSecondText;
						TextView secondText = (TextView)ViewBindings.findChildViewById(view, vi);
						if (secondText != null)
						{
							return new TextImagePairBinding((ConstraintLayout)view,firstText,labelText,firstImage,secondImage,secondText); 
						}
					}
				}
			}
		}
		// Reached only after some lookup returned null; vi still holds that view's ID.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
