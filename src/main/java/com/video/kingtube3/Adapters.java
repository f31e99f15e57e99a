package com.video.kingtube3;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One row a playlist item: its thumbnail (the placeholder until it comes, or for good when it has
 * none) and its title; a tap on a row plays its video.
 */
public class Adapters extends BaseAdapter
{
	Context mContext;
	ArrayList<Item> ListItem;
	public Adapters(Context context, ArrayList<Item> listItem)
	{
		mContext = context;
		ListItem = listItem;
	}
	@Override
	public int getCount()
	{
		return ListItem.size();
	}
	@Override
	public Object getItem(int position)
	{
		return ListItem.get(position);
	}
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.itemvideo, parent, false);
		}
		final Item item = ListItem.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
		Picasso.with(mContext).load(item.getURLIMAGE()).placeholder(R.drawable.placeholder)
				.into((ImageView) convertView.findViewById(R.id.thumbnail));
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mContext, Play.class);
				intent.putExtra(MainActivity.PUTSKEY, item.getID());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}
}
