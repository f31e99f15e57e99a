/*
 * Fetches up to 25 entries of a fixed YouTube playlist through the YouTube Data API, turns each
 * into an Item and shows them in the ListView through Adapters. onCreate sets up the ad banner and
 * views, then calls Load. Load hides the retry button, shows the progress bar and sends the
 * request. The callbacks then hide the progress bar and either fill the list or bring the retry
 * button back.
 */
package com.video.kingtube3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListActivity extends Activity
{
	String idPlaylist = "PLwJMkjzIhT9U8fnQBnJ6Y3Jnb14T6Tely";
	/**
	 * Built once when the field initializers run, so it uses idPlaylist and MainActivity.KEY as
	 * they are then. maxResults=25 caps a single response, and no further page is requested.
	 */
	String url = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId="+idPlaylist+"&key="+ MainActivity.KEY+"&maxResults=25";
	ArrayList<Item> ListItem;
	ListView listView;
	ProgressBar prog;
	Button btn;
	Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The list is created before any Load call and is reused on every retry.
		ListItem = new ArrayList<Item>();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listvideo);
		AdView  mAdView = findViewById(R.id.adView);
		FullSupport.Instance(this).showPopupAndBanner(mAdView);
		listView = findViewById(R.id.listview);
		prog = findViewById(R.id.progressBar);
		btn = findViewById(R.id.button);
		btn.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Load();
			}
		});
		// Set before Load is first called; the success callback passes it to Adapters.
		mContext = this;
		Load();
	}
    public void Load(){
    		btn.setVisibility(View.GONE);
    		prog.setVisibility(View.VISIBLE);
    		AsyncHttpClient client = new AsyncHttpClient();
    		 RequestParams params = new RequestParams();
    		 // These params are added to the query string alongside the ones already in url.
    		 params.put("q", "android");
    		 params.put("rsz", "8");
    		 client.get(url, params, new JsonHttpResponseHandler(){
    			 
                 @Override
                 public void onSuccess(int statusCode, Header[] headers,
                         final JSONObject response)
                 {
                	 JSONArray  items;
                	try
					{
						items = response.getJSONArray("items");
						ListItem.clear();
						for (int i =0;i<items.length();i++){
	                		 Item item = new Item();
	                		 JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
	                		 item.setTitle(snippet.getString("title"));
	                		 // Thumbnail sizes are tried in the order default, standard, medium,
	                		 // high; if thumbnails or all four sizes are missing, URLIMAGE stays
	                		 // null.
	                		 if (snippet.has("thumbnails") && !snippet.isNull("thumbnails"))
	                		 {
								JSONObject thumbnails = snippet.getJSONObject("thumbnails");
								if (thumbnails.has("default") && !thumbnails.isNull("default"))
								{
									item.setURLIMAGE(thumbnails.getJSONObject("default").getString("url"));
								}
								else if (thumbnails.has("standard") && !thumbnails.isNull("standard"))
								{
									item.setURLIMAGE(thumbnails.getJSONObject("standard").getString("url"));
								}
								else if ( thumbnails.has("medium") && !thumbnails.isNull("medium"))
								{
									item.setURLIMAGE(thumbnails.getJSONObject("medium").getString("url"));
								}
								else if ( thumbnails.has("high") && !thumbnails.isNull("high"))
								{
									item.setURLIMAGE(thumbnails.getJSONObject("high").getString("url"));
								}
								
								
							}
	                		 // A missing snippet, title, resourceId or videoId throws
	                		 // JSONException, which ends the loop. Items parsed before it stay in
	                		 // ListItem, but no adapter is set.
	                		 item.setID(snippet.getJSONObject("resourceId").getString("videoId"));
	                		 ListItem.add(item);
	                	}
	                	prog.setVisibility(View.GONE);
	                	// Replacing the adapter on each success; ListItem is cleared first, so a
	                	// retry after a failed parse adds no duplicates.
	                	listView.setAdapter(new Adapters(mContext, ListItem));
	                	Log.i("TAG", "Size: " +ListItem.size());
					}
					catch (JSONException e)
					{
						
						// Any parse error hides the progress bar and brings back the retry button,
						// whose click calls Load again.
						e.printStackTrace();
						prog.setVisibility(View.GONE);
						btn.setVisibility(View.VISIBLE);
					}
                	
                 }

                 @Override
                 public void onFailure(int statusCode, Header[] headers,
                         String res, Throwable t)
                 {
                	prog.setVisibility(View.GONE);
     				btn.setVisibility(View.VISIBLE);
                 }

                 // A JSON error body, or none (no connection), comes to this form instead.
                 @Override
                 public void onFailure(int statusCode, Header[] headers,
                         Throwable t, JSONObject res)
                 {
                	// Forwards to the String form so both failure kinds reset the views the same
                	// way; a null body becomes the text "null".
                	onFailure(statusCode, headers, String.valueOf(res), t);
                 }
                
         });
    }
}
