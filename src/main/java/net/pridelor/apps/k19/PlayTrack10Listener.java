/*
 * Bound to the ring20 button, it plays the looping asset 10.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack10Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack10Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("10.amr");
		activity.loadInterstitial();
	}
}
