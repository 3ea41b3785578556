/*
 * Stand-in for the game channel's SDK (sign-in, billing and its own screens; no registry serves
 * it): only what SdkPlatform calls. It keeps what it is given, answers from its own state (not
 * initialised -10, not logged in -11), signs in with a new session id each time and never pays
 * unless a test's own call sets the answer. Each call prints one line.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

import java.util.UUID;

public class UCGameSDK {
	private static UCGameSDK sdk = new UCGameSDK();

	public UCCallbackListener<String> logoutListener;
	public UCOrientation orientation;
	public UCLoginFaceType loginFaceType;
	public GameParamInfo gameParamInfo;
	public boolean initialised;
	public String[] zone;
	public String extendDataType;
	public JSONObject extendData;
	public PaymentInfo payment;
	public boolean floatButtonCreated, floatButtonShown;
	private String sid;
	private int loginAnswer = 0, payAnswer = -500, exitAnswer = -702;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	/** For tests: a new SDK, as on a fresh start of the game. */
	public static void reset() {
		sdk = new UCGameSDK();
	}

	/** For tests: the next login answers code (-2 failed, -600 login screen closed). */
	public void answerNextLogin(int code) {
		loginAnswer = code;
	}

	/** For tests: the next pay answers code (0 paid, -2 failed). */
	public void answerNextPay(int code) {
		payAnswer = code;
	}

	/** For tests: the exit dialog answers code (-703 play on). */
	public void answerExit(int code) {
		exitAnswer = code;
	}

	private static void say(String line) {
		System.out.println("[SDK] " + line);
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	private int state() {
		return !initialised ? -10 : sid == null ? -11 : 0;
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		logoutListener = listener;
		say("setLogoutNotifyListener");
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
		say("setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
		this.loginFaceType = loginFaceType;
		say("setLoginUISwitch " + loginFaceType);
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debug, GameParamInfo gpi,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		gameParamInfo = gpi;
		initialised = true;
		say("initSDK -> 0");
		listener.callback(0, "init ok");
	}

	public void login(Context context, UCCallbackListener<String> listener, IGameUserLogin hook, String title)
			throws UCCallbackListenerNullException {
		login(context, listener);
	}

	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		int code = initialised ? loginAnswer : -10;
		loginAnswer = 0;
		if (code == 0) {
			sid = UUID.randomUUID().toString();
		}
		say("login -> " + code + (code == 0 ? " sid=" + sid : ""));
		listener.callback(code, code == 0 ? "login ok" : "login not done");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		int code = sid == null ? -11 : 0;
		sid = null;
		say("logout -> " + code);
		logoutListener.callback(code, code == 0 ? "logout ok" : "not logged in");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		floatButtonCreated = true;
		say("createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		floatButtonShown = floatButtonCreated && visible;
		say("showFloatButton " + x + "," + y + " -> " + (floatButtonShown ? "shown" : "hidden"));
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonCreated = floatButtonShown = false;
		say("destoryFloatButton");
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		int code = state();
		say("enterUserCenter -> " + code);
		listener.callback(code, null);
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		payment = info;
		int code = state();
		if (code == 0) {
			code = payAnswer;
		}
		payAnswer = -500;
		OrderInfo order = code == 0 ? new OrderInfo(UUID.randomUUID().toString(), info.amount) : null;
		say("pay " + info + " -> " + code + (order != null ? " order=" + order.getOrderId() : ""));
		listener.callback(code, order);
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		zone = new String[] { zoneName, roleId, roleName };
		say("notifyZone " + zoneName + " " + roleId + " " + roleName);
	}

	public void submitExtendData(String type, JSONObject data) {
		extendDataType = type;
		extendData = data;
		say("submitExtendData " + type + " " + data);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		say("exitSDK -> " + exitAnswer);
		listener.callback(exitAnswer, null);
	}
}
