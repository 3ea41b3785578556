/* Stand-in for the game channel's SDK (sign-in, billing and its own screens; no registry serves it): only what SdkPlatform calls. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public final boolean first, second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}
}
