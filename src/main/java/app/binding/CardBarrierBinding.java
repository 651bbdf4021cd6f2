package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Binding for the cardBarrier layout; the image and texts are AppCompat types, so the layout must
 * declare them that way or the casts fail.
 */
public final class CardBarrierBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final AppCompatImageView image;
	public final Barrier barrier;
	public final CardView cardView;
	public final AppCompatTextView firstText;
	public final AppCompatTextView secondText;
    public CardBarrierBinding(ConstraintLayout rootView, AppCompatImageView image, Barrier barrier, CardView cardView, AppCompatTextView firstText, AppCompatTextView secondText)
    {
        this.rootView = rootView;
		this.image = image;
		this.barrier = barrier;
		this.cardView = cardView;
		this.firstText = firstText;
		this.secondText = secondText;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	/**
	 * Shorthand for inflating with no parent and no attaching.
	 */
	public static CardBarrierBinding inflate(LayoutInflater inflater)
	{
		return inflateInto(inflater, null, false);
	}
	
	public static CardBarrierBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
			View vi = inflater.inflate(LayoutIds2.cardBarrier, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return CardBarrierBinding.bind(vi);
	}
	
	public static CardBarrierBinding bind(View view)
	{
		int vi=ResourceIds.cardBarrierImage;
		AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, vi);
		if (image != null)
		{
			vi = ResourceIds.cardBarrierBarrier;
			// A Barrier must also be present, although it only positions other views.
			Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, vi);
			if (barrier != null)
			{
				vi = ResourceIds.cardBarrierCard;
				CardView cardView = (CardView)ViewBindings.findChildViewById(view, vi);
				if (cardView != null)
				{
					vi = ResourceIds.cardBarrierFirstText;
					AppCompatTextView firstText = (AppCompatTextView)ViewBindings.findChildViewById(view, vi);
					if (firstText != null)
					{
						vi = ResourceIds.cardBarrierSecondText;
						AppCompatTextView secondText = (AppCompatTextView)ViewBindings.findChildViewById(view, vi);
						if (secondText != null)
						{
							return new CardBarrierBinding((ConstraintLayout)view,image,barrier,cardView,firstText,secondText); 
						}
					}
				}
			}
		}
		// vi names whichever of the five lookups failed first.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
