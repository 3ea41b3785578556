/* Stand-in for the game channel's SDK (sign-in, billing and its own screens; no registry serves it): only what SdkPlatform calls. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	public boolean allowContinuousPay;
	public String customInfo, roleId, roleName, grade, transactionNumCP;
	public int serverId;
	public float amount;

	public void setAllowContinuousPay(boolean allowContinuousPay) { this.allowContinuousPay = allowContinuousPay; }
	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setServerId(int serverId) { this.serverId = serverId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setGrade(String grade) { this.grade = grade; }
	public void setAmount(float amount) { this.amount = amount; }
	public void setTransactionNumCP(String transactionNumCP) { this.transactionNumCP = transactionNumCP; }

	@Override
	public String toString() {
		return "amount=" + amount + " customInfo=" + customInfo + " roleId=" + roleId + " roleName=" + roleName
				+ " grade=" + grade + " transactionNumCP=" + transactionNumCP;
	}
}
