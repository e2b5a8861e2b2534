/*
 * Shows the ringtone activity's interstitial as soon as an ad requested through loadInterstitial
 * finishes loading.
 */
package net.pridelor.apps.k19;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener 
{
	final MainRingtonesActivity activity;
	
	AdLoadListener(MainRingtonesActivity activity)
	{
		this.activity = activity;
	}
	
	@Override    
    public void onAdLoaded() 
	{   
        activity.showInterstitial();
    }
}
