/*
 * Checks LayoutScaler in two ways. On the ringtone screen's first window focus, mv4 must shrink to
 * fit con4, and a later focus must keep the same scaler. Separately, scaleViews must multiply
 * fixed pixel sizes, margins, padding and pixel text size by a factor, leaving WRAP_CONTENT and
 * MATCH_PARENT as they are.
 */
package net.pridelor.apps.k19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutScalerTest
{
	@Test
	public void theFirstFocusFitsMv4IntoCon4AndNoLaterOneScalesAgain()
	{
		ActivityController<MainRingtonesActivity> controller = Robolectric.buildActivity(MainRingtonesActivity.class).setup();
		View con4 = controller.get().findViewById(R.id.con4);
		ViewGroup.LayoutParams mv4 = controller.get().findViewById(R.id.mv4).getLayoutParams();
		// Before focus mv4 is taller than con4, so the fit has to shrink it.
		assertTrue(mv4.height > con4.getHeight());
		controller.windowFocusChanged(true);
		int width = mv4.width, height = mv4.height;
		assertTrue(width <= con4.getWidth() && height <= con4.getHeight());
		// At least one side must reach con4 to within 1 px of rounding.
		assertTrue(con4.getWidth() - width <= 1 || con4.getHeight() - height <= 1);
		LayoutScaler scaler = controller.get().scaler;
		controller.windowFocusChanged(true);
		// A second focus must not build a new scaler, which would scale the layout again.
		assertSame(scaler, controller.get().scaler);
	}

	/**
	 * xhdpi makes dp and px differ, so expected values of exactly half the pixel inputs show the
	 * scaling works on pixels.
	 */
	@Test
	@Config(qualifiers = "xhdpi")
	public void fixedSizesMarginsPaddingAndTextInPixelsTakeTheFactor()
	{
		Context context = RuntimeEnvironment.getApplication();
		LinearLayout group = new LinearLayout(context);
		group.setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView text = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
		params.setMargins(10, 10, 10, 10);
		text.setPadding(8, 8, 8, 8);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
		group.addView(text, params);

		// Factor 0.5: width 100 to 50, height 60 to 30, margin 10 to 5, padding 8 to 4, text 40 px
		// to 20 px.
		LayoutScaler.scaleViews(group, 0.5f);
		assertEquals(50, group.getLayoutParams().width);
		// The negative special sizes must not be multiplied.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, group.getLayoutParams().height);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(30, params.height);
		assertEquals(5, params.bottomMargin);
		assertEquals(4, text.getPaddingTop());
		assertEquals(20, text.getTextSize(), 0.01);
	}
}
