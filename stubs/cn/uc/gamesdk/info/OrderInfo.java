/* Stand-in for the game channel's SDK (sign-in, billing and its own screens; no registry serves it): only what SdkPlatform calls. */
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final String orderId;
	private final float orderAmount;

	public OrderInfo(String orderId, float orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() { return orderId; }
	public float getOrderAmount() { return orderAmount; }
	public int getPayWay() { return 0; }
	public String getPayWayName() { return "stand-in"; }
}
