/* Stand-in for the game channel's SDK (sign-in, billing and its own screens; no registry serves it): only what SdkPlatform calls. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
