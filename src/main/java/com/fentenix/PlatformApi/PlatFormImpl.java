/*
 * Declares the three SDK entry points a platform binding supplies: initialize, log in and pay.
 */
package com.fentenix.PlatformApi;

public interface PlatFormImpl {

	public abstract void initSdk();

	public abstract void loginSdk();

	public abstract void paySdk();

	
}
