package com.quasavel.zzsgz.uc;

import android.content.Intent;
import android.os.Bundle;

import com.fentenix.PlatformApi.SdkPlatform;

/**
 * The game activity, the program's start. ShareApi reaches the SDK through GameClientActivity.
 */
public class GameClient extends SdkPlatform {
	public static GameClient GameClientActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		GameClientActivity = this;
		super.onCreate(savedInstanceState);
		startService(new Intent(this, PushService.class));
	}
}
