/*
 * Drives the whole app under Robolectric as one JUnit test. run() starts the launcher intent, and
 * follow() polls the shadow application for the next started activity. start() then builds that
 * activity to resumed with window focus and pushes it onto screens. Each step of the
 * comma-separated -Dsteps property acts on the top screen and then idles the main looper.
 * Finishing screens are then destroyed and dropped, any newly requested screen is started, and
 * print() reports the top screen.
 */
package net.pridelor.apps.k19;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Does the phone's part: starts the launcher activity and each activity the app asks for, and
 * delivers the steps of -Dsteps, printing a line after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost
{
	Application app;
	/**
	 * Started screens in start order; the last is the top one, which steps act on and print()
	 * describes.
	 */
	List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	@Test
	public void run() throws Exception
	{
		// Stands in for the phone's decoder: every track lasts 30000 ms, as the placeholder tracks do.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
		ShadowLog.stream = System.out;
		app = RuntimeEnvironment.getApplication();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// The splash hands on after about 4 s.
		follow(7000);
		// An unset property gives one empty step, which is skipped; e.g.
		// -Dsteps=ring2,wait:15000,back.
		for (String step : System.getProperty("steps", "").split(","))
		{
			if (step.isEmpty() || screens.isEmpty())
				continue;
			Activity screen = screens.get(screens.size() - 1).get();
			String note = "";
			// Step kinds: back presses back. seek:N sets the bar through ProgressBar's hidden
			// setProgressInternal with fromUser true, so the listener takes it as a drag, which
			// setProgress never reports. wait:N advances the looper clock N ms. Any other step is
			// a view id name to click.
			if (step.equals("back"))
				screen.onBackPressed();
			else if (step.startsWith("seek:"))
				ReflectionHelpers.callInstanceMethod(ProgressBar.class, screen.findViewById(R.id.seek_bar), "setProgressInternal",
						ClassParameter.from(int.class, Integer.parseInt(step.substring(5))),
						ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
			else if (step.startsWith("wait:"))
				shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(5))));
			else
			{
				View view = screen.findViewById(app.getResources().getIdentifier(step, "id", app.getPackageName()));
				// If the top screen has no view with that id, the step is noted instead of
				// failing.
				if (view == null)
					note = " (no view " + step + " on this screen)";
				else
					view.performClick();
			}
			// Runs the main-thread tasks now due, such as the stub ad's load, before finished
			// screens are collected.
			shadowOf(getMainLooper()).idle();
			// As the phone does, a finished screen is destroyed.
			for (ActivityController<? extends Activity> done : screens)
				if (done.get().isFinishing())
				{
					// Taken through pause, stop and destroy, so its onDestroy runs as on a device.
					done.pause().stop().destroy();
					System.out.println("destroy: " + done.get().getClass().getSimpleName());
				}
			// Removed after the loop, since removing inside the for-each would throw
			// ConcurrentModificationException.
			screens.removeIf(done -> done.get().isFinishing());
			// With 0 it checks once, without waiting, for a screen the step asked for.
			follow(0);
			print(step + note);
		}
	}

	/** Starts what the app asked for, waiting at most waitMs for it. */
	void follow(long waitMs) throws Exception
	{
		// Polls every 100 ms of wall-clock time until an intent appears or waitMs passes; only the
		// first started intent is taken per call.
		long end = System.currentTimeMillis() + waitMs;
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end)
			Thread.sleep(100);
		if (next != null)
			start(next);
	}

	void start(Intent intent) throws Exception
	{
		// The intent must name a component whose class is an Activity, else asSubclass throws.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Window focus is given after setup, as the ringtone screen scales its layout on first
		// focus.
		screens.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
		print("start");
	}

	void print(String step)
	{
		if (screens.isEmpty())
		{
			System.out.println(step + ": no screen left");
			return;
		}
		Activity screen = screens.get(screens.size() - 1).get();
		String line = step + ": " + screen.getClass().getSimpleName();
		// For the ringtone screen, player and bar state are added, e.g. "ring2:
		// MainRingtonesActivity playing=true position=0 bar=0/30000".
		if (screen instanceof MainRingtonesActivity)
		{
			MainRingtonesActivity ringtones = (MainRingtonesActivity)screen;
			line += " playing=" + ringtones.mediaPlayer.isPlaying() + " position=" + ringtones.mediaPlayer.getCurrentPosition()
					+ " bar=" + ringtones.seekBar.getProgress() + "/" + ringtones.seekBar.getMax();
		}
		System.out.println(line);
	}
}
