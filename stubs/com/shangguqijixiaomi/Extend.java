// Stand-in for the platform SDK's Extend: a fixed channel, and function 107 (switch account)
// alone, which signs in again and answers the switch-account notifier.
package com.shangguqijixiaomi;

import android.app.Activity;
import android.util.Log;

import com.shangguqijixiaomi.entity.UserInfo;

public class Extend {
    private static final int CHANNEL_TYPE = 12;
    private static final int SWITCH_ACCOUNT = 107;
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public boolean isFunctionSupported(int functionType) {
        return functionType == SWITCH_ACCOUNT;
    }

    public void callFunction(Activity activity, int functionType) {
        Log.i("Extend", "callFunction functionType=" + functionType);
        if (functionType != SWITCH_ACCOUNT) {
            return;
        }
        UserInfo userInfo = User.getInstance().signIn();
        if (userInfo == null) {
            Platform.getInstance().getSwitchAccountNotifier().onCancel();
        } else {
            Platform.getInstance().getSwitchAccountNotifier().onSuccess(userInfo);
        }
    }
}
