/*
 * Toggles the shared player. Pausing keeps the position, so a later start resumes there, and only
 * the pause branch requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayPauseListener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayPauseListener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		if (activity.mediaPlayer.isPlaying())
		{
			activity.loadInterstitial();
			activity.mediaPlayer.pause();
		}
		else
		{
			activity.mediaPlayer.start();
		}
	}
}
