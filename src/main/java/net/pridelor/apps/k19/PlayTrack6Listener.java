/*
 * Bound to the ring12 button, it plays the looping asset 6.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack6Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack6Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("6.amr");
		activity.loadInterstitial();
	}
}
