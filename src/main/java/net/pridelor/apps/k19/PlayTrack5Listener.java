/*
 * Bound to the ring10 button, it plays the looping asset 5.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack5Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack5Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("5.amr");
		activity.loadInterstitial();
	}
}
