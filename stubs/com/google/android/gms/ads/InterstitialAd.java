// Stand-in for the Google Mobile Ads SDK's interstitial: every request is filled, and a shown ad
// is closed at once, as by a person, through the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private boolean loaded;
	private AdListener listener;
	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void loadAd(AdRequest request)
	{
		loaded = true;
	}
	public boolean isLoaded()
	{
		return loaded;
	}
	public void setAdListener(AdListener adListener)
	{
		listener = adListener;
	}
	public void show()
	{
		Log.i("Ads", "interstitial shown");
		loaded = false;
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					listener.onAdClosed();
				}
			}
		});
	}
}
