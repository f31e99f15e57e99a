package com.video.kingtube3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Opens the list screen on the YouTube Data API stand-in, waits on the main looper, reads what the stand-ins show. */
class Run
{
	static ListActivity list(Intent intent, String serverUrl)
	{
		ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class, intent);
		controller.get().url = controller.get().url.replace("https://www.googleapis.com", serverUrl);
		return controller.setup().get();
	}
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10))
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}
	/** A row's thumbnail colour, or null while it shows the placeholder. */
	static String thumbnail(View row)
	{
		int colour = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.thumbnail)).getDrawable()).getBitmap().getPixel(0, 0);
		return colour == 0xff9e9e9e ? null : String.format("#%06x", colour & 0xffffff);
	}
	static List<String> logs()
	{
		return ShadowLog.getLogs().stream().filter(log -> log.tag.equals("Ads") || log.tag.equals("YouTubePlayer")).map(log -> log.msg).collect(Collectors.toList());
	}
}
