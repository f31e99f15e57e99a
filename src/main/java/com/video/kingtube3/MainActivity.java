package com.video.kingtube3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: opens the playlist screen and finishes. Holds the app-wide YouTube API key, the name of
 * the intent extra that carries a video id, and whether a video has been played in this process.
 */
public class MainActivity extends Activity
{
	public static String KEY = "AIzaXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX";
	public static String PUTSKEY = "videoid";
	public static boolean Check = false;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, ListActivity.class));
		finish();
	}
}
