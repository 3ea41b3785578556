/*
 * Plain holder for the current player's role and server identity: role name, id and level, account
 * id, and server name and id. ShareApi.commitGameData builds one from the values the game reports
 * and keeps it in a shared static field.
 */
package com.dratavex.jnishare;

public class GameUserInfor {
	String gameRoleName; // 角色名
	int gameRoleId; // 角色id
	int gameRoleLv; // 角色等级
	String gameAccountId; // 账号id
	String gameServiceName; // 服务器名字
	int gameServiceId; // 服务器id

	public String getGameRoleName() {
		return gameRoleName;
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public int getGameRoleId() {
		return gameRoleId;
	}

	public void setGameRoleId(int gameRoleId) {
		this.gameRoleId = gameRoleId;
	}

	public int getGameRoleLv() {
		return gameRoleLv;
	}

	public void setGameRoleLv(int gameRoleLv) {
		this.gameRoleLv = gameRoleLv;
	}

	public String getGameAccountId() {
		return gameAccountId;
	}

	public void setGameAccountId(String gameAccountId) {
		this.gameAccountId = gameAccountId;
	}

	public String getGameServiceName() {
		return gameServiceName;
	}

	public void setGameServiceName(String gameServiceName) {
		this.gameServiceName = gameServiceName;
	}

	public int getGameServiceId() {
		return gameServiceId;
	}

	public void setGameServiceId(int gameServiceId) {
		this.gameServiceId = gameServiceId;
	}

	/**
	 * Arguments go straight into the fields in the order role name, role id, role level, account
	 * id, server name, server id; nothing is checked, so nulls and any int values are stored as
	 * given.
	 */
	public GameUserInfor(String RoleName, int RoleId, int RoleLv,
			String AccountId, String serviceName, int serviceId) {
		this.gameRoleName = RoleName;
		this.gameRoleId = RoleId;
		this.gameRoleLv = RoleLv;
		this.gameAccountId = AccountId;
		this.gameServiceName = serviceName;
		this.gameServiceId = serviceId;
	}
}
