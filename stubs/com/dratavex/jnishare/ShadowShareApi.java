/*
 * Stand-in for the game's native (C++) side, which receives ShareApi's two native callbacks: a
 * Robolectric shadow, registered in robolectric.properties, that keeps the last arguments and
 * prints one line for each call.
 */
package com.dratavex.jnishare;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ShareApi.class)
public class ShadowShareApi {
	public static String loginUrl;
	public static int loginFlag, loginGid, payFlag;

	@Implementation
	protected static void loginCalledBack(String sName, int flag, int gid) {
		loginUrl = sName;
		loginFlag = flag;
		loginGid = gid;
		System.out.println("[game] loginCalledBack(" + sName + ", " + flag + ", " + gid + ")");
	}

	@Implementation
	protected static void payCalledBack(int flag) {
		payFlag = flag;
		System.out.println("[game] payCalledBack(" + flag + ")");
	}
}
