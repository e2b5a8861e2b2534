/*
 * Checks the two hand-offs before the ringtone screen. The splash must start MainPanelActivity,
 * and the panel's ringtones button must start MainRingtonesActivity.
 */
package net.pridelor.apps.k19;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroAndPanelTest
{
	static void assertOpens(Class<?> expected, Intent intent)
	{
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so any extra flag fails.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
	}

	@Test
	public void theSplashStartsThePanel() throws InterruptedException
	{
		IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
		Intent next = null;
		// Up to 60 real sleeps of 100 ms, 6 s against the 4000 ms splash. If nothing starts, next
		// stays null and assertOpens fails with a NullPointerException.
		for (int i = 0; i < 60 && next == null; i++)
		{
			Thread.sleep(100);
			next = shadowOf(intro).getNextStartedActivity();
		}
		assertOpens(MainPanelActivity.class, next);
	}

	@Test
	public void thePanelsButtonOpensTheRingtones()
	{
		MainPanelActivity panel = Robolectric.setupActivity(MainPanelActivity.class);
		panel.findViewById(R.id.ringtones).performClick();
		assertOpens(MainRingtonesActivity.class, shadowOf(panel).getNextStartedActivity());
	}
}
