/*
 * While a track plays, jumps ten seconds back, requests an interstitial, and first saves the
 * position it jumped from in savedPosition.
 */
package net.pridelor.apps.k19;

import android.view.View;

class RewindListener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	RewindListener(MainRingtonesActivity activity)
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
				int rewind = 10000;			
				// Stops at the start: from 4000 ms the target would be -6000, which is negative,
				// so it seeks to 0.
				if (activity.savedPosition - rewind >= 0)
					activity.mediaPlayer.seekTo(activity.savedPosition - rewind);
				else
					activity.mediaPlayer.seekTo(0);
			}
		}
	}
}
