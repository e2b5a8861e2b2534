/*
 * Bound to the ring6 button, it plays the looping asset 3.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack3Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack3Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("3.amr");
		activity.loadInterstitial();
	}
}
