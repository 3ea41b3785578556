/*
 * A harness driven by hand: main runs the single test run() through JUnitCore so that Robolectric
 * sets up Android. run builds GameClient, starts the PushService the activity asked for, then
 * carries out one command per line of standard input until input ends. clock is shared with
 * PushServiceTest.
 */
package com.quasavel.zzsgz.uc;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import cn.uc.gamesdk.UCGameSDK;

import com.dratavex.jnishare.ShareApi;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android's part for GameClient on Robolectric, and the game's native side's calls read
 * one a line from standard input.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private static final String USAGE = "calls: login | role NAME ROLEID LEVEL ACCOUNTID SERVERNAME SERVERID"
			+ " | pay PAYID ORDERNUM | logout | usercenter | time HH:MM:SS | exit";

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit status is 1 if the run failed, and each failure's trace goes to standard error.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Sets the device clock to HH:MM:SS today; false where that would turn it back. */
	static boolean clock(String time) {
		// Today's date with the given time in the system zone, so 12:00:00 gives today's noon in
		// epoch milliseconds; text that does not parse throws a DateTimeException.
		return SystemClock.setCurrentTimeMillis(LocalDate.now().atTime(LocalTime.parse(time))
				.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, such as the UC exit log, to standard output.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<GameClient> game = Robolectric.buildActivity(GameClient.class).setup();
		// Robolectric only records the start from onCreate, so the harness builds the service from
		// that same Intent and runs it itself, which starts its tick.
		Robolectric.buildService(PushService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			// An empty line gives one empty word and so prints the usage.
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
				case "login":
					ShareApi.login();
					break;
				case "role":
					// For example, role 赵云 1001 30 acc-1 一区 7; too few words or a value that is
					// not a number print the usage through the catch below.
					ShareApi.commitGameData(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]), w[4], w[5],
							Integer.parseInt(w[6]));
					break;
				case "pay":
					ShareApi.pay(Integer.parseInt(w[1]), w[2]);
					break;
				case "logout":
					UCGameSDK.defaultSDK().logout();
					break;
				case "usercenter":
					GameClient.GameClientActivity.doSdkEnterUserCenter();
					break;
				case "time":
					if (!clock(w[1])) {
						System.out.println("the device clock does not go back");
					}
					// Waits past the service's one-second tick; the list then holds every
					// notification posted so far, not only the new ones.
					Thread.sleep(1200);
					int i = 0;
					for (Notification n : shadowOf(notifications).getAllNotifications()) {
						System.out.println("notification " + ++i + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
								+ " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
					}
					break;
				case "exit":
					game.pause().stop().destroy();
					break;
				default:
					System.out.println(USAGE);
				}
			} catch (IndexOutOfBoundsException | NumberFormatException | java.time.DateTimeException e) {
				System.out.println(USAGE);
			}
		}
	}
}
