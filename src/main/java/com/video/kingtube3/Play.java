/*
 * Plays one YouTube video full screen, taking its id from the launching Intent. The first Play
 * opened while MainActivity.Check is false sets the flag and tries the interstitial, building the
 * player only after the ad closes or fails, or at once if none has loaded. Later opens build the
 * player at once. ShowContent sets the layout, reads the id and initializes the player view, whose
 * success callback loads the video.
 */
package com.video.kingtube3;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

public class Play extends YouTubeBaseActivity implements OnInitializedListener
{

	private static String VIDEO = "";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which here runs later, in ShowContent.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (!MainActivity.Check)
		{
			MainActivity.Check = true;
			FullSupport.Instance(this).showPopupFirstvideoYTB(this);
		}
		else 
		{
			ShowContent();
		}
		
	}

	@Override
	public void onInitializationFailure(Provider provider, YouTubeInitializationResult result)
	{
		
		
	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer Player, boolean wasRestored)
	{
		Player.loadVideo(VIDEO);
		Player.setFullscreen(true);
		
	}
	public void ShowContent()
	{
		setContentView(R.layout.playvideoytb);
		VIDEO = getIntent().getStringExtra(MainActivity.PUTSKEY);
		YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize(MainActivity.KEY, this);
	}

}
