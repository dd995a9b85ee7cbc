// Stand-in for the platform SDK's SwitchAccountNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

import com.shangguqijixiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String msg, String detail);
    void onCancel();
}
