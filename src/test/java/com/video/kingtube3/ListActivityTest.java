package com.video.kingtube3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import googleapis.YouTubeDataServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest
{
	YouTubeDataServer server;

	ListActivity open(String data) throws Exception
	{
		server = new YouTubeDataServer(new File(data));
		return Run.list(new Intent(), server.url());
	}
	@After
	public void stop()
	{
		if (server != null) server.stop();
	}
	@Test
	public void launcherOpensList()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(ListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
	@Test
	public void listShowsARowAnItemWithTheFirstThumbnailSizeFound() throws Exception
	{
		ListActivity list = open("stubs/playlists.json");
		Run.waitFor(() -> list.listView.getChildCount() > 0);
		String[] titles = {"Morning in the Mountains", "City Lights at Night", "Ocean Waves", "Desert Wind", "Private video"};
		String[] thumbnails = {"/red.png", "/green.png", "/blue.png", "/purple.png", "null"};
		assertEquals(titles.length, list.listView.getChildCount());
		for (int i = 0; i < titles.length; i++)
		{
			assertEquals(titles[i], ((TextView) list.listView.getChildAt(i).findViewById(R.id.title)).getText().toString());
			assertEquals(thumbnails[i], String.valueOf(list.ListItem.get(i).getURLIMAGE()).replace(server.url(), ""));
		}
		assertEquals(View.GONE, list.prog.getVisibility());
		assertEquals(View.GONE, list.btn.getVisibility());
		Run.waitFor(() -> Run.thumbnail(list.listView.getChildAt(0)) != null);
		assertEquals("#d32f2f", Run.thumbnail(list.listView.getChildAt(0)));
		assertNull(Run.thumbnail(list.listView.getChildAt(4)));
	}
	@Test
	public void failedLoadShowsRetryThatLoadsAgain() throws Exception
	{
		File noIds = File.createTempFile("playlists", ".json");
		Files.writeString(noIds.toPath(), "{\"PLwJMkjzIhT9U8fnQBnJ6Y3Jnb14T6Tely\": [{\"snippet\": {\"title\": \"No id\"}}]}");
		ListActivity list = open(noIds.getPath());
		Run.waitFor(() -> list.btn.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, list.btn.getVisibility());
		assertEquals(View.GONE, list.prog.getVisibility());
		assertNull(list.listView.getAdapter());

		server.stop();
		server = new YouTubeDataServer(new File("stubs/playlists.json"));
		list.url = list.url.replaceAll("http://[^/]*", server.url()).replace("playlistId=", "playlistId=unknown");
		list.btn.performClick();
		Run.waitFor(() -> list.btn.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, list.btn.getVisibility());
		assertEquals(View.GONE, list.prog.getVisibility());

		list.url = list.url.replace("unknown", "");
		list.btn.performClick();
		Run.waitFor(() -> list.listView.getAdapter() != null);
		assertEquals(5, list.listView.getAdapter().getCount());
	}
	@Test
	public void tapOnRowPlaysItsVideoFullScreen() throws Exception
	{
		ListActivity list = open("stubs/playlists.json");
		Run.waitFor(() -> list.listView.getChildCount() > 0);
		list.listView.getChildAt(1).performClick();
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(Play.class.getName(), play.getComponent().getClassName());
		MainActivity.Check = true;
		Robolectric.buildActivity(Play.class, play).setup();
		assertEquals(Arrays.asList("loadVideo cityLights2", "setFullscreen true"), Run.logs().subList(Run.logs().size() - 2, Run.logs().size()));
	}
}
