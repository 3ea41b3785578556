/*
 * Static bridge between native game code and the login, payment and role-reporting calls on
 * GameClient.GameClientActivity. login and pay start the SDK call and immediately return the NONE
 * code, so the outcome is not in their return value. The native loginCalledBack and payCalledBack
 * hooks are declared to carry results back to native code. commitGameData records the player's
 * role and forwards it.
 */
package com.dratavex.jnishare;

import android.util.Log;

import com.quasavel.zzsgz.uc.GameClient;

public class ShareApi {
	//登陆返回码
	public static final int LOGINNONE = 0;
	public static final int LOGINSUCCES = 1;
	public static final int LOGINFAIL = 2;
	public static final int LOGINCANCEL = 3;
	//支付返回码
	public static final int PAYNONE = 0;
	public static final int PAYSUCCES = 1;
	public static final int PAYFAIL = 2;
	public static final int PAYCANCEL = 3;
	public static final int GameId = 1;       // 游戏的ID
	public static final int ChannelId = 6;    // 渠道号
	public static GameUserInfor gameUserInfor = null;  // 游戏角色信息

	public static final String loginUir ="http://203.0.113.10:81/game_platform/auth/channel/ucidLoginAuth.php?sid=%s&gameId=%d";//登陆消息回调地址
	public static int login(){
		GameClient.GameClientActivity.doSdkLogin(true);
		return LOGINNONE;
	}


	public static int pay(int payId,String orderNum){
		Log.e("Test_支付", "payId="+payId+"&orderNum="+orderNum);
		// doSdkPay takes no arguments, so payId and orderNum must be stored in PayConfig's static
		// fields before it is called; otherwise the previous order's values would still be in
		// place.
		PayConfig.payId = payId;
		PayConfig.orderNum = orderNum;
		Log.d("Test_订单号", PayConfig.orderNum);
		GameClient.GameClientActivity.doSdkPay();
		return PAYNONE;
	}

	public static void commitGameData(String RoleName,int RoleId, int RoleLv, String AccountId, String serviceName, int serviceId){
		//RoleName -- 角色名字, serviceName -- 服务器名
		gameUserInfor = new GameUserInfor(RoleName, RoleId, RoleLv, AccountId, serviceName,serviceId);
		Log.d("UC_Role_Id", Integer.toString(RoleId));
		Log.d("UC_Role_Name", RoleName);
		Log.d("UC_Role_Level", Integer.toString(RoleLv));
		Log.d("UC_Role_AccountId", AccountId);
		Log.d("UC_Role_ServerId", Integer.toString(serviceId));
		Log.d("UC_Role_ServerName", serviceName);
		// Role id, level and server id go through Integer.toString because both SDK calls take
		// strings.
		GameClient.GameClientActivity.doSdkNotifyZone(serviceName, Integer.toString(RoleId), RoleName);//通知角色或区发生变更
		GameClient.GameClientActivity.doSdkSubmitExtendData(Integer.toString(RoleId), RoleName, Integer.toString(RoleLv), Integer.toString(serviceId), serviceName);//提交个人信息
	}

	//登陆回调函数
	public static native void loginCalledBack(String sName, int flag,int gid);
	//支付回调函数
	public static native void payCalledBack(int flag);

}
