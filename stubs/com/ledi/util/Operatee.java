// Stand-in for the publisher's reporting SDK: each call logs what it would report.
package com.ledi.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Operatee {
    private static final String TAG = "Operatee";

    public static void getChannelInfo(Context context) {
        Log.i(TAG, "getChannelInfo context=" + context);
    }

    public static void dologin(Activity activity, String uid, String userName) {
        Log.i(TAG, "dologin uid=" + uid + " userName=" + userName);
    }

    public static void roleInfo1(Activity activity, String serverId, String serverName, String roleName,
                                 String roleId, String roleLevel, String vipLevel, String createTime) {
        Log.i(TAG, "roleInfo1 serverId=" + serverId + " serverName=" + serverName + " roleName=" + roleName
                + " roleId=" + roleId + " roleLevel=" + roleLevel + " vipLevel=" + vipLevel
                + " createTime=" + createTime);
    }

    public static void Payment(Activity activity, String serverId, String serverName, String roleName,
                               String roleId, String orderId, String goodsName, int count, float amount,
                               String goodsId, String cpOrderId, String status) {
        Log.i(TAG, "Payment serverId=" + serverId + " serverName=" + serverName + " roleName=" + roleName
                + " roleId=" + roleId + " orderId=" + orderId + " goodsName=" + goodsName + " count=" + count
                + " amount=" + amount + " goodsId=" + goodsId + " cpOrderId=" + cpOrderId + " status=" + status);
    }
}
