/*
 * Binds the multiView layout, whose ConstraintLayout root holds twelve looked-up views. These are
 * first and second layouts, a group layout, a group image, two group texts, an icon, an entry
 * layout, an entry image, an entry text, a RecyclerView and a bottom text. inflate creates the
 * layout and passes its root to bind, which resolves the twelve views through nested null checks
 * in a fixed order. A binding is returned only when every lookup succeeds; otherwise one exception
 * names the first view missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

public final class MultiViewBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final ConstraintLayout firstLayout;
	public final ConstraintLayout secondLayout;
	public final ConstraintLayout groupLayout;
	public final ImageView groupImage;
	public final TextView groupFirstText;
	public final TextView groupSecondText;
	public final ImageView icon;
	public final ConstraintLayout entryLayout;
	public final ImageView entryImage;
	public final TextView entryText;
	public final RecyclerView recyclerView;
	public final TextView bottomText;
    /**
     * Stores each view as given; bind is the path that guarantees all of them are non-null.
     */
    public MultiViewBinding(ConstraintLayout rootView,
		ConstraintLayout firstLayout,
		ConstraintLayout secondLayout,
		ConstraintLayout groupLayout,
		ImageView groupImage,
		TextView groupFirstText,
		TextView groupSecondText,
		ImageView icon,
		ConstraintLayout entryLayout,
		ImageView entryImage,
		TextView entryText,
		RecyclerView recyclerView,
		TextView bottomText)
    {
        this.rootView = rootView;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.groupLayout = groupLayout;
		this.groupImage = groupImage;
		this.groupFirstText = groupFirstText;
		this.groupSecondText = groupSecondText;
		this.icon = icon;
		this.entryLayout = entryLayout;
		this.entryImage = entryImage;
		this.entryText = entryText;
		this.recyclerView = recyclerView;
		this.bottomText = bottomText;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	public static MultiViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		// The layout is inflated detached and then added manually, so the returned root is the
		// layout's own root view and not the parent.
		View vi = inflater.inflate(LayoutIds2.multiView, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return MultiViewBinding.bind(vi);
	}
	
	public static MultiViewBinding bind(View view)
	{
		// vi is reassigned before each of the twelve lookups, so the deeper the nesting reached,
		// the later the id it holds when a check fails.
		int vi=ResourceIds.multiFirstLayout;
		ConstraintLayout firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
		if (firstLayout != null)
		{
			vi = ResourceIds.multiSecondLayout;
			ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
			if (secondLayout != null)
			{
				vi = ResourceIds.multiGroupLayout;
				ConstraintLayout groupLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
				if (groupLayout != null)
				{
					vi = ResourceIds.multiGroupImage;
					ImageView groupImage = (ImageView)ViewBindings.findChildViewById(view, vi);
					if (groupImage != null)
					{
						vi = ResourceIds.multiGroupFirstText;
						TextView groupFirstText = (TextView)ViewBindings.findChildViewById(view, vi);
						if (groupFirstText != null)
						{
							vi = ResourceIds.multiGroupSecondText;
							TextView groupSecondText = (TextView)ViewBindings.findChildViewById(view, vi);
							if (groupSecondText != null)
							{
								vi = ResourceIds.multiIcon;
								ImageView icon = (ImageView)ViewBindings.findChildViewById(view, vi);
								if (icon != null)
								{
									vi = ResourceIds.multiEntryLayout;
									ConstraintLayout entryLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
									if (entryLayout != null)
									{
										vi = ResourceIds.multiEntryImage;
										ImageView entryImage = (ImageView)ViewBindings.findChildViewById(view, vi);
										if (entryImage != null)
										{
											vi = ResourceIds.multiEntryText;
											TextView entryText = (TextView)ViewBindings.findChildViewById(view, vi);
											if (entryText != null)
											{
												vi = ResourceIds.multiRecycler;
												RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, vi);
												if (recyclerView != null)
												{
													vi = ResourceIds.multiBottomText;
													TextView bottomText = (TextView)ViewBindings.findChildViewById(view, vi);
													if (bottomText != null)
													{
														// Reached only at the innermost level, after all
														// twelve checks have passed; the root is cast to
														// ConstraintLayout here and nowhere earlier.
														return new MultiViewBinding((ConstraintLayout)view,firstLayout,secondLayout,groupLayout,groupImage,groupFirstText,groupSecondText,icon,entryLayout,entryImage,entryText,recyclerView,bottomText); 
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if the first nine views exist and entryText is absent, vi equals multiEntryText
		// and the message reports that id's resource name. The later views are never looked up.
		String ni = view.getResources().getResourceName(vi);
		throw new NullPointerException("Missing required view with ID: ".concat(ni));
	}
	
}
