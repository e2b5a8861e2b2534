/*
 * While a track plays, jumps ten seconds forward, requests an interstitial, and first saves the
 * position it jumped from in savedPosition.
 */
package net.pridelor.apps.k19;

import android.view.View;

class ForwardListener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	ForwardListener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		if (activity.mediaPlayer.isPlaying())
		{
			activity.loadInterstitial();
			if (activity.mediaPlayer != null)
			{	
				activity.savedPosition = activity.mediaPlayer.getCurrentPosition();
				int fastForward = 10000;			
				// Stops at the end of the track: at 55000 ms of a 60000 ms track, 65000 exceeds
				// the duration, so it seeks to 60000.
				if (activity.savedPosition + fastForward <= activity.mediaPlayer.getDuration())
					activity.mediaPlayer.seekTo(activity.savedPosition + fastForward);
				else
					activity.mediaPlayer.seekTo(activity.mediaPlayer.getDuration());
			}
		}
	}
}
