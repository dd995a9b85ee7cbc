// Stand-in for the platform SDK's sign-in: signs in the account named by the system property
// platform.account, with a new random token each time, and answers the login notifier.
package com.shangguqijixiaomi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.shangguqijixiaomi.entity.GameRoleInfo;
import com.shangguqijixiaomi.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final String TAG = "User";
    private static final User instance = new User();
    private UserInfo current;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserInfo userInfo = signIn();
        if (userInfo == null) {
            Platform.getInstance().getLoginNotifier().onCancel();
        } else {
            Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
        }
    }

    /** The account named by platform.account, or null where none is set. */
    UserInfo signIn() {
        String account = System.getProperty("platform.account");
        if (TextUtils.isEmpty(account)) {
            Log.i(TAG, "signIn: no account, cancelled");
            return null;
        }
        current = new UserInfo(account, account, UUID.randomUUID().toString());
        Log.i(TAG, "signIn uid=" + account + " userName=" + account + " token=" + current.getToken());
        return current;
    }

    public boolean isLogin(Activity activity) {
        return current != null;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.i(TAG, "setGameRoleInfo " + gameRoleInfo + " isCreateRole=" + isCreateRole);
    }
}
