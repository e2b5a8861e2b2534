/*
 * Bound to the ring18 button, it plays the looping asset 9.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack9Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack9Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("9.amr");
		activity.loadInterstitial();
	}
}
