/*
 * Background service that posts daily game reminders. Each start request rebuilds a static Timer
 * that runs CompareTime once per second on the timer thread. At one of four fixed times of day,
 * CompareTime posts a notification that reopens GameClient. The activityControl flags record which
 * slot fired last. onCreate fetches the NotificationManager that CompareTime uses, and onDestroy
 * stops the timer.
 */
package com.quasavel.zzsgz.uc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.Time;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {
	private static final String TAG = "wslw_push";
	static Timer timer = null;
	public NotificationManager mNotificationManager;
	
	private String sTitle = "";
	private String sContent = "";
	
	private int iHour = 0;
	private int iMinute = 0;
	private int iSecond = 0;
	private long lInterval = 0;
	
	/**
	 * A slot posts only while its own flag is false. Firing sets its own flag and clears the other
	 * three. So if two ticks land in 9:55:00, only the first posts; the next day's 9:55 slot can
	 * fire again once 12:00 has cleared flag 1.
	 */
	private boolean activityControl1 = false;
	private boolean activityControl2 = false;
	private boolean activityControl3 = false;
	private boolean activityControl4 = false;

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means the service cannot be bound; it runs only through start requests.
		Log.e(TAG, "=============onBind===========");
		return null;
	}

	@Override
	public void onCreate() {
		Log.e(TAG, "=============onCreate===========");	
		mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e(TAG, "=============onStartCommand===========");	
		BuildTimer();
		return super.onStartCommand(intent, START_STICKY, startId);
	}

	// 每秒检查一次是否到达推送时间
	private void BuildTimer() {
		// The Timer is static: a new start cancels the one before, so one task runs each second.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		// A delay of 0 makes the first check run right away instead of after one second.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				CompareTime();
			}
		}, 0, 1000);
	}

	@Override
	public void onDestroy() {
		Log.e(TAG, "=============onDestroy===========");
		if (timer != null) {
			// Cancelling stops further ticks once the service is gone. Nulling the field keeps a
			// later BuildTimer from cancelling the same timer again.
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	/**
	 * Runs on the Timer thread. A slot matches only at its exact :00 second; fixed-rate ticks keep
	 * one tick in each second. lInterval is seconds since midnight, e.g. 9:55:00 gives 35700.
	 */
	private void CompareTime() {
		Time mTime = new Time();
		mTime.setToNow();

		iHour = mTime.hour;
		iMinute = mTime.minute;
		iSecond = mTime.second;
		
		lInterval = iHour * 3600 + iMinute * 60 + iSecond;
		
		if (iHour == 9 && iMinute == 55 && iSecond == 0 && activityControl1 == false) {
			sContent = "BOSS即将到来";
			sTitle = "世界BOSS";
			Log.d(sTitle, sContent);
			
			activityControl1 = true;
			activityControl2 = false;
			activityControl3 = false;
			activityControl4 = false;
		} else if (iHour == 15 && iMinute == 25 && iSecond == 0 && activityControl3 == false) {
			sContent = "BOSS即将到来";
			sTitle = "世界BOSS";
			Log.d(sTitle, sContent);
			
			activityControl1 = false;
			activityControl2 = false;
			activityControl3 = true;
			activityControl4 = false;
		} else if (iHour == 12 && iMinute == 0 && iSecond == 0 && activityControl2 == false) {
			sContent = "吃豪华大餐啦";
			sTitle = "豪华大餐";
			Log.d(sTitle, sContent);
			
			activityControl1 = false;
			activityControl2 = true;
			activityControl3 = false;
			activityControl4 = false;
		} else if (iHour == 18 && iMinute == 0 && iSecond == 0 && activityControl4 == false) {
			sContent = "吃豪华大餐啦";
			sTitle = "豪华大餐";
			Log.d(sTitle, sContent);
			
			activityControl1 = false;
			activityControl2 = false;
			activityControl3 = false;
			activityControl4 = true;
		} else
		{
			// At any other second, or when the matching slot's flag is already set, the method
			// returns without posting.
			return;
		}
		Notification.Builder builder = new Notification.Builder(this); 
		// The MAIN/LAUNCHER intent with these flags makes a tap open the game the way its
		// home-screen icon would. NEW_TASK is needed because the launch does not come from an
		// activity.
		Intent notificationIntent = new Intent(this, GameClient.class); // 设置PendingIntent 
		notificationIntent.setAction(Intent.ACTION_MAIN);  
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
				Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED); 
		PendingIntent contentIntent = PendingIntent.getActivity(this, 
				0, notificationIntent, 0);
		builder.setContentIntent(contentIntent);
			builder.setSmallIcon(R.drawable.icon); // 设置通知小ICON 
			builder.setContentText(sContent);
			builder.setContentTitle(sTitle);
			builder.setAutoCancel(true);
			builder.setDefaults(Notification.DEFAULT_ALL);
			
		Notification notification = builder.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		     notification.defaults = Notification.DEFAULT_ALL;
		  // The id is the current time cast to int, so a later alert is shown beside an earlier
		  // one rather than over it.
		  mNotificationManager.notify((int) System.currentTimeMillis(), notification);
	}

	/**
	 * Shows n under id after distance milliseconds. new Handler() binds to the calling thread's
	 * Looper, so this must be called on a thread that has one, not the Timer thread.
	 */
	private void HandleThing(final NotificationManager nm, final Notification n, final int id, long distance) {
		Handler handler = new Handler();
		Runnable task = new Runnable() {
			public void run() {
				Log.d("handleThing", "");
		         nm.notify(id ,n);
		     }
		 };
		handler.postDelayed(task, distance);
	}

	
}
