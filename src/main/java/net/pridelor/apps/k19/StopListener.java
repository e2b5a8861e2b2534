/*
 * Bound to the exit button. While a track plays, it requests an interstitial and resets the
 * player, so a track must be loaded through playTrack before it plays again.
 */
package net.pridelor.apps.k19;

import android.view.View;

class StopListener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	StopListener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		if (activity.mediaPlayer.isPlaying())
		{
			activity.loadInterstitial();
			activity.mediaPlayer.reset();
		}
	}
}
