// Stand-in for the ad service's listener, not the service itself: a() is the ad-loaded callback.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void a()
	{
	}
}
