// Stand-in for the YouTube Android Player API's player interface, with only the members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer
{
	void loadVideo(String videoId);
	void setFullscreen(boolean fullscreen);

	interface Provider {}

	interface OnInitializedListener
	{
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
}
