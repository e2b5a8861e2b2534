// Stand-in for the ad service's listener, not the service itself: onAdLoaded() is its one callback.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
