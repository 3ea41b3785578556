/*
 * Robolectric tests that drive GameClient as the game's native side would, through ShareApi's
 * static calls, then check what reached the UCGameSDK stub and which callbacks ShadowShareApi
 * recorded. Each test starts from a fresh SDK and cleared callback fields before the activity is
 * built and set up.
 */
package com.quasavel.zzsgz.uc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.PaymentInfo;

import com.dratavex.jnishare.ShadowShareApi;
import com.dratavex.jnishare.ShareApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameClientTest {
	private ActivityController<GameClient> game;
	private UCGameSDK sdk;

	@Before
	public void start() {
		// The reset must come before the activity is built, so that set-up during its start lands
		// on the new SDK that sdk then reads.
		UCGameSDK.reset();
		ShadowShareApi.loginUrl = null;
		// These fields are static, so without clearing them a test could see an earlier test's
		// last callback.
		ShadowShareApi.loginFlag = ShadowShareApi.payFlag = 0;
		game = Robolectric.buildActivity(GameClient.class).setup();
		sdk = UCGameSDK.defaultSDK();
	}

	private void commitRole() {
		ShareApi.commitGameData("赵云", 1001, 30, "acc-1", "一区", 7);
	}

	@Test
	public void startInitialisesSdkAndStartsPush() {
		assertTrue(sdk.initialised);
		assertEquals(UCOrientation.LANDSCAPE, sdk.orientation);
		assertEquals(UCLoginFaceType.USE_WIDGET, sdk.loginFaceType);
		// Robolectric records the service start from onCreate instead of running it.
		assertEquals(PushService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void loginHandsSessionToGameAndShowsFloatButton() {
		ShareApi.login();
		assertEquals(1, ShadowShareApi.loginFlag);
		assertEquals(6, ShadowShareApi.loginGid);
		assertTrue(ShadowShareApi.loginUrl.contains("?sid=" + sdk.getSid() + "&gameId=1"));
		assertTrue(sdk.floatButtonCreated && sdk.floatButtonShown);
	}

	@Test
	public void loginFailuresAndInitAgain() {
		// The stub forgets an answer after one login, so each round sets it again; -2 and -600
		// both give flag 2, an empty URL and no float button.
		for (int code : new int[] { -2, -600 }) {
			sdk.answerNextLogin(code);
			ShareApi.login();
			assertEquals(2, ShadowShareApi.loginFlag);
			assertEquals("", ShadowShareApi.loginUrl);
			assertFalse(sdk.floatButtonCreated);
		}
		// The new SDK is not initialised because onCreate does not run again; the assert shows
		// that login itself initialises it.
		UCGameSDK.reset();
		ShareApi.login();
		assertTrue(UCGameSDK.defaultSDK().initialised);
	}

	@Test
	public void roleDataReachesSdk() throws Exception {
		commitRole();
		assertEquals(1001, ShareApi.gameUserInfor.getGameRoleId());
		assertArrayEquals(new String[] { "一区", "1001", "赵云" }, sdk.zone);
		assertEquals("loginGameRole", sdk.extendDataType);
		JSONObject data = sdk.extendData;
		assertEquals("1001", data.get("roleId"));
		assertEquals("赵云", data.get("roleName"));
		// Level 30 and zone id 7 arrive as the texts 30 and 7.
		assertEquals("30", data.get("roleLevel"));
		assertEquals("7", data.get("zoneId"));
		assertEquals("一区", data.get("zoneName"));
	}

	@Test
	public void payOfItemThreeLeftUnpaid() {
		ShareApi.login();
		commitRole();
		// A logged-in pay with no answer set gets the stub's default -500, and the game sees flag
		// 3.
		ShareApi.pay(3, "ORDER-1");
		PaymentInfo p = sdk.payment;
		assertEquals(108.0f, p.amount, 0);
		assertEquals("花费108元购买1080元宝", p.customInfo);
		assertEquals("1001", p.roleId);
		assertEquals("赵云", p.roleName);
		assertEquals("30", p.grade);
		assertEquals("ORDER-1", p.transactionNumCP);
		assertEquals(3, ShadowShareApi.payFlag);
	}

	@Test
	public void payAnswers() {
		commitRole();
		// With no login yet, this pay ends in a login (flag 1) and no pay callback; each later pay
		// uses up one set answer, 0 giving flag 1 and -2 flag 2.
		ShareApi.pay(1, "ORDER-1");
		assertEquals(1, ShadowShareApi.loginFlag);
		assertEquals(0, ShadowShareApi.payFlag);
		sdk.answerNextPay(0);
		ShareApi.pay(1, "ORDER-2");
		assertEquals(1, ShadowShareApi.payFlag);
		sdk.answerNextPay(-2);
		ShareApi.pay(1, "ORDER-3");
		assertEquals(2, ShadowShareApi.payFlag);
	}

	@Test
	public void logoutNoticeLogsInAgain() throws Exception {
		ShareApi.login();
		String first = ShadowShareApi.loginUrl;
		sdk.logout();
		// The logout notice leads to a new login, and the stub makes a new session id each time,
		// so the URL changes.
		assertTrue(ShadowShareApi.loginUrl.contains("?sid=" + sdk.getSid() + "&"));
		assertFalse(first.equals(ShadowShareApi.loginUrl));
		// A failed login after logout removes the float button and reports flag 2.
		sdk.answerNextLogin(-600);
		sdk.logout();
		assertFalse(sdk.floatButtonCreated);
		assertEquals(2, ShadowShareApi.loginFlag);
	}

	@Test
	public void userCenterLogsInFirst() {
		GameClient.GameClientActivity.doSdkEnterUserCenter();
		assertEquals(1, ShadowShareApi.loginFlag);
		ShadowShareApi.loginUrl = null;
		// Already logged in, the second visit starts no login, so the cleared URL stays null.
		GameClient.GameClientActivity.doSdkEnterUserCenter();
		assertNull(ShadowShareApi.loginUrl);
	}

	@Test
	public void exitDialogPlayOn() {
		ShareApi.login();
		// -703 is the stub's play-on answer to the exit dialog shown when the activity is
		// destroyed; the float button stays, and that choice is logged under the tag UC.
		sdk.answerExit(-703);
		game.pause().stop().destroy();
		assertTrue(sdk.floatButtonCreated);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UC");
		assertEquals("退出->继续游戏", logs.get(logs.size() - 1).msg);
	}
}
