/*
 * Binds four child views of a ConstraintLayout root (a guideline, a card, a list and a title) into
 * final fields. bind checks them in order with nested ifs and returns a new binding only when all
 * four are present. There is no inflate method here, so callers pass a view that is already
 * inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class CardGuidelineBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final Guideline guideline;
	public final CardView cardView;
	public final RecyclerView recyclerView;
	public final TextView titleText;
    public CardGuidelineBinding(ConstraintLayout rootView, Guideline guideline, CardView cardView, RecyclerView recyclerView, TextView titleText)
    {
        this.rootView = rootView;
		this.guideline = guideline;
		this.cardView = cardView;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static CardGuidelineBinding bind(View view)
	{
		// vi is updated before each lookup so that, on failure, it holds the id of the first
		// missing view.
		int vi=ResourceIds.cardGuideline;
		Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, vi);
		if (guideline != null)
		{
			vi = ResourceIds.cardGuidelineCard;
			CardView cardView = (CardView)ViewBindings.findChildViewById(view, vi);
			if (cardView != null)
			{
				vi = ResourceIds.cardGuidelineRecycler;
				RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, vi);
				if (recyclerView != null)
				{
					vi = ResourceIds.titleText;
					TextView titleText = (TextView)ViewBindings.findChildViewById(view, vi);
					if (titleText != null)
					{
						return new CardGuidelineBinding((ConstraintLayout)view,guideline,cardView,recyclerView,titleText); 
					}
				}
			}
		}
		// Reached whenever any lookup returned null; getResourceName turns the id into its full
		// resource name for the message.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
