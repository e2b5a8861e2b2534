/*
 * Bound to the ring14 button, it plays the looping asset 7.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack7Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack7Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("7.amr");
		activity.loadInterstitial();
	}
}
