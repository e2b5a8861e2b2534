/*
 * Bound to the ring4 button, it plays the looping asset 2.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack2Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack2Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("2.amr");
		activity.loadInterstitial();
	}
}
