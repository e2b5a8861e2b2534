package net.pridelor.apps.k19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutScalerTest
{
	@Test
	public void theFirstFocusFitsMv4IntoCon4AndNoLaterOneScalesAgain()
	{
		ActivityController<MainRingtonesActivity> controller = Robolectric.buildActivity(MainRingtonesActivity.class).setup();
		View con4 = controller.get().findViewById(R.id.con4);
		ViewGroup.LayoutParams mv4 = controller.get().findViewById(R.id.mv4).getLayoutParams();
		assertTrue(mv4.height > con4.getHeight());
		controller.windowFocusChanged(true);
		int width = mv4.width, height = mv4.height;
		assertTrue(width <= con4.getWidth() && height <= con4.getHeight());
		assertTrue(con4.getWidth() - width <= 1 || con4.getHeight() - height <= 1);
		LayoutScaler scaler = controller.get().scaler;
		controller.windowFocusChanged(true);
		assertSame(scaler, controller.get().scaler);
	}
}
