/*
 * Keeps one shared object that loads AdMob interstitial and banner ads and limits how often an
 * interstitial appears, plus static helpers that read and write values in one private
 * SharedPreferences file. The Context constructor runs init, which builds the ad request and loads
 * the first interstitial. Each show method displays that ad if it has loaded, calls init again to
 * load the next one, clears show, and posts a Handler task that sets show back after timeMin
 * milliseconds. The show methods read interstitial, which only init assigns, so the instance must
 * first come from Instance(context).
 */
package com.video.kingtube3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FullSupport
{
	private static FullSupport instance = null;
	/**
	 * Holds the application Context of whichever caller first created the instance, so no Activity
	 * is kept; later calls to Instance(context) keep the first one.
	 */
	private static Context mContext;
	/**
	 * Gate for showPopup and showPopupAndBanner. It is cleared each time an interstitial is shown
	 * and set back by a delayed Handler task, so at most one of those two shows per cooldown.
	 */
	public boolean show = true;
	public static String PASS = "keyname";
	public static String PRE_KEY_VERSION = "version";
	public static String PRE_FILE_NAME = "PrefeTut";
	private AdRequest adRequest;
	private InterstitialAd interstitial;
	private boolean initedBanner = false;
	/**
	 * Cooldown in milliseconds before show turns true again: 700000 ms is 700 seconds, about 11.7
	 * minutes.
	 */
	private int timeMin = 700000;
	
	private FullSupport()
	{
		
	}
	private FullSupport(Context context){
		mContext = context.getApplicationContext();
		init();
	}
	/**
	 * Returns the shared instance; when none exists yet, it uses the constructor that skips init,
	 * so this path loads no ad.
	 */
	public static FullSupport Instance()
	{
		if (instance == null)
		{
			instance = new FullSupport();
		}
		return instance;
	}
	public static FullSupport Instance(Context context)
	{
		if (instance == null)
		{
			instance = new FullSupport(context);
		}
		return instance;
	}
	
	/**
	 * The AdRequest is built once and reused for banners. Each call makes and loads a new
	 * InterstitialAd, so the ad just shown is replaced by a fresh one for the next call.
	 */
	private void init(){
		if (!initedBanner)
		{
			adRequest = new AdRequest.Builder().build();
			initedBanner = true;
		}
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(adRequest);
	}
	public void showbanner(AdView mAdView)
	{
		mAdView.loadAd(adRequest);
	}
	
	/**
	 * Does nothing unless the ad has loaded and the cooldown has passed; after showing, the next
	 * ad starts loading at once.
	 */
	public void showPopup()
	{
		if (interstitial.isLoaded() && show)
		{
			interstitial.show();
			interstitial.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							super.onAdClosed();
						}
						@Override
						public void onAdFailedToLoad(int errorCode)
						{
							super.onAdFailedToLoad(errorCode);
						}

						@Override
						public void onAdLeftApplication()
						{
							super.onAdLeftApplication();
						}

						@Override
						public void onAdOpened()
						{
							super.onAdOpened();
						}

						@Override
						public void onAdLoaded()
						{
							super.onAdLoaded();
						}
					});
			init();
			show = false;
			// new Handler() binds to the calling thread's Looper, so this method must run on a
			// thread that has one, such as the UI thread.
			handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				
				@Override
				public void run()
				{
					show = true;
				}
			}, timeMin);
		}
	}
	Handler handler;
	/**
	 * Loads the banner once the interstitial is closed or fails, or at once when no interstitial
	 * can be shown, so the banner does not load under the full-screen ad.
	 */
	public void showPopupAndBanner(final AdView mAdView)
	{
		if (interstitial.isLoaded() && show)
		{
			interstitial.show();
			interstitial.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							super.onAdClosed();
							showbanner(mAdView);
						}
						@Override
						public void onAdFailedToLoad(int errorCode)
						{
							super.onAdFailedToLoad(errorCode);
							showbanner(mAdView);
						}

						@Override
						public void onAdLeftApplication()
						{
							super.onAdLeftApplication();
						}

						@Override
						public void onAdOpened()
						{
							super.onAdOpened();
						}

						@Override
						public void onAdLoaded()
						{
							super.onAdLoaded();
						}
					});
			init();
			show = false;
			handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				
				@Override
				public void run()
				{
					show = true;
				}
			}, timeMin);
		}
		else 
		{
			showbanner(mAdView);
		}
	}
	/**
	 * Ignores the show flag and shows whenever an ad has loaded, yet still clears show and starts
	 * the cooldown. m.ShowContent runs after the ad closes or fails, or at once if nothing has
	 * loaded.
	 */
	public void showPopupFirstvideoYTB(final Play m)
	{
		if (interstitial.isLoaded() )
		{
			interstitial.show();
			interstitial.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed()
						{
							super.onAdClosed();
							m.ShowContent();
						}
						@Override
						public void onAdFailedToLoad(int errorCode)
						{
							super.onAdFailedToLoad(errorCode);
							m.ShowContent();
						}

						@Override
						public void onAdLeftApplication()
						{
							super.onAdLeftApplication();
						}

						@Override
						public void onAdOpened()
						{
							super.onAdOpened();
						}

						@Override
						public void onAdLoaded()
						{
							super.onAdLoaded();
						}
					});
			init();
			show = false;
			handler = new Handler();
			handler.postDelayed(new Runnable()
			{
				
				@Override
				public void run()
				{
					show = true;
				}
			}, timeMin);
		}
		else 
		{
			m.ShowContent();
		}
	}
	/**
	 * Returns values when key is absent from the file.
	 */
	public static boolean getBoolean(Context context, String key, boolean values)
	{
		 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
		 return pref.getBoolean(key, values);
	}
	 public static void setBoolean(Context context,String key, boolean values)
	{
			 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
			 Editor edit = pref.edit();
			 edit.putBoolean(key, values);
			 // commit writes synchronously and blocks the caller until the file is saved.
			 edit.commit();
	}
	 public static void setInt(Context context, String key,int values){
		 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
		 Editor edit = pref.edit();
		 edit.putInt(key, values);
		 edit.commit();
	 }
     public static int getInt(Context context, String key, int values)
     {
    	 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
    	 return pref.getInt(key, values);
     }
     public static void setString(Context context, String key,String values)
     {
    	 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
    	 Editor edit = pref.edit();
    	 edit.putString(key, values);
    	 edit.commit();
     }
     public static String getString(Context context, String key, String values)
     {
    	 SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
    	 return pref.getString(key, values);
     }
}
