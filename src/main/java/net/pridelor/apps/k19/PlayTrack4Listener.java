/*
 * Bound to the ring8 button, it plays the looping asset 4.amr and then requests an interstitial.
 */
package net.pridelor.apps.k19;

import android.view.View;

class PlayTrack4Listener implements View.OnClickListener 
{
	final MainRingtonesActivity activity;
	
	PlayTrack4Listener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
		activity.playTrack("4.amr");
		activity.loadInterstitial();
	}
}
