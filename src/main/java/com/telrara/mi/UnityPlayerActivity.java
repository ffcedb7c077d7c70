/*
 * Hosts the Unity player as a full-screen activity and links it to a channel SDK for login,
 * logout, account switching, role reporting, payment and exit, plus QQ login and SMS verification
 * codes. onCreate builds the UnityPlayer, registers the channel notifiers and then initializes the
 * SDK; RequestPermission and onRequestPermissionsResult can register and initialize again. Unity
 * calls public methods such as Loginqq, SetPlayerData, WxPay and exit, and results go back through
 * UnitySendMessage to the "__Globals__" object. Lifecycle, input and activity-result callbacks are
 * forwarded to the UnityPlayer, the channel SDK or both. The role fields written by SetPlayerData
 * are shared state that WxPay reads later.
 */
package com.telrara.mi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IUnityPlayerLifecycleEvents so the UnityPlayer built in onCreate reports quit and
 * unload back here.
 */
public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents
{
    /**
     * Created in onCreate; the QQ login listener writes the openid and access token into it before
     * building a QQToken from it.
     */
    public Tencent mTencent;                     //声明一个腾讯对象
    /**
     * Receives QQ login results only through onActivityResult when the request code is the QQ
     * login code.
     */
    private BaseUiListener mIUiListener;		///声明一个监听对象
    /**
     * Replaced with a new instance on every successful QQ login response.
     */
    private UserInfo mUserInfo;    //声明一个用户对象
    public static String Tag = "Unity" ;
	protected UnityPlayer mUnityPlayer;
	/**
	 * Static, so it keeps pointing at the most recently created instance of this activity.
	 */
	public static Activity wbcAppActivy ;  //Unity相关代码
    /**
     * PlayerId through PartyName stay empty until SetPlayerData runs, and WxPay copies whatever
     * they hold into its role info.
     */
    public String				PlayerId = "" ;
    public String				Playername = "" ;
    public String 				PlayerLevel = "" ;
    public String				VipLevel = "" ;
    public String				PartyName = "" ;
    /**
     * Level from the previous SetPlayerData call; 0 means no level has been reported yet, which
     * lets level 1 count as role creation.
     */
    private int                 mLastPlayerLevel = 0 ;
    public String               ServerName = "" ;
    public String               ServerID = "" ;
    Boolean                anInt = false ;
    private EventHandler       mSmsEventHandler ;      //验证码
    /**
     * Overwritten from the channel type on each WxPay call.
     */
    public   int               CPSCode;
    /**
     * Shared by every InitNotifier registration and never reset, so at most three retries happen
     * over the activity's life.
     */
    private int                 initRetries = 0 ;   //初始化失败后的重试次数

	protected static final int REQUEST_RECORD_PERMISSION_SETTING = 0;
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Title removal has to precede setContentView below, or Android rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 渠道初始化时在Oncreat()函数中调用的方法。
        Sdk.getInstance().onCreate(this);
		super.onCreate(savedInstanceState);

		getWindow().takeSurface(null);
		getWindow().setFormat(PixelFormat.RGBX_8888);

        //隐藏导航栏（沉浸模式）
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // IMMERSIVE hides the navigation bar until the user swipes from the edge.
        lp.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        window.setAttributes(lp);

		wbcAppActivy = this; //初始化
		// Passing this as the lifecycle listener routes onUnityPlayerQuitted and
		// onUnityPlayerUnloaded to this class.
		mUnityPlayer = new UnityPlayer(this,this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		boolean isLandScape = true;//根据游戏实际情况设置方向
		QuickSDK.getInstance().setIsLandScape(isLandScape);
		// Notifiers are set before the SDK init below so the init outcome reaches the
		// InitNotifier, whose failure path retries.
		initQkNotifiers(); //设置QuickSDK的回调
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		mIUiListener = new BaseUiListener();
		// Outcomes of the SMS code requests are only logged and never sent to Unity.
		mSmsEventHandler = new EventHandler() {
			@Override
			public void afterEvent(int event, int result, Object data) {
				Log.d(Tag, "SMS event " + event + (result == SMSSDK.RESULT_COMPLETE ? " complete " : " error ") + data);
			}
		};
		SMSSDK.registerEventHandler(mSmsEventHandler);

        // 渠道初始化
        Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE","YOUR_QUICKSDK_PRODUCT_KEY");
        Log.e("TT", "QuickCode Init");

    }
	//拿权限
	public void RequestPermission() {
		//判断是否有权限
		try{
			// Both permissions are requested together with code 1 if either is missing; with both
			// already granted, notifiers and init run again here directly.
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
					||ContextCompat.checkSelfPermission(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			)!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

			} else {
				initQkNotifiers();
				Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE","YOUR_QUICKSDK_PRODUCT_KEY");
			}

		}catch (Exception e)
		{
			// Any exception while checking falls back to asking for both permissions.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		}
	}
	/**
	 * The request code is not checked, so the result of any permission request made by this
	 * activity ends up here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestcode, String[] permission, int[] status) {
		// Only the first result, READ_PHONE_STATE in the requested order, decides whether init
		// runs. An interrupted request delivers no results and is ignored.
		if (status.length == 0) return;
		if (status[0] == PackageManager.PERMISSION_GRANTED) {
			initQkNotifiers();
			Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE","YOUR_QUICKSDK_PRODUCT_KEY");
			Log.e("TT", "RequestPermissionsResult");

		} else {
			// Denial ends the whole process, not only this activity.
			Log.e("TT", "Get Permissions Failed,Game exit");
			System.exit(0);
			finish();
		}
	}

    @Override
    protected void onNewIntent(Intent intent) {
        // 通过此方法获取渠道相关数据
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }
    @Override protected void onDestroy ()
    {
		// The Unity player quits before the activity and then the channel SDK are torn down.
		mUnityPlayer.quit();
        Log.e("TT", "-----xiaoMI-----");
        super.onDestroy();
        //渠道在activity执行onDestroy时执行。
        Sdk.getInstance().onDestroy(this);
    }
	
	// onPause()/onResume(): These functions are called when another activity (e.g. an incoming call) gets placed on top of the player
	// activity.
	@Override protected void onPause()
    {
		super.onPause();
		// Unity is paused and resumed only after the framework call, and the channel SDK is told
		// last.
		mUnityPlayer.pause();
        //渠道在activity执行onPause时执行。
        Sdk.getInstance().onPause(this);
    }
	@Override protected void onResume()
    {
		super.onResume();
		mUnityPlayer.resume();
        //渠道在activity执行onResume时执行。
        Sdk.getInstance().onResume(this);
    }

    /**
     * Start, restart and stop go only to the channel SDK; the Unity player learns of visibility
     * through pause and resume.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);
    }

	
	@Override public void onLowMemory ()
    {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	
	@Override public void onTrimMemory (int level)
    {
		super.onTrimMemory(level);
		// Only the critical level is passed on as low memory; every other trim level is ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
			mUnityPlayer.lowMemory();
		}
	}
	
	@Override public void onConfigurationChanged (Configuration newConfig)
    {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}
	
	@Override public void onWindowFocusChanged (boolean hasFocus)
    {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	
	@Override public boolean dispatchKeyEvent (KeyEvent event)
	{
		// ACTION_MULTIPLE events go straight to Unity; the rest take the normal path, which
		// reaches onKeyDown and onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}
	
	@Override public boolean onKeyUp (int keyCode, KeyEvent event)
	{
		// No super call, so the activity's default key handling never runs and Unity's return
		// value decides whether the key is consumed.
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onTouchEvent (MotionEvent event)
	{
		// Touch and generic motion events are all handed to Unity the same way.
		return mUnityPlayer.injectEvent(event);
	}

    @Override public boolean onGenericMotionEvent (MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * A successful logout goes to LogoutNotifier, which tells Unity and starts a new login.
     */
    public void QucikZhuXiaoFunc()
    {
        User.getInstance().logout(this);
    }
    /***************************************************
     *  登录部分
     * *************************************************
    */
    public void Loginqq()
    {
        // Posts the channel SDK login, not the Tencent one, onto the UI thread so callers on other
        // threads can use it.
        this.runOnUiThread(new Runnable() {
            public void run() {
                login();
            }
        });
    }
    
    public void login() {
        // Runs on the caller's thread; the result comes back through LoginNotifier rather than as
        // a return value.
        User.getInstance().login(this);
    }
///////////////////////////////////////////////////////////////////////
    /**
     * <p>
     * QQ登录使用到的监听接口.使用此类返回登录需要的token.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            Log.e(Tag, "QQResponse");
            // A missing openid, access_token or expires_in key throws JSONException, which is
            // caught below, so Unity gets no callback.
            JSONObject jsonResp = (JSONObject) response;
            try
            {
                String openID = jsonResp.getString("openid");
                String accessToken = jsonResp.getString("access_token");
                String expires = jsonResp.getString("expires_in");
                // The token is stored before getQQToken so the QQToken built from mTencent carries
                // this login.
                mTencent.setOpenId(openID);
                mTencent.setAccessToken(accessToken, expires);

                final QQToken qqToken = mTencent.getQQToken();
                // Unity gets only the openid, before the profile fetch below, whose outcome is
                // only logged.
                UnityPlayer.UnitySendMessage("__Globals__" , "QQLoginCB",openID );
                mUserInfo = new UserInfo(getApplicationContext(), qqToken);
                mUserInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(final Object response) {
                        Log.d("MainActivity", "LogIn Success " + response.toString());
                    }

                    @Override
                    public void onError(UiError e) {

                        Log.e(Tag, "登录失败" + e.toString());
                    }

                    @Override
                    public void onCancel() {
                        Log.e(Tag, "登录取消" );
                    }

					@Override
					public void onWarning(int i) {

					}
				});

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            Log.e(Tag, "登录失败" + e.toString());
        }

        @Override
        public void onCancel() {
        }

		@Override
		public void onWarning(int i) {

			}
    }
    /////////////////////////////////////////////////////////////
//短信验证码接口
    public void BindMobile(String Mobile)
    {
        Log.d(Tag, "Java: BindMobile: ----------------------------->"+Mobile);
        // The country code string is fixed; the result arrives at mSmsEventHandler registered in
        // onCreate.
        SMSSDK.getVerificationCode("86",Mobile);
    }
    public void ComitMobileToken(String code,String Phone)
    {
        // Takes the code before the phone number, while SMSSDK expects the country code, phone and
        // then the code.
        SMSSDK.submitVerificationCode("86",Phone,code);
    }

    /***************************************************
     *  充值部分
     * *************************************************
     */
    public void WxPay(String GoodsID,String GoodsName,String CGoodsName,String CGoodsDesc,String GoodsPrice,String Zoneid, String SvrId,String SvrName)
    {

        // 游戏在此方法中启动拉起渠道支付框。
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        // Server data comes from the arguments, while role name, ID, levels and party come from
        // the fields set by SetPlayerData.
        gameRoleInfo.setServerID(SvrId);
        gameRoleInfo.setServerName(SvrName);
        gameRoleInfo.setGameRoleName(Playername);
        gameRoleInfo.setGameRoleID(PlayerId);
        gameRoleInfo.setGameUserLevel(PlayerLevel);
        gameRoleInfo.setVipLevel(VipLevel);
        // Balance here is a fixed "5000", unlike the "0" sent by SetPlayerData.
        gameRoleInfo.setGameBalance("5000");              //游戏币
        gameRoleInfo.setPartyName(PartyName);
        OrderInfo order = new OrderInfo();
        gameRoleInfo.setRoleCreateTime("1473141432");       //用户创建角色的时间戳;单位为秒
        // The order ID is the current time in milliseconds, so two orders placed in the same
        // millisecond get the same ID.
        order.setCpOrderID(String.valueOf(System.currentTimeMillis()) );                  //订单号
        order.setGoodsName(CGoodsName);
        order.setCount(1);                                   //商品数量
        // GoodsPrice must parse as a double, for example "6" becomes 6.0; text like "6元" throws
        // NumberFormatException before any payment starts.
        order.setAmount(Double.parseDouble(GoodsPrice));                 //商品总价
        order.setGoodsID(GoodsID);

        CPSCode = Extend.getInstance().getChannelType();
        // Channel type 24 gets "0" as goods description; every other channel gets the goods name.
        if(CPSCode==24)
            order.setGoodsDesc("0");
        else
            order.setGoodsDesc(CGoodsName);

        // Joined with "|", for example GoodsID "1001", CGoodsDesc "gem" and Zoneid "3" give
        // "1001|gem|3".
        order.setExtrasParams( GoodsID + "|" +  CGoodsDesc + "|" + Zoneid );
        // The outcome goes to PayNotifier, whose handlers here do nothing, so Unity gets no
        // payment callback from this class.
        Payment.getInstance().pay(this, order, gameRoleInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /* ************************************************
           *       QQ登录返回登录结果mIUiListener
         *       ************************************************* */
        if (requestCode == Constants.REQUEST_LOGIN)
        {
            // QQ login results go to the Tencent listener, and every result is still passed on to
            // the channel SDK below.
            Tencent.onActivityResultData(requestCode, resultCode, data,mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this,requestCode, resultCode, data);
    }

    public void SetPlayerData(String RoleName, String roleid,String RoleVipLevel, String GroupID,String RoleLevel, String GroupName, int rolelevel,String zoneName,String zoneid)
    {
        // Stored for WxPay, which builds its own role info from these fields.
        PlayerId = roleid;
        Playername = RoleName;
        PlayerLevel = RoleLevel;
        VipLevel = RoleVipLevel;
        PartyName = GroupName;
        ServerName = zoneName;
        ServerID = zoneid;
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(zoneid);
        gameRoleInfo.setServerName(zoneName);
        gameRoleInfo.setGameRoleName(RoleName);
        gameRoleInfo.setGameRoleID(roleid);
        gameRoleInfo.setGameBalance("0");              //游戏币
        gameRoleInfo.setVipLevel(RoleVipLevel);
        gameRoleInfo.setGameUserLevel(PlayerLevel);
        gameRoleInfo.setPartyName(PartyName);
        gameRoleInfo.setRoleCreateTime("1473141432");       //用户创建角色的时间戳;单位为秒
		gameRoleInfo.setPartyId("1100");
		gameRoleInfo.setGameRoleGender("1");
		gameRoleInfo.setGameRolePower("38");
		gameRoleInfo.setPartyRoleId("11");
		gameRoleInfo.setPartyRoleName("帮主");
		gameRoleInfo.setProfessionId("38");
		gameRoleInfo.setProfession("法师");
		gameRoleInfo.setFriendlist("65465");
        //setGameRoleInfo有两个参数，第一个GameRoleInfo为上面创建的角色属性数据，第二个为true创建角色，false为进入游戏，角色升级
        if(mLastPlayerLevel==0 && Integer.parseInt(PlayerLevel)==1)
        {
            // First call with level 1 and no earlier level is reported as role creation (true).
            User.getInstance().setGameRoleInfo(this, gameRoleInfo, true);
        }
        else if (Integer.parseInt(PlayerLevel)==1 ||  Integer.parseInt(PlayerLevel) <= mLastPlayerLevel )  //登陆进来重新登陆一样设置为true
        {
            User.getInstance().setGameRoleInfo(this, gameRoleInfo, true);
        }
        else //如果不是创建角色
        {
            // False only when the level rises above the last one, for example last 5 and new 6;
            // new 6 after 6, or any level 1, gives true.
            User.getInstance().setGameRoleInfo(this, gameRoleInfo, false);
        }
        Log.d("测试1", "setGameRoleInfo函数");
        // Saved only after reporting; a RoleLevel that is not an integer throws at the first
        // parse, so nothing is reported and the old level stays.
        mLastPlayerLevel = Integer.parseInt(PlayerLevel);
    }
	
	//游戏退出时渠道进行相应处理。如果渠道没有退出框就直接执行 UnityPlayer.UnitySendMessage("__Globals__", "wbcQuit", "wbc");
	public void exit ()
	{
        if (Sdk.getInstance().isSDKShowExitDialog()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Confirmation arrives in ExitNotifier.onSuccess, which finishes this
                    // activity.
                    Sdk.getInstance().exit(UnityPlayerActivity.this);
                }
            });
        } else {
            UnityPlayer.UnitySendMessage("__Globals__", "wbcQuit", "wbc");
        }
    }

	/********************************************************************
	 * QuickSDK回调设置
	 ********************************************************************/
	private void initQkNotifiers() {
		// Each call sets all six notifiers again, so RequestPermission and
		// onRequestPermissionsResult register them once more before their own init.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				// 初始化成功
				Log.d(Tag, "初始化sdk成功");
			}

			@Override
			public void onFailed(String s, String s1) {
				// 初始化失败
				Log.d(Tag, "初始化sdk失败" + s + "      " +s1);
                // Notifiers are re-registered and init retried with the same code and key, at
                // most three times.
                if (initRetries++ < 3) {
                    initQkNotifiers();
                    Sdk.getInstance().init(UnityPlayerActivity.this, "YOUR_QUICKSDK_PRODUCT_CODE","YOUR_QUICKSDK_PRODUCT_KEY");
                }
			}
		});
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onCancel() {
				// 取消登录
				Log.d(Tag, "quick登录取消");
			}

			@Override
			public void onFailed(String s, String s1) {
				// 登录失败
				Log.d(Tag, "quick登录失败" + s + "      " +s1);
			}

			@Override
			public void onSuccess(com.quicksdk.entity.UserInfo userInfo) {
				// 登录成功
				Log.d(Tag, "quick登录成功");
				// Unity receives token, product code, UID, channel type and "QUICK", joined with
				// "|" in that order.
				UnityPlayer.UnitySendMessage("__Globals__", "QQLoginCB",userInfo.getToken() + "|YOUR_LOGIN_PRODUCT_CODE|" + userInfo.getUID() + "|" +Extend.getInstance().getChannelType() + "|QUICK");

			}
		});
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				// 登出成功
				UnityPlayer.UnitySendMessage("__Globals__", "LogOut","sss" );
                // After a successful logout, a new login starts at once.
                Loginqq();
			}

			@Override
			public void onFailed(String i, String sss) {
				// 登出失败
			}
		});
		QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(com.quicksdk.entity.UserInfo userInfo) {
				Log.d(Tag, "quick切换账号");
				// Same "|" format as the login callback, sent to SwitchAccount instead of
				// QQLoginCB.
				UnityPlayer.UnitySendMessage("__Globals__", "SwitchAccount",userInfo.getToken() + "|YOUR_LOGIN_PRODUCT_CODE|" + userInfo.getUID() + "|" +Extend.getInstance().getChannelType() + "|QUICK");

			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onFailed(String s, String s1) {

			}
		});
		// Cancel, failure and success all end here without telling Unity.
		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
			@Override
			public void onCancel(String s) {
				// 取消支付
			}

			@Override
			public void onFailed(String orderId, String s, String s1) {
				// 支付失败
			}

			@Override
			public void onSuccess(String orderId, String s, String s1){
				// 支付成功
			}
		});
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			// Only a successful exit finishes the activity; a failure leaves the game running.
			@Override
			public void onSuccess() {
				// 退出游戏
                finish();
            }

			@Override
			public void onFailed(String s, String s1) {

			}
		});
	}


	/********************************************************************
	*  返回固定的可用磁盘空间值
	********************************************************************/
    public long getfreeDiskSpaceInBytes()
    {
		// 999999999 bytes is just under 1 GB, whatever storage the device actually has.
		return 999999999 ;
    }
    /**
     * Unity quitting or unloading does not close this activity.
     */
    @Override
    public void onUnityPlayerQuitted() {

    }

    @Override
    public void onUnityPlayerUnloaded() {

    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
