/*
 * Bridges a game host, reached through the AFSDK singleton, to a platform SDK for login, session
 * checks, payment, role reporting and exit. globalInit and androidOnCreate register the names of
 * this class's static SDK_* and androidOn* methods under function keys. androidOnCreate must run
 * before the others, because it stores the Activity that nearly every other method hands to the
 * platform. Platform results come back through the notifiers installed in setNotifiers, which
 * report to the host with sendEmptyMessage codes and to Operatee. Login state lives in static
 * fields, and the amount map carries each order's price from SDK_ChargeCoin to the pay notifier.
 */
package com.zenvenor.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.zenvenor.library.AFSDK;
import com.zenvenor.library.MyHttpUtil;
import com.ledi.activity_393.QuickDialog;
import com.ledi.util.Operatee;
import com.shangguqijixiaomi.Extend;
import com.shangguqijixiaomi.Payment;
import com.shangguqijixiaomi.Platform;
import com.shangguqijixiaomi.Sdk;
import com.shangguqijixiaomi.User;
import com.shangguqijixiaomi.entity.GameRoleInfo;
import com.shangguqijixiaomi.entity.OrderInfo;
import com.shangguqijixiaomi.entity.UserInfo;
import com.shangguqijixiaomi.notifier.ExitNotifier;
import com.shangguqijixiaomi.notifier.InitNotifier;
import com.shangguqijixiaomi.notifier.LoginNotifier;
import com.shangguqijixiaomi.notifier.LogoutNotifier;
import com.shangguqijixiaomi.notifier.PayNotifier;
import com.shangguqijixiaomi.notifier.SwitchAccountNotifier;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class SDK {
    private static Context mContext;
    private static Activity mActivity;
    /**
     * mUid, mToken and mUserName are set by the login and switch-account notifiers and read by
     * doLogin, SDK_CheckSession and every role id; before any login mUid is null, which
     * String.valueOf turns into the text "null" inside role ids.
     */
    private static String mUid;
    private static String mToken;
    private static String mUserName;
    /**
     * Set by setupChannelId and used as the prefix of Game_Sdk_Uid, so channel 3 and uid 42 give
     * "3_42".
     */
    private static String mChannelId;
	/**
	 * Maps a cp order id to its price as text, such as "6.5"; SDK_ChargeCoin writes it before
	 * paying and the pay notifier reads it back by the same id.
	 */
	public static HashMap<String, String> amount =new HashMap<>();
    public static void androidOnCreate() {
        mContext = AFSDK.getInstance().getContext();
        // The context held by AFSDK must be an Activity, or this cast throws ClassCastException
        // and nothing below runs.
        mActivity = (Activity)mContext;
        // The notifiers are installed before Sdk.onCreate, so they are already registered when the
        // platform starts.
        setNotifiers();

        Sdk.getInstance().onCreate(mActivity);

        // Registers the eight lifecycle forwarders below; each key is paired with the name of a
        // static method of this class.
        AFSDK.getInstance().registerFunction("Fun_Android_On_Start", "androidOnStart");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Resume", "androidOnResume");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Pause", "androidOnPause");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Stop", "androidOnStop");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Restart", "androidOnRestart");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Destroy", "androidOnDestroy");
        AFSDK.getInstance().registerFunction("Fun_Android_On_New_Intent", "androidOnNewIntent");
        AFSDK.getInstance().registerFunction("Fun_Android_On_Activity_Result", "androidOnActivityResult");

        // Runs last, so the channel id is stored only after the platform has been created.
        setupChannelId();
    }


    /**
     * Each forwarder below passes the stored Activity, or the given Intent, to the matching Sdk
     * lifecycle callback.
     */
    public static void androidOnStart() {
        Sdk.getInstance().onStart(mActivity);
    }

    public static void androidOnResume() {
        Sdk.getInstance().onResume(mActivity);
    }

    public static void androidOnPause() {
        Sdk.getInstance().onPause(mActivity);
    }

    public static void androidOnStop() {
        Sdk.getInstance().onStop(mActivity);
    }

    public static void androidOnRestart() {
        Sdk.getInstance().onRestart(mActivity);
    }

    public static void androidOnDestroy() {
        Sdk.getInstance().onDestroy(mActivity);
    }

    public static void androidOnNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public static void androidOnActivityResult(int requestCode, int resultCode, Intent intent) {
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, intent);
    }

    /**
     * Registers the ten host entry points; note that the key Fun_Charge maps to SDK_ChargeCoin,
     * not to a method named after the key.
     */
    public static void globalInit() {
        AFSDK.getInstance().registerFunction("Fun_Init", "SDK_Init");
        AFSDK.getInstance().registerFunction("Fun_Login", "SDK_Login");
        AFSDK.getInstance().registerFunction("Fun_CheckSession", "SDK_CheckSession");
        AFSDK.getInstance().registerFunction("Fun_SwitchAccount", "SDK_SwitchAccount");
        AFSDK.getInstance().registerFunction("Fun_QuitDialog", "SDK_QuitDialog");
        AFSDK.getInstance().registerFunction("Fun_EnterUserCenter", "SDK_EnterUserCenter");
        AFSDK.getInstance().registerFunction("Fun_Charge", "SDK_ChargeCoin");
        AFSDK.getInstance().registerFunction("Fun_OnRoleCreate", "SDK_OnRoleCreate");
        AFSDK.getInstance().registerFunction("Fun_OnEnterGame", "SDK_OnEnterGame");
        AFSDK.getInstance().registerFunction("Fun_OnRoleLevelUp", "SDK_OnRoleLevelUp");
    }

    /**
     * Stores the platform channel type as text under both SDK_LOGIN_EXTRA and From_Id, and keeps
     * it in mChannelId for later uid prefixes.
     */
    private static void setupChannelId() {
        String channelId = String.valueOf(Extend.getInstance().getChannelType());
        if(channelId == null) {
            channelId = "";
        }
        mChannelId = channelId;
        AFSDK.getInstance().setValue("SDK_LOGIN_EXTRA", mChannelId);
        AFSDK.getInstance().setValue("From_Id", mChannelId);
    }
    public static void SDK_Init() {
        // Operatee.getChannelInfo runs on its own thread, so Sdk.init below starts without waiting
        // for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Operatee.getChannelInfo(GameApplication.getAppContext());
            }
        }).start();
        String gameId = AFSDK.getInstance().getValue("Product_Code");//游戏ID编号
        String gameKey = AFSDK.getInstance().getValue("Product_Key");//游戏key值
        // The outcome arrives asynchronously in the InitNotifier: 1000 on success, 1001 on
        // failure.
        Sdk.getInstance().init(mActivity, gameId, gameKey);

    }
    private static void setNotifiers() {
        // The landscape flag is set on Platform before any notifier is installed.
        boolean sLandscape = true;
        Platform.getInstance().setIsLandScape(sLandscape);
        //////////////设置Init回调/////////////////////
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                AFSDK.getInstance().sendEmptyMessage(1000);
                String gameId = AFSDK.getInstance().getValue("Product_Code");//游戏ID编号
                String gameKey = AFSDK.getInstance().getValue("Product_Key");//游戏key值
                // After reporting 1000, the same product code and key read for Sdk.init are passed
                // to QuickDialog.quick.
                QuickDialog.quick(mActivity,gameId,gameKey);
            }
            @Override
            public void onFailed(String msg,String detail) {
                AFSDK.getInstance().sendEmptyMessage(1001);
            }
        });
        ///////////////设置登录回调///////////////////////////////
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null userInfo leaves the stored identity unchanged and sends no message to the
                // host.
                if(userInfo != null) {
                    mUid = userInfo.getUID();
                    mToken = userInfo.getToken();
                    mUserName = userInfo.getUserName();
                    // Success here is not final: doLogin still checks the token with the server
                    // and only then sends 1002.
                    doLogin();
                }
            }

            @Override
            public void onFailed(String msg,String detail) {
                // Failure and cancel both send 1003, the same code a failed token check in doLogin
                // sends.
                AFSDK.getInstance().ToastMessage("登录失败");
                AFSDK.getInstance().sendEmptyMessage(1003);
            }

            @Override
            public void onCancel() {
                AFSDK.getInstance().ToastMessage("登录取消");
                AFSDK.getInstance().sendEmptyMessage(1003);
            }
        });
        /////////////////////设置切换账户回调///////////////////////////
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Sends 1008 first, then stores the new identity and re-verifies it through
                // doLogin, which follows with 1002 or 1003.
                AFSDK.getInstance().sendEmptyMessage(1008);
                mUid = userInfo.getUID();
                mToken = userInfo.getToken();
                mUserName = userInfo.getUserName();
                doLogin();
            }

            // Cancel and failure of an account switch send nothing to the host.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String msg,String detail) {
            }
        });
        ///////////////注销回调/////////////////////////////
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                AFSDK.getInstance().ToastMessage("注销成功");
                AFSDK.getInstance().sendEmptyMessage(1008);
                // 重新开始游戏的登录流程
                User.getInstance().login(mActivity);
            }

            @Override
            public void onFailed(String msg,String detail) {

            }


        });

        //////////////支付的回调//////////////////////////
        Platform.getInstance().setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID,
                                  String extrasParams) {
                // Success sends 1004, while failure and cancel below both send 1005; all three
                // report to Operatee.Payment, with status "success" or "fail".
                AFSDK.getInstance().sendEmptyMessage(1004);
                AFSDK.getInstance().ToastMessage("支付成功");
				// The role id uses the same formula as getRoleInfo: MD5Utils.encrypt16 of the uid
				// followed by the current Game_Role_Name.
				String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
				Log.e("Tag", "!!!! PayNotifier onSuccess:"+roleid);
				// Role data is read from the host's current values, not from what was passed when
				// the payment started.
				GameRoleInfo gameRole =getRoleInfo();
				// Relies on SDK_ChargeCoin having stored this order id in amount; the text "6.5"
				// parses to 6.5f.
				String Amount=amount.get(cpOrderID);
				float am=Float.parseFloat(Amount);
				Log.e("Tag", "!!! amount:"+am);
				// The cp order id is passed twice, with a count of 1 and the float amount.
				Operatee.Payment(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,cpOrderID,"元宝",1,am,"111",cpOrderID,"success");
            }

            @Override
            public void onFailed(String cpOrderID, String message,
                                 String trace) {
                AFSDK.getInstance().sendEmptyMessage(1005);
				String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
				GameRoleInfo gameRole =getRoleInfo();
				String Amount=amount.get(cpOrderID);
				Operatee.Payment(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,cpOrderID,"元宝",1,Float.parseFloat(Amount),"111",cpOrderID,"fail");
            }

            @Override
            public void onCancel(String cpOrderID) {
                AFSDK.getInstance().sendEmptyMessage(1005);
				String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
				GameRoleInfo gameRole =getRoleInfo();
				String Amount=amount.get(cpOrderID);
				Operatee.Payment(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,cpOrderID,"元宝",1,Float.parseFloat(Amount),"111",cpOrderID,"fail");
            }

        });

        //////////////退出的回调//////////////////////////
        Platform.getInstance().setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                // Closes the Activity and then ends the whole process with System.exit(0).
                mActivity.finish();
                System.exit(0);
            }

            @Override
            public void onFailed(String msg, String detail) {
                AFSDK.getInstance().ToastMessage("退出失败：" + msg);

            }

        });
    }
    public static void SDK_Login() {
        // When a user is already logged in, both stored uids are cleared so the host holds no old
        // uid until doLogin stores the new one.
        if(User.getInstance().isLogin(mActivity)) {
            // 已登录过时先清空保存的用户标识
            AFSDK.getInstance().setValue("Game_Sdk_Uid","");
            AFSDK.getInstance().setValue("Game_Used_Uid","");
        }
        User.getInstance().login(mActivity); //开始游戏的登录流程
    }
    private static void doLogin() {
        // Posts the token and uid from the last login as form fields to Client_Url followed by
        // /check_token.
        String url = AFSDK.getInstance().getValue("Client_Url") + "/check_token";
        RequestBody requestBody = new FormBody.Builder()
                .add("token", mToken)
                .add("uid",mUid)
                .build();
        MyHttpUtil.sendoKHttpRequest(url, requestBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AFSDK.getInstance().sendEmptyMessage(1003);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String resp = response.body().string();
                    JSONObject obj = new JSONObject(resp);
                    String valid = obj.getString("valid");
                    // Only the exact string "true" counts. Any other value, or an answer that is
                    // not such JSON, fails the login with 1003.
                    if(valid.equals("true")) {
						// On a valid token, Operatee is told of the login before Game_Sdk_Uid is
						// stored and 1002 is sent.
						Operatee.dologin(mActivity,mUid,mUserName);
                        // Stored as channel id, underscore, uid, for example "3_42".
                        AFSDK.getInstance().setValue("Game_Sdk_Uid",mChannelId + "_" + mUid);
                        AFSDK.getInstance().sendEmptyMessage(1002);
                    } else {
                        AFSDK.getInstance().sendEmptyMessage(1003);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AFSDK.getInstance().sendEmptyMessage(1003);
                }
            }
        });
    }

    /**
     * Same check as doLogin, but with 1006 on success and 1007 on any failure, and without the
     * Operatee login report.
     */
    public static void SDK_CheckSession() {
        String url = AFSDK.getInstance().getValue("Client_Url") + "/check_token";
        RequestBody requestBody = new FormBody.Builder()
                .add("token", mToken)
                .add("uid",mUid)
                .build();
        MyHttpUtil.sendoKHttpRequest(url, requestBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AFSDK.getInstance().sendEmptyMessage(1007);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String resp = response.body().string();
                    JSONObject obj = new JSONObject(resp);
                    String valid = obj.getString("valid");
                    if(valid.equals("true")) {
                        AFSDK.getInstance().setValue("Game_Sdk_Uid",mChannelId + "_" + mUid);
                        AFSDK.getInstance().sendEmptyMessage(1006);
                    } else {
                        AFSDK.getInstance().sendEmptyMessage(1007);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AFSDK.getInstance().sendEmptyMessage(1007);
                }
            }
        });
    }
    public static void SDK_SwitchAccount() {
        // Calls the platform's function 107 when the platform reports it as supported; otherwise
        // falls back to a fresh login through SDK_Login.
        if(Extend.getInstance().isFunctionSupported(107)) {
            Extend.getInstance().callFunction(mActivity, 107);
        } else {
            SDK_Login();
        }
    }

    public static void SDK_QuitDialog() {
        // When the platform shows its own exit dialog, Sdk.exit is used and the outcome arrives in
        // the ExitNotifier; otherwise a local confirm dialog is built.
        if(Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(mActivity);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("退出？");
            builder.setMessage("是否退出游戏？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Confirming ends the process just as the ExitNotifier success does;
                    // cancelling only dismisses the dialog.
                    mActivity.finish();
                    System.exit(0);
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            AlertDialog dlg = builder.create();
            // Tapping outside the dialog does not close it, so the player must pick one of the two
            // buttons.
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
        }
    }

    public static void SDK_EnterUserCenter() {
        // Only shows a toast; no platform call is made.
        AFSDK.getInstance().ToastMessage("暂不支持该功能操作");
    }
    public static void SDK_ChargeCoin() {
        // Role data for the order comes from the host's current values through getRoleInfo.
        GameRoleInfo gameRole = getRoleInfo();//获取游戏内玩家信息

        String charge_money_str = AFSDK.getInstance().getValue("Game_Charge_Money");
        // Game_Charge_Money must be integer text, or parseInt throws and no order is placed.
        int charge_money = Integer.parseInt(charge_money_str);
        String rate_str = AFSDK.getInstance().getValue("Rate");
        float rate = Float.parseFloat(rate_str);
        // The cast drops the fraction: money 65 with rate 1.5 gives 97.5, stored as 97 coins.
        int coinNum = (int)(charge_money * rate);
        String game_money_name = AFSDK.getInstance().getValue("Game_Money_Name");
        String cpid = AFSDK.getInstance().getValue("Game_Charge_Cpid");
        String callback_url = AFSDK.getInstance().getValue("Pay_Callback_Url");
		// The kept amount, price and amount use float division, 65 -> 6.5, while the description
		// uses integer division, 65 -> 6.
		amount.put(cpid,String.valueOf(charge_money/10.0F));

        String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
        //生成订单实体
        OrderInfo order = new OrderInfo();
        // Game_Charge_Cpid serves both as the platform order id and as the key into amount.
        order.setCpOrderID(cpid);
        order.setGoodsName(game_money_name);
        order.setQuantifier("个");
        order.setGoodsDesc((charge_money/10) + "元购买" + coinNum + game_money_name); // 用于显示
        order.setCount(1); // 数量
        order.setPrice(charge_money/10.0F);
        order.setAmount(charge_money/10.0F);
        // The coin count doubles as the goods id, so the 97 coins above become goods id "97".
        order.setGoodsID(String.valueOf(coinNum));//游戏道具列表中的商品ID
        order.setCallbackUrl(callback_url); //支付结果回调地址
        // Pass-through data is the server name, an @ sign, then the role id, such as "S1@"
        // followed by the role id.
        order.setExtrasParams(AFSDK.getInstance().getValue("Game_Server_Name") + "@" +roleid);//透传参数
		Log.e("Tag", "ExtrasParams"+order.getExtrasParams());

        // The result arrives in the PayNotifier with this cpid as cpOrderID.
        Payment.getInstance().pay(mActivity, order, gameRole); // 发起支付
    }

    /**
     * Reports a newly created role to the platform and to Operatee, using the same fields as the
     * enter-game and level-up events.
     */
    public static void SDK_OnRoleCreate() {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID(AFSDK.getInstance().getValue("Game_Server_Id"));
        gameRole.setServerName(AFSDK.getInstance().getValue("Game_Server_Name"));
        gameRole.setGameRoleName(AFSDK.getInstance().getValue("Game_Role_Name"));
        String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
		Log.e("Tag", "!!!!SDK_OnRoleCreate:"+roleid);
        gameRole.setGameRoleID(roleid);
        gameRole.setGameUserLevel(AFSDK.getInstance().getValue("Game_Role_Level"));
        gameRole.setVipLevel(AFSDK.getInstance().getValue("Game_Role_Vip_Level"));
        // Balance and party name are fixed values here, while getRoleInfo reads Game_Role_Money
        // and Game_Role_Guild_Name.
        gameRole.setGameBalance("100");
        gameRole.setRoleCreateTime(AFSDK.getInstance().getValue("Game_Role_Create_Time"));
        gameRole.setPartyName("暂无");
        // Role creation passes true to setGameRoleInfo; entering the game and levelling up pass
        // false.
        User.getInstance().setGameRoleInfo(mActivity, gameRole, true);
		Operatee.roleInfo1(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,gameRole.getGameRoleLevel(),gameRole.getVipLevel(),gameRole.getRoleCreateTime());
	}

    /**
     * Reports entry into the game; it builds the role exactly as SDK_OnRoleCreate does but passes
     * false to setGameRoleInfo.
     */
    public static void SDK_OnEnterGame() {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID(AFSDK.getInstance().getValue("Game_Server_Id"));
        gameRole.setServerName(AFSDK.getInstance().getValue("Game_Server_Name"));
        gameRole.setGameRoleName(AFSDK.getInstance().getValue("Game_Role_Name"));
        String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
		Log.e("Tag", "!!!!SDK_OnEnterGame md5:"+roleid);
        gameRole.setGameRoleID(roleid);
        gameRole.setGameUserLevel(AFSDK.getInstance().getValue("Game_Role_Level"));
        gameRole.setVipLevel(AFSDK.getInstance().getValue("Game_Role_Vip_Level"));
        gameRole.setGameBalance("100");
        gameRole.setPartyName("暂无");
        gameRole.setRoleCreateTime(AFSDK.getInstance().getValue("Game_Role_Create_Time"));
        User.getInstance().setGameRoleInfo(mActivity, gameRole, false);
		Operatee.roleInfo1(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,gameRole.getGameRoleLevel(),gameRole.getVipLevel(),gameRole.getRoleCreateTime());
	}
    /**
     * Reports a level-up; it builds the same role data as SDK_OnEnterGame and also logs the create
     * time.
     */
    public static void SDK_OnRoleLevelUp() {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID(AFSDK.getInstance().getValue("Game_Server_Id"));
        gameRole.setServerName(AFSDK.getInstance().getValue("Game_Server_Name"));
        gameRole.setGameRoleName(AFSDK.getInstance().getValue("Game_Role_Name"));
        String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
		Log.e("Tag", "!!!!SDK_OnRoleLevelUp:"+roleid);
        gameRole.setGameRoleID(roleid);
        gameRole.setGameUserLevel(AFSDK.getInstance().getValue("Game_Role_Level"));
        gameRole.setVipLevel(AFSDK.getInstance().getValue("Game_Role_Vip_Level"));
        gameRole.setGameBalance("100");
        gameRole.setPartyName("暂无");
        gameRole.setRoleCreateTime(AFSDK.getInstance().getValue("Game_Role_Create_Time"));
        Log.e("Tag", "!!!! role create time:"+ AFSDK.getInstance().getValue("Game_Role_Create_Time"));
        User.getInstance().setGameRoleInfo(mActivity, gameRole, false);
		Operatee.roleInfo1(mActivity,gameRole.getServerID(),gameRole.getServerName(),gameRole.getGameRoleName(),roleid,gameRole.getGameRoleLevel(),gameRole.getVipLevel(),gameRole.getRoleCreateTime());
	}



    /**
     * Builds role data from the host's current values for the charge call and the pay notifier;
     * unlike the three role events, it reads balance and guild name from the host.
     */
    private static GameRoleInfo getRoleInfo() {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID(AFSDK.getInstance().getValue("Game_Server_Id"));
        gameRole.setServerName(AFSDK.getInstance().getValue("Game_Server_Name"));
        gameRole.setGameRoleName(AFSDK.getInstance().getValue("Game_Role_Name"));
        String roleid=MD5Utils.encrypt16(String.valueOf(mUid)+AFSDK.getInstance().getValue("Game_Role_Name"));
        gameRole.setGameRoleID(roleid);
        gameRole.setGameUserLevel(AFSDK.getInstance().getValue("Game_Role_Level"));
        gameRole.setVipLevel(AFSDK.getInstance().getValue("Game_Role_Vip_Level"));
        gameRole.setGameBalance(AFSDK.getInstance().getValue("Game_Role_Money"));
        gameRole.setPartyName(AFSDK.getInstance().getValue("Game_Role_Guild_Name"));
        gameRole.setRoleCreateTime(AFSDK.getInstance().getValue("Game_Role_Create_Time"));
        return gameRole;
    }
}
