/*
 * Bound to the ring16 button, it plays the looping asset 8.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack8Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack8Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("8.amr");
		activity.loadInterstitial();
	}
}
