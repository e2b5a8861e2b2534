package net.pridelor.apps.k19;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Resizes a whole view tree by one factor so a fixed-size layout fits its container.
 */
public class LayoutScaler 
{
	public static void scaleViews(View view, float scaleFactor) 
	{
		// Scale the view's LayoutParams (for e.g. width and height)
	  	ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
	    // MATCH_PARENT and WRAP_CONTENT are negative flag values rather than sizes, so multiplying
	    // them would turn them into meaningless sizes.
	    if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) 
	    {
	      	layoutParams.width = (int) (layoutParams.width * scaleFactor);
	    }
	    if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) 
	    {
	      layoutParams.height = (int) (layoutParams.height * scaleFactor);
	    }

	    // If the view has margins, scale them	 
	    if (layoutParams instanceof ViewGroup.MarginLayoutParams) 
	    {
	      	ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
	      	// Casting truncates, e.g. a 15 px margin at factor 0.5 becomes 7.
	      	marginLayoutParams.leftMargin = (int) (marginLayoutParams.leftMargin * scaleFactor);
	      	marginLayoutParams.rightMargin = (int) (marginLayoutParams.rightMargin * scaleFactor);
	      	marginLayoutParams.topMargin = (int) (marginLayoutParams.topMargin * scaleFactor);
	      	marginLayoutParams.bottomMargin = (int) (marginLayoutParams.bottomMargin * scaleFactor);
	    }

	    // Scale the views padding
	    view.setPadding(
	    		(int) (view.getPaddingLeft() * scaleFactor),
	    		(int) (view.getPaddingTop() * scaleFactor),
	    		(int) (view.getPaddingRight() * scaleFactor),
	    		(int) (view.getPaddingBottom() * scaleFactor));

	    // If the view is a TextView, scale the TextSize
	    if (view instanceof TextView) 
	    {
	      	TextView textView = (TextView) view;
	      	textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scaleFactor);
	    }

	    // If the view is a ViewGroup, loop through its child elements and apply the scale to them as well
	    if (view instanceof ViewGroup) 
	    {
	      	ViewGroup viewGroup = (ViewGroup) view;
	      	// Every child gets the same factor, so proportions across the tree are kept.
	      	for (int i = 0; i < viewGroup.getChildCount(); i++) 
	      	{
	      	  scaleViews(viewGroup.getChildAt(i), scaleFactor);
	      	}
	    }
	}

	/**
	 * Both views must already be laid out with nonzero size. The smaller ratio is used so the view
	 * fits both ways; e.g. parent 720x1280 and view 1080x1620 give 0.667 and 0.790, so 0.667.
	 */
	public void fitToView(View topView, View parentView)
	{
	    float hScale = (float) parentView.getWidth() / topView.getWidth();
	    float vScale = (float) parentView.getHeight() / topView.getHeight();
	    float finalScaleFactor = Math.min(hScale, vScale);
	    LayoutScaler.scaleViews(topView, finalScaleFactor);
	}
}
