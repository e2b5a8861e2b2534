/*
 * Bound to the ring2 button, it plays the looping asset 1.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack1Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack1Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("1.amr");
		activity.loadInterstitial();
	}
}
