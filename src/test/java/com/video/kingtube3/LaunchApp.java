package com.video.kingtube3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import googleapis.YouTubeDataServer;

import java.io.File;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app from its launcher on the YouTube Data API stand-in; prints the playlist's rows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	@Test
	public void start() throws Exception
	{
		YouTubeDataServer server = new YouTubeDataServer(new File("stubs/playlists.json"));
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.video.kingtube3");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		ListActivity list = Run.list(shadowOf(main).getNextStartedActivity(), server.url());
		Run.waitFor(() -> list.listView.getChildCount() > 0 && IntStream.range(0, list.listView.getChildCount())
				.allMatch(i -> list.ListItem.get(i).getURLIMAGE() == null || Run.thumbnail(list.listView.getChildAt(i)) != null));
		for (int i = 0; i < list.listView.getChildCount(); i++)
		{
			View row = list.listView.getChildAt(i);
			String thumbnail = Run.thumbnail(row);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + ": " + (thumbnail == null ? "placeholder" : "thumbnail " + thumbnail));
		}
		server.stop();
	}
}
