/*
 * Abstract Cocos2d-x activity that drives the UCGameSDK lifecycle: it initializes the SDK on first
 * creation, logs the user in, shows the floating menu button after a successful login, takes
 * payments, and exits the SDK on destroy. Results go back to the game through ShareApi's static
 * loginCalledBack and payCalledBack. Payment parameters come from PayConfig, and the player's role
 * comes from ShareApi.gameUserInfor. Several SDK callbacks loop back into the same flow: a -10
 * code re-runs doSdkInit and a -11 code re-runs doSdkLogin, so login and pay only complete once
 * init has taken effect.
 */
package com.fentenix.PlatformApi;

import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.dratavex.jnishare.PayConfig;
import com.dratavex.jnishare.ShareApi;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public abstract class SdkPlatform extends Cocos2dxActivity{

    private static final String TAG = "UC";
	
	
	/**
	 * Holds the SDK session id from the last successful login. It starts empty and is only set
	 * when the login callback gets code 0.
	 */
	protected String sessionId="";
	
	/**
	 * Reference to this activity, passed as the context to SDK calls made from inside the
	 * anonymous listeners and runnables below.
	 */
	final SdkPlatform me=this;


	


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the activity is being recreated, so the SDK is initialized only
		// on the first creation and not again after a configuration change.
		if (savedInstanceState == null) {
			doSdkInit();	
		}
	}
	
	@Override
	protected void onDestroy() {
		Log.d("GameActivity", "----------onDestroy---------");
		// super.onDestroy runs before the SDK exit call. Any exception from either is printed
		// rather than propagated.
		try {
			super.onDestroy();
			doSdkExit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/*		UC-SDK的初始化业务逻辑流程        */
	private void doSdkInit() {
		Log.e(TAG, "初始化sdk");
		
		//注册登出通知监听器
		try {
			// The logout listener is registered before initSDK is posted and re-enters the flow by
			// status: -10 re-initializes, -11 starts login, 0 removes the floating button and logs
			// in again, and -2 calls doSdkLogout.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
				new UCCallbackListener<String>() {				
					@Override
					public void callback(int statuscode, String msg) {
						String s = "游戏接收到用户退出通知。" + msg + statuscode;
						Log.e("UCGameSDK", s);
						
						if (statuscode == -10) {
							doSdkInit();
						}
						if (statuscode == -11) {
							Log.e(TAG, "登出-账号未登录");
							doSdkLogin(true);
						}
						if (statuscode == 0) {
							doSdkDestoryFloatButton();
							doSdkLogin(true);
						}
						if (statuscode == -2) {
							doSdkLogout();
						}
					}
				});
		} catch (UCCallbackListenerNullException e) {
		}
		
		// Only the listener registration above runs on the calling thread; the parameter setup and
		// initSDK call are posted to the UI thread.
		runOnUiThread(new Runnable(){
			@Override
			public void run() {
				try {
					
		          //初始化SDK参数
		        GameParamInfo gpi = new GameParamInfo();
		        gpi.setCpId(0);
		        //UC游戏ID
		        gpi.setGameId(0);
		        gpi.setServerId(0);
		        gpi.setFeatureSwitch(new FeatureSwitch(true,false));
		        //设定游戏屏幕显示方式，横屏还是竖屏   横屏-LANDSCAPE,竖屏-PORTRAIT
		        UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
		        //设置SDK登录界面的显示样式
		        UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
		        //初始化SDK
		        UCGameSDK.defaultSDK().initSDK(me, UCLogLevel.DEBUG, false, gpi, 
		        	new UCCallbackListener<String>() {
						@Override
						public void callback(int statusCode, String msg) {
							Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:" + msg
												+ ",code:"+ statusCode + ",debug:true\n");

							//处理SDK初始化成功或失败
							switch(statusCode){
							case 0:
								Log.e("UC","UCSdk初始化成功");
								break;
							case -100:
								Log.e("UC","UCSdk初始化失败");
								break;
							default:
								break;
							}
							
						}
			        });
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
			}
		});
	}

	/*		UC-SDK的登录业务逻辑流程        */
	public void doSdkLogin(final boolean login) {
		Log.e(TAG, "登录sdk");
		// Login runs on the UI thread, like the other SDK calls here that show screens.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
                    //是否打开游戏账号登录，默认为false
                    boolean  gameAccountEnable = false;
                    //设置游戏账号登录的文案
                    String  gameAccountTitle = "无双乱武";
		            
                    //设定登录回调监听器
                    UCCallbackListener<String> loginCallbackListener = new  UCCallbackListener<String>() {
                        @Override
                        public void callback(int code, String msg) {
	            Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + code + ",msg="+ msg);
	        
                        // On success, the session id is read from the SDK and formatted together
                        // with ShareApi.GameId into an auth URL, which the game receives through
                        // loginCalledBack. The floating button is then created and shown, in that
                        // order.
                        if(code == 0){
                        	Log.e(TAG, "登录成功");
                            //获取sid
                            sessionId = UCGameSDK.defaultSDK().getSid();
                            
                            String url = String.format("http://203.0.113.10:81/7online_platform/auth/channel/ucidLoginAuth.php?sid=%s&gameId=%d",sessionId,ShareApi.GameId);
                           
            				ShareApi.loginCalledBack(url,ShareApi.LOGINSUCCES,ShareApi.ChannelId);
                        
            				doSdkCreateFloatButton();
            				doSdkShowFloatButton();
                        }
                        
                        // Both -2 and -600 (login screen closed) report LOGINFAIL with an empty
                        // URL, so the game treats a closed login screen as a failed login.
                        if(code ==  -2){
                        	Log.e(TAG, "登录失败");
            				ShareApi.loginCalledBack("",ShareApi.LOGINFAIL,ShareApi.ChannelId);
                        }
                       /**
                        * 如果返回此值，重新调用SDK的初始化接口
                        */
                        if(code == -10){
                        	Log.e(TAG, "未初始化");
                        	doSdkInit();
                        }
                        
                        if (code == -600)
                        {
                        	Log.e(TAG, "登录界面关闭");
            				ShareApi.loginCalledBack("",ShareApi.LOGINFAIL,ShareApi.ChannelId);
                        }
                    }};
                    
                    
                    
                    
                    if (gameAccountEnable)
                    {
                        IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
                            @Override
                            public GameUserLoginResult process(String userName, String passWord) {
                                GameUserLoginResult galr = new GameUserLoginResult();
                                return galr;
                             }
                            };
                        
                        UCGameSDK.defaultSDK().login(me, loginCallbackListener, gameUserLoginHook,gameAccountTitle);
                    }else
                    {
                        UCGameSDK.defaultSDK().login(me, loginCallbackListener);
                    }
					
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			

			}
		});
	}
	
	/**
	 * 调用SDK的登出接口
	 */
	public void doSdkLogout() {
		Log.e(TAG, "登出sdk");
		try {
			//调用登出接口
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
	}

	/*		UC-SDK的创建浮动菜单按钮逻辑流程        */
	public void doSdkCreateFloatButton(){
		Log.e(TAG, "创建悬浮按钮");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {				
				try {
					// Creation and showing are separate runnables posted in the order the login
					// callback calls them, so the button is created before showFloatButton runs. A
					// creation failure is only printed.
					UCGameSDK.defaultSDK().createFloatButton(me,
							new UCCallbackListener<String>(){
								@Override
								public void callback(int statuscode, String data) {
									Log.d("SelectServerActivity`floatButton Callback", 
											"statusCode == " + statuscode + "  data == " + data);
								}
							});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	/*		UC-SDK的显示浮动菜单按钮逻辑流程        */
	public void doSdkShowFloatButton(){
		Log.e(TAG, "显示悬浮按钮");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {	
				try {
		            UCGameSDK.defaultSDK().showFloatButton(me, 100.0, 50.0, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}	
		});
	}
	/*		UC-SDK的销毁浮动菜单按钮逻辑流程        */
	public void doSdkDestoryFloatButton(){
		Log.e(TAG, "销毁悬浮按钮");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(me);
			}
		});
	}

	public void doSdkEnterUserCenter() {
		try {
			// The user-center callback reuses the recovery rule: -11 starts login, -10
			// re-initializes, and other codes are ignored.
			UCGameSDK.defaultSDK().enterUserCenter(getApplicationContext(), new UCCallbackListener<String>() {

				@Override
				public void callback(int statuscode, String data) {
					switch (statuscode) {
					case -11:
						doSdkLogin(true);
						break;
					case -10:
						doSdkInit();
						break;
					default:
						break;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Shared pay listener. -10 re-initializes and -11 starts login without telling the game. 0
	 * reports PAYSUCCES only when an order is returned. -500 reports PAYCANCEL and -2 reports
	 * PAYFAIL. Any other code, or success with a null order, produces no pay callback to the game.
	 */
	private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {
        @Override
        public void callback(int statuscode, OrderInfo orderInfo) {
        	Log.e(TAG,"支付statuscode = " + statuscode);
			if(statuscode == -10){
				//初始化
				Log.e(TAG,"未初始化");
				doSdkInit();
			}else if(statuscode == -11){
				//登录
				Log.e(TAG,"未登录");
				doSdkLogin(true);
			}else if(statuscode == 0){
	            if(orderInfo != null){
		            System.out.print(orderInfo.getOrderId() + "," + orderInfo.getOrderAmount() + ","
		            		+ orderInfo.getPayWay() + "," + orderInfo.getPayWayName());
                    ShareApi.payCalledBack(ShareApi.PAYSUCCES);
	            }else{
	            	Log.e(TAG,"订单=null");
	            }
			}else if(statuscode == -500){
            	Log.e(TAG,"退出充值");
				ShareApi.payCalledBack(ShareApi.PAYCANCEL);
			}else if(statuscode == -2){
            	Log.e(TAG,"充值失败");
				ShareApi.payCalledBack(ShareApi.PAYFAIL);
            } 
        }
	};
	
	public void doSdkPay(){
		// PayConfig.payId is 1-based because the entry used is payType[payId-1], so payId must be
		// between 1 and payType.length. Amounts are stored in hundredths, so a stored 600 is
		// logged and sent to the SDK as 6.0.
		Log.e(TAG,"支付"+PayConfig.payType[PayConfig.payId-1].getAmount()/100.0f);
		//创建充值时需要设置的参数对象
	    PaymentInfo pInfo = new PaymentInfo();
	    //设置允许连续支付，配置true表示允许连续支付、false表示禁止连续支付
	    pInfo.setAllowContinuousPay(true);
	    //设置自定义信息
	    pInfo.setCustomInfo(PayConfig.payType[PayConfig.payId-1].getpDesc());
	    //设置游戏分区编号
	    pInfo.setServerId(0);
	    //设置角色ID
	    pInfo.setRoleId(Integer.toString(ShareApi.gameUserInfor.getGameRoleId()));
	    //设置角色名
	    pInfo.setRoleName(ShareApi.gameUserInfor.getGameRoleName());
	    //设置当前等级
	    pInfo.setGrade(Integer.toString(ShareApi.gameUserInfor.getGameRoleLv()));
	    //设置充值金额
	    pInfo.setAmount(PayConfig.payType[PayConfig.payId-1].getAmount()/100.0f);
	    //设置游戏订单号
	    pInfo.setTransactionNumCP(PayConfig.orderNum);
	    
		try {
			//调用充值接口
			UCGameSDK.defaultSDK().pay(getApplicationContext(), pInfo, payResultListener);
		} catch (UCCallbackListenerNullException e) {
		}
	}

	
	/*		UCSDK通知渠道用户进入游戏区接口        */
	public void doSdkNotifyZone(String zoneName, String roleId, String roleName) {
		// The success line is logged unconditionally once notifyZone returns.
		UCGameSDK.defaultSDK().notifyZone(zoneName, roleId, roleName);
		Log.e(TAG,"通知SDK用户进入游戏分区功能调用成功");
	}
	
	/*		UCSDK提交用户游戏扩展数据接口        */
	public void doSdkSubmitExtendData(String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
		try {
			// Role and zone data are sent as one JSON object under the "loginGameRole" type. Any
			// exception, including a JSON error, is dropped silently and the success log is
			// skipped.
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", roleId);    	// 角色id
			jsonExData.put("roleName", roleName); 	// 角色名称
			jsonExData.put("roleLevel", roleLevel); // 角色等级
			jsonExData.put("zoneId", zoneId); 		// 区域id
			jsonExData.put("zoneName", zoneName); 	// 区域名称
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
			Log.e(TAG,"提交游戏扩展数据功能调用成功");
		} catch (Exception e) {
			
		}
	}
	

	
	/**
	 * 退出游戏调用退出接口
	 */
	public void doSdkExit(){
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// This runs from onDestroy via doSdkExit. On -703 (player keeps playing) the
				// callback only logs. On -702 it posts removal of the floating button and then
				// ends the process with System.exit(0). Other codes are ignored.
				UCGameSDK.defaultSDK().exitSDK(me, new UCCallbackListener<String>() {						
					@Override
					public void callback(int code, String msg) {
						if(-703 == code) {
							Log.e(TAG,"退出->继续游戏");
						}else if(-702 == code) {
							Log.e(TAG,"退出游戏");
							//销毁悬浮按钮
							doSdkDestoryFloatButton();
							System.exit(0);					
						}
					}
				});		
			}
		});
	}

}
