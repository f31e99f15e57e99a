// Stand-in for the YouTube Android Player API's view: no player service is reached; the player it
// hands on logs each video it loads and its full-screen state.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider
{
	public YouTubePlayerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener)
	{
		listener.onInitializationSuccess(this, new YouTubePlayer()
		{
			@Override
			public void loadVideo(String videoId)
			{
				Log.i("YouTubePlayer", "loadVideo " + videoId);
			}
			@Override
			public void setFullscreen(boolean fullscreen)
			{
				Log.i("YouTubePlayer", "setFullscreen " + fullscreen);
			}
		}, false);
	}
}
