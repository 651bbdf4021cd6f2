package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Holds the views of the webPanel layout, including a WebView and a ProgressBar, each found by ID.
 */
public final class WebPanelBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final LinearLayout contentLayout;
	public final ImageView image;
	public final ProgressBar progressBar;
	public final ImageView barImage;
	public final ConstraintLayout barLayout;
	public final TextView titleText;
	public final ConstraintLayout barContainer;
	public final WebView webView;
    public WebPanelBinding(ConstraintLayout rootView,
		LinearLayout contentLayout,
		ImageView image,
		ProgressBar progressBar,
		ImageView barImage,
		ConstraintLayout barLayout,
		TextView titleText,
		ConstraintLayout barContainer,
		WebView webView)
    {
        this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.image = image;
		this.progressBar = progressBar;
		this.barImage = barImage;
		this.barLayout = barLayout;
		this.titleText = titleText;
		this.barContainer = barContainer;
		this.webView = webView;
    }
	
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	/**
	 * Inflated unattached so bind receives the root ConstraintLayout; with attachToParent true,
	 * parent must not be null.
	 */
	public static WebPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
	{
		View vi = inflater.inflate(LayoutIds2.webPanel, parent, false);
		if (attachToParent)
			parent.addView(vi);
		return WebPanelBinding.bind(vi);
	}
	
	public static WebPanelBinding bind(View view)
	{
		// Lookups run in a fixed order and stop at the first miss, so only one missing view is
		// reported per failure.
		int vi=ResourceIds.webPanelContent;
		LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, vi);
		if (contentLayout != null)
		{
			vi = ResourceIds.webPanelImage;
			ImageView image = (ImageView)ViewBindings.findChildViewById(view, vi);
			if (image != null)
			{
				vi = ResourceIds.webPanelProgress;
				ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, vi);
				if (progressBar != null)
				{
					vi = ResourceIds.webPanelBarImage;
					ImageView barImage = (ImageView)ViewBindings.findChildViewById(view, vi);
					if (barImage != null)
					{
						vi = ResourceIds.webPanelBarLayout;
						ConstraintLayout barLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
						if (barLayout != null)
						{
							// titleText is a shared ID, also looked up by other bindings here, and
							// must be present in this layout as well.
							vi = ResourceIds.titleText;
							TextView titleText = (TextView)ViewBindings.findChildViewById(view, vi);
							if (titleText != null)
							{
								vi = ResourceIds.webPanelBarContainer;
								ConstraintLayout barContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, vi);
								if (barContainer != null)
								{
									vi = ResourceIds.webPanelWebView;
									WebView webView = (WebView)ViewBindings.findChildViewById(view, vi);
									if (webView != null)
									{
										return new WebPanelBinding((ConstraintLayout)view,contentLayout,image,progressBar,barImage,barLayout,titleText,barContainer,webView); 
									}
								}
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
