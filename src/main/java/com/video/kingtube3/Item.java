/*
 * Plain holder for one playlist video's id, title and thumbnail URL, filled field by field through
 * its setters.
 */
package com.video.kingtube3;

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
	String Title;
	public String getTitle()
	{
		return Title;
	}
	public void setTitle(String title)
	{
		Title = title;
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
