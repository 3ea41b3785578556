/*
 * Tests for PushService's timed notifications: Start.clock moves Robolectric's device clock, and
 * afterTick waits for the service's tick, then reads what the notification manager's shadow has
 * posted. They check that each time slot posts its notice once and that a destroyed service posts
 * nothing.
 */
package com.quasavel.zzsgz.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
	private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Waits past the service's one-second tick, up to 4 s more while fewer than expected are
	 * posted, and returns each posted title/text, sorted.
	 */
	private List<String> afterTick(int expected) throws InterruptedException {
		Thread.sleep(1100);
		// At most 40 waits of 100 ms, so about 5.1 s in all; sorting makes the result independent
		// of the order of posting.
		for (int i = 0; i < 40 && shadowOf(manager).getAllNotifications().size() < expected; i++) {
			Thread.sleep(100);
		}
		return shadowOf(manager).getAllNotifications().stream().map(n -> n.extras.getCharSequence(Notification.EXTRA_TITLE)
				+ "/" + n.extras.getCharSequence(Notification.EXTRA_TEXT)).sorted().collect(Collectors.toList());
	}

	@Test
	public void eachSlotPostsOnce() throws Exception {
		Start.clock("09:55:00");
		// Flags 0, start id 1; nothing else starts the service in this test.
		Robolectric.buildService(PushService.class).create().startCommand(0, 1);
		assertEquals(List.of("世界BOSS/BOSS即将到来"), afterTick(1));
		Notification n = shadowOf(manager).getAllNotifications().get(0);
		assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(GameClient.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// Another tick at the same time posts nothing more.
		assertEquals(1, afterTick(1).size());
		Start.clock("12:00:00");
		// 12:00 adds a second notice; 13:00 then adds none.
		assertEquals(List.of("世界BOSS/BOSS即将到来", "豪华大餐/吃豪华大餐啦"), afterTick(2));
		Start.clock("13:00:00");
		assertEquals(2, afterTick(2).size());
	}

	@Test
	public void aStoppedServicePostsNothing() throws Exception {
		Start.clock("15:25:00");
		ServiceController<PushService> service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
		assertEquals(1, afterTick(1).size());
		service.destroy();
		// After destroy, moving to 18:00 still leaves only the one earlier notice.
		Thread.sleep(100);
		Start.clock("18:00:00");
		assertEquals(1, afterTick(1).size());
	}
}
