/*
 * Contract for platform SDK hooks: initialize, log in, and pay.
 */
package com.fentenix.PlatformApi;

public interface PlatFormImpl {

	void initSdk();

	void loginSdk();

	void paySdk();

	
}
