/*
 * Drives MainRingtonesActivity under Robolectric, clicking its buttons and advancing the main
 * looper clock. Each case checks one part of playback control: ring buttons loop a track, stop
 * toggles pause, and previous and next jump 10 s clamped to the track. Exit resets, the bar
 * follows the player and seeks only on user drags, back stops and destroy releases. A ring press
 * must show the stub interstitial.
 */
package net.pridelor.apps.k19;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainRingtonesActivityTest
{
	ActivityController<MainRingtonesActivity> controller;
	MainRingtonesActivity activity;
	/**
	 * Shadow of the activity's own player, read for its state and pending seeks.
	 */
	ShadowMediaPlayer player;

	@Before
	public void open()
	{
		// Stands in for the decoder: every track lasts 30000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
		controller = Robolectric.buildActivity(MainRingtonesActivity.class).setup();
		activity = controller.get();
		player = shadowOf(activity.mediaPlayer);
	}

	void click(int id)
	{
		activity.findViewById(id).performClick();
	}

	void pass(long ms)
	{
		// Advances the looper clock, running due tasks such as completed seeks and the progress
		// updates.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Plays ring2's track for 15000 ms. */
	void playTo15s()
	{
		click(R.id.ring2);
		pass(15000);
	}

	@Test
	public void opensFullscreenWithNoTitleAndTheBarFollowsThePlayer()
	{
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		click(R.id.ring2);
		pass(500);
		click(R.id.stop);
		pass(1000);
		// After stopping, the bar must equal the position, so the updates ran while playing.
		assertEquals(activity.mediaPlayer.getCurrentPosition(), activity.seekBar.getProgress());
		assertTrue(activity.seekBar.getProgress() > 0);
	}

	@Test
	public void aRingButtonLoopsItsOwnTrackAndAMissingOnePlaysNothing() throws IOException
	{
		// Tells the assets apart by their offsets in the package.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		// The transform makes each asset's data source name its offset, so ring6's source can be
		// matched against 3.amr's descriptor.
		click(R.id.ring6);
		AssetFileDescriptor afd = activity.getAssets().openFd("3.amr");
		assertEquals(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()), player.getDataSource());
		assertTrue(activity.mediaPlayer.isPlaying());
		assertTrue(activity.mediaPlayer.isLooping());
		// The bar's max is taken from the 30000 ms duration.
		assertEquals(30000, activity.seekBar.getMax());

		// With max preset to 100, playing 11.amr, which the test treats as missing, must leave the
		// max alone and play nothing.
		activity.seekBar.setMax(100);
		activity.playTrack("11.amr");
		assertEquals(100, activity.seekBar.getMax());
		assertFalse(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void stopPausesAndResumes()
	{
		click(R.id.ring2);
		click(R.id.stop);
		// The first stop pauses, and the second resumes.
		assertEquals(State.PAUSED, player.getState());
		click(R.id.stop);
		assertTrue(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void exitResetsAPlayingTrack()
	{
		click(R.id.ring2);
		click(R.id.exit);
		assertEquals(State.IDLE, player.getState());
	}

	@Test
	public void rewindGoesBack10sOrElseToTheStart()
	{
		playTo15s();
		click(R.id.previous);
		// A seek lands only when the looper runs: 15000 - 10000 = 5000.
		pass(0);
		assertEquals(5000, activity.mediaPlayer.getCurrentPosition());
		click(R.id.previous);
		// From 5000, 10 s back would be below 0, so the seek is clamped to 0; it is read as
		// pending because the looper has not run.
		assertEquals(0, player.getPendingSeek());
	}

	@Test
	public void forwardGoesOn10sAtMostToTheEnd()
	{
		playTo15s();
		click(R.id.next);
		pass(0);
		// 15000 + 10000 = 25000.
		assertEquals(25000, activity.mediaPlayer.getCurrentPosition());
		click(R.id.next);
		// 25000 + 10000 passes the 30000 end, so the seek is clamped to 30000.
		assertEquals(30000, player.getPendingSeek());
	}

	@Test
	public void exitRewindAndForwardDoNothingWhileNothingPlays()
	{
		playTo15s();
		click(R.id.stop);
		click(R.id.exit);
		click(R.id.previous);
		click(R.id.next);
		pass(0);
		// While paused, exit, previous and next change nothing: the player is still PAUSED at
		// 15000.
		assertEquals(State.PAUSED, player.getState());
		assertEquals(15000, activity.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void onlyAUsersDragSeeks()
	{
		click(R.id.ring2);
		// Calling the listener directly with fromUser true seeks to 12000.
		shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 12000, true);
		pass(0);
		assertEquals(12000, activity.mediaPlayer.getCurrentPosition());
		// A plain setProgress reports fromUser false, so the player must stay at 12000.
		activity.seekBar.setProgress(20000);
		pass(0);
		assertEquals(12000, activity.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void backStopsAPlayingTrackAndDestroyReleasesIt()
	{
		click(R.id.ring2);
		activity.onBackPressed();
		// Back must stop the track and finish the activity.
		assertEquals(State.STOPPED, player.getState());
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		// Destroy must release the player (END) and remove the pending progressUpdater.
		assertEquals(State.END, player.getState());
		assertFalse(activity.handler.hasCallbacks(activity.progressUpdater));
	}

	@Test
	public void aRingPressShowsTheInterstitialOnceLoaded()
	{
		click(R.id.ring2);
		// The stub's load completes on the looper's next turn, so pass(0) lets it show; the first
		// log for the tag proves show() ran.
		pass(0);
		assertEquals("the interstitial shows", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}
}
