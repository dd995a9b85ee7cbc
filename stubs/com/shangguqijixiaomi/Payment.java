// Stand-in for the platform SDK's billing: logs the order and answers unpaid, through the pay
// notifier's onFailed. Nothing here pays.
package com.shangguqijixiaomi;

import android.app.Activity;
import android.util.Log;

import com.shangguqijixiaomi.entity.GameRoleInfo;
import com.shangguqijixiaomi.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo gameRole) {
        Log.i("Payment", "pay " + order + " role: " + gameRole);
        Platform.getInstance().getPayNotifier().onFailed(order.getCpOrderID(), "unpaid", "billing stand-in");
    }
}
