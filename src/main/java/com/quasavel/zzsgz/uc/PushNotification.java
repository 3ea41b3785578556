/*
 * Value object for a daily reminder: a time of day as hour, minute and second, plus a title and a
 * body. The static pushs table lists four slots, 9:55, 12:00, 15:25 and 18:00. These are the same
 * times and texts that PushService.CompareTime checks in its own code.
 */
package com.quasavel.zzsgz.uc;

class PushNotification {
	
	private int mHour = 0;
	private int mMinute = 0;
	private int mSecond = 0;
	private String mTitle = "";
	private String mContent = "";
	
	public static PushNotification[] pushs = new PushNotification[]{
		new PushNotification(9, 55, 0, "世界BOSS", "BOSS即将到来"),
		new PushNotification(12, 0, 0, "豪华大餐", "吃豪华大餐啦"),
		new PushNotification(15, 25, 0, "世界BOSS", "BOSS即将到来"),
		new PushNotification(18, 0, 0, "豪华大餐", "吃豪华大餐啦")
	};
	
	/**
	 * Values are stored as given; hours and minutes are not range-checked.
	 */
	public PushNotification(int hour, int minute, int second, String title, String content)
	{
		mHour = hour;
		mMinute = minute;
		mSecond = second;
		mTitle = title;
		mContent = content;
	}
	
	public void setMHour(int hour)
	{
		mHour = hour;
	}
	
	public int getMHour(){
		return mHour;
	}
	
	public void setMMinute(int minute)
	{
		mMinute = minute;
	}
	
	public int getMMinute(){
		return mMinute;
	}
	
	public void setMSecond(int second)
	{
		mSecond = second;
	}
	
	public int getMSecond(){
		return mSecond;
	}
	
	public void setMTitle(String title)
	{
		mTitle = title;
	}
	
	public String getMTitle(){
		return mTitle;
	}
	
	public void setMContent(String content)
	{
		mContent = content;
	}
	
	public String getMContent(){
		return mContent;
	}
	
}
