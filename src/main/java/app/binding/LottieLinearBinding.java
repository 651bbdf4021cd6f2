/*
 * Binds a LinearLayout root holding a Lottie animation view and a text view. inflate builds the
 * lottieLinear layout and hands the root to bind. bind looks up the animation first and the text
 * second, and returns a binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class LottieLinearBinding implements ViewBinding
{
	public final LinearLayout rootView;
	public final LottieAnimationView animationView;
	public final TextView textView;
    public LottieLinearBinding(LinearLayout rootView, LottieAnimationView animationView, TextView textView)
    {
        this.rootView = rootView;
		this.animationView = animationView;
		this.textView = textView;
    }
	
	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	public static LottieLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// Only this three-argument inflate exists here, so callers always supply the parent
		// argument. It may be null when attachToParent is false.
		View vi = inflater.inflate(LayoutIds2.lottieLinear, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return LottieLinearBinding.bind(vi);
	}
	
	public static LottieLinearBinding bind(View view)
	{
		int vi=ResourceIds.lottieAnimation;
		LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, vi);
		if (animationView != null)
		{
			vi = ResourceIds.lottieText;
			TextView textView = (TextView)ViewBindings.findChildViewById(view, vi);
			if (textView != null)
			{
				return new LottieLinearBinding((LinearLayout)view,animationView,textView); 
			
			}
		}
		// vi holds whichever of the two ids failed, so the message names that view.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
