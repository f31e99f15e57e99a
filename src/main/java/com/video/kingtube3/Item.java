package com.video.kingtube3;

/**
 * Plain holder for one playlist entry: video id, title and thumbnail URL.
 */
public class Item
{
	String ID;
	public String getID()
	{
		return ID;
	}
	public void setID(String iD)
	{
		ID = iD;
	}
	String Tile;
	public String getTile()
	{
		return Tile;
	}
	public void setTile(String tile)
	{
		Tile = tile;
	}
	String URLIMAGE;
	public String getURLIMAGE()
	{
		return URLIMAGE;
	}
	public void setURLIMAGE(String uRLIMAGE)
	{
		URLIMAGE = uRLIMAGE;
	}
	
}
