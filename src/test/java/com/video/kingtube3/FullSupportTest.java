package com.video.kingtube3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullSupportTest
{
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void firstPlayShowsInterstitialThenItsContent()
	{
		MainActivity.Check = false;
		Intent intent = new Intent().putExtra(MainActivity.PUTSKEY, "mtnMorning1");
		Robolectric.buildActivity(Play.class, intent).setup();
		assertEquals(Arrays.asList("interstitial shown", "loadVideo mtnMorning1", "setFullscreen true"), Run.logs());

		ShadowLog.clear();
		Play later = Robolectric.buildActivity(Play.class, intent).create().get();
		assertNotNull(later.findViewById(R.id.youtube_view));
		assertFalse(Run.logs().contains("interstitial shown"));
	}
	@Test
	public void popupThenBannerWithACooldown()
	{
		FullSupport ads = FullSupport.Instance(context);
		ads.show = true;
		AdView banner = new AdView(context, null);
		ads.showPopupAndBanner(banner);
		assertEquals(Arrays.asList("interstitial shown"), Run.logs());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("interstitial shown", "banner loaded"), Run.logs());

		ShadowLog.clear();
		ads.showPopup();
		ads.showPopupAndBanner(banner);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699000));
		ads.showPopup();
		assertEquals(Arrays.asList("banner loaded"), Run.logs());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		ads.showPopup();
		ads.showPopupAndBanner(banner);
		assertEquals(Arrays.asList("banner loaded", "interstitial shown", "banner loaded"), Run.logs());
	}
	@Test
	public void preferencesKeepValues()
	{
		FullSupport.setBoolean(context, "sound", true);
		FullSupport.setInt(context, "count", 7);
		FullSupport.setString(context, "name", "king");
		assertTrue(FullSupport.getBoolean(context, "sound", false));
		assertEquals(7, FullSupport.getInt(context, "count", 0));
		assertEquals("king", context.getSharedPreferences("PrefeTut", Context.MODE_PRIVATE).getString("name", null));
		assertEquals("king", FullSupport.getString(context, "name", null));
		assertEquals(3, FullSupport.getInt(context, "absent", 3));
	}
}
